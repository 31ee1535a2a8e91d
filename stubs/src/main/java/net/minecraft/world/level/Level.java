// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<ItemEntity> entities = new ArrayList<>();
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Ignores flags and sends no neighbour updates.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null && getBlockState(pos).is(state.getBlock())) entity.blockState = state;
        else entity = state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null;
        if (entity != null) blockEntities.put(pos, entity);
        states.put(pos, state);
        return true;
    }
    /**
     * dropBlock is ignored; Minecraft drops the block's loot when it is true.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
    public boolean addFreshEntity(ItemEntity entity) { return entities.add(entity); }
    public boolean isClientSide() { return false; }
}
