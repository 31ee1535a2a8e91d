// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    private BlockState defaultBlockState = new BlockState(this, Map.of());
    public Block(BlockBehaviour.Properties properties) { createBlockStateDefinition(new StateDefinition.Builder<>()); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState; }
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity entity) {
        // Fixed drops: one wheat and one seed for a max-age crop and none for anything else, where
        // Minecraft rolls loot tables.
        return state.getBlock() instanceof CropBlock crop && crop.isMaxAge(state) ? List.of(new ItemStack(Item.WHEAT, 1), new ItemStack(Item.WHEAT_SEEDS, 1)) : List.of();
    }
}
