// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public class BlockStateProperties {
    /**
     * Unlike Minecraft's, this property has no name and no set of allowed values.
     */
    public static final EnumProperty<Direction> HORIZONTAL_FACING = new EnumProperty<>();
}
