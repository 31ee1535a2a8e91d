// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ItemEntity(Level level, double x, double y, double z, ItemStack getItem) {
}
