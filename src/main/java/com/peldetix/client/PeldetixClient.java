/*
 * Client entry point whose initializer does nothing.
 */
package com.peldetix.client;

import net.fabricmc.api.ClientModInitializer;

public class PeldetixClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
