// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T> extends Property<T> {
}
