package com.peldetix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uses the same MOD_ID as PeldetixMod; its initializer only logs a greeting.
 */
public class Peldetix implements ModInitializer {
    public static final String MOD_ID = "peldetix";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
