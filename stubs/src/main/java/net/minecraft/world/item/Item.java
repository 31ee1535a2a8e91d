// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Item {
    public static final Item WHEAT = new Item(new Properties()), WHEAT_SEEDS = new Item(new Properties());
    /**
     * Properties are ignored; Minecraft reads them.
     */
    public Item(Properties properties) {}
    public static class Properties {
        public Properties setId(ResourceKey<Item> key) { return this; }
        public Properties useBlockDescriptionPrefix() { return this; }
    }
}
