// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
    public final BlockEntityType<?> type;
    public final BlockPos worldPosition;
    public BlockState blockState;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; blockState = state; }
    /**
     * Empty; Minecraft's version marks the block entity's chunk for saving.
     */
    public void setChanged() {}
    protected void saveAdditional(ValueOutput output) {}
    protected void loadAdditional(ValueInput input) {}
    public void saveWithoutMetadata(ValueOutput output) { saveAdditional(output); }
    public void loadWithComponents(ValueInput input) { loadAdditional(input); }
}
