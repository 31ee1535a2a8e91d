/*
 * A horizontal-facing block with an on/off state that owns a FarmerDroneBlockEntity. On the
 * server, use flips ACTIVE or, when the player sneaks, calls cycleSize on that entity. getTicker
 * hands the world FarmerDroneBlockEntity::tick for the drone's block entity type, so the per-tick
 * work lives in the entity.
 */
package com.peldetix;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

/** Faces the way the placing player looks. Using it switches it on or off; sneaking cycles the size. */
public class FarmerDroneBlock extends Block implements EntityBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");

    public FarmerDroneBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(ACTIVE, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Minecraft throws if setValue names a property that is not declared here.
        builder.add(FACING, ACTIVE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // ACTIVE keeps its default of false, so a drone is always placed switched off.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client changes nothing but still returns SUCCESS, so both sides treat the use as
        // handled.
        if (!level.isClientSide()) {
            if (player.isShiftKeyDown()) {
                ((FarmerDroneBlockEntity) level.getBlockEntity(pos)).cycleSize();
            } else {
                // Two uses restore the original state; UPDATE_ALL tells both neighbours and
                // clients.
                level.setBlock(pos, state.setValue(ACTIVE, !state.getValue(ACTIVE)), Block.UPDATE_ALL);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FarmerDroneBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Other types get no ticker. The double cast turns the drone-typed method reference into
        // the generic T.
        return type == PeldetixMod.FARMER_DRONE_BLOCK_ENTITY
                ? (BlockEntityTicker<T>) (BlockEntityTicker<FarmerDroneBlockEntity>) FarmerDroneBlockEntity::tick : null;
    }
}
