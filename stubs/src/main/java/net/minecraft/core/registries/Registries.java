// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class Registries {
    /**
     * No registry name, unlike Minecraft's keys.
     */
    public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(null);
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(null);
}
