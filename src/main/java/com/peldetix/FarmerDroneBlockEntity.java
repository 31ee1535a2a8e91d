/*
 * Runs a farm in a square field directly in front of a facing block and stores the harvest in the
 * container behind it. The static tick method only works on the server and only while the block
 * state is active. It does one pass every 11 ticks, and only when a container is behind the block.
 * A pass calls prepareFarm and then doOneFarmStep, which both derive the same center and radius
 * from farmSize, so the reshaped field and the scanned field line up. cursor carries the scan
 * position between passes and is saved with farmSize; workCooldown is not saved and restarts at
 * zero after loading.
 */
package com.peldetix;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class FarmerDroneBlockEntity extends BlockEntity {
    /**
     * Side length of the square field, kept odd between 3 and 15 by cycleSize and loadAdditional,
     * so farmSize / 2 gives a whole radius around a single center cell.
     */
    private int farmSize = 3;
    /**
     * Ticks left before the next pass; tick sets it back to 10 after each pass starts.
     */
    private int workCooldown = 0;
    /**
     * Running count of visited cells, taken modulo the field area when used, so each pass resumes
     * scanning where the last one stopped.
     */
    private int cursor = 0;

    public FarmerDroneBlockEntity(BlockPos pos, BlockState state) {
        super(PeldetixMod.FARMER_DRONE_BLOCK_ENTITY, pos, state);
    }

    /**
     * Steps the size through 3, 5, 7 and so on up to 15, then wraps: from 15 the sum 17 exceeds
     * the limit and resets to 3. setChanged marks the entity for saving, and the new size is
     * returned.
     */
    public int cycleSize() {
        farmSize += 2;
        if (farmSize > 15) {
            farmSize = 3;
        }
        setChanged();
        return farmSize;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, FarmerDroneBlockEntity be) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        if (!state.getValue(FarmerDroneBlock.ACTIVE)) {
            return;
        }
        // Post-decrement: after a reset to 10, ticks that read 10 down to 1 return early, and the
        // tick that reads 0 goes on, leaving -1, which the next line overwrites. Work therefore
        // runs once every 11 ticks.
        if (be.workCooldown-- > 0) {
            return;
        }
        be.workCooldown = 10;

        // The container is looked for on the side opposite the facing. Without one the tick does
        // nothing, not even field preparation, though the cooldown has already been reset.
        Direction back = state.getValue(FarmerDroneBlock.FACING).getOpposite();
        BlockPos chestPos = pos.relative(back);
        Container chest = getContainer(level, chestPos);
        if (chest == null) {
            return;
        }

        be.prepareFarm(serverLevel, pos, state);
        be.doOneFarmStep(serverLevel, pos, state, chest);
    }

    /**
     * Accepts any block entity that implements Container, not only chests, and returns null for
     * anything else.
     */
    private static Container getContainer(Level level, BlockPos chestPos) {
        BlockEntity chestBe = level.getBlockEntity(chestPos);
        if (chestBe instanceof Container inv) {
            return inv;
        }
        return null;
    }

    private void prepareFarm(ServerLevel level, BlockPos dronePos, BlockState droneState) {
        // The center is moved radius + 1 ahead so the near edge of the square touches the drone's
        // front. For farmSize 5, radius is 2 and the center is 3 blocks ahead, so the field covers
        // 1 to 5 blocks ahead and 2 to either side.
        int radius = farmSize / 2;
        Direction front = droneState.getValue(FarmerDroneBlock.FACING);
        BlockPos center = dronePos.relative(front, radius + 1);

        // Clear water at crop level inside the farm area.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos cropSpace = center.offset(x, 0, z);
                if (level.getBlockState(cropSpace).is(Blocks.WATER)) {
                    level.setBlock(cropSpace, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }

        // This pass works one block down. Water spots get water in the ground and an emptied crop
        // cell. Other cells turn water, dirt, grass or coarse dirt into farmland; any other ground
        // is left as it is and cannot be planted.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos ground = center.offset(x, -1, z);
                BlockPos cropSpace = center.offset(x, 0, z);

                if (isWaterSpot(x, z, radius)) {
                    if (!level.getBlockState(ground).is(Blocks.WATER)) {
                        level.setBlock(ground, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
                    }
                    if (!level.getBlockState(cropSpace).isAir()) {
                        level.setBlock(cropSpace, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                    }
                } else {
                    BlockState groundState = level.getBlockState(ground);
                    if (groundState.is(Blocks.WATER)) {
                        level.setBlock(ground, Blocks.FARMLAND.defaultBlockState(), Block.UPDATE_ALL);
                    } else if (groundState.is(Blocks.DIRT) || groundState.is(Blocks.GRASS_BLOCK) || groundState.is(Blocks.COARSE_DIRT)) {
                        level.setBlock(ground, Blocks.FARMLAND.defaultBlockState(), Block.UPDATE_ALL);
                    }
                }
            }
        }
    }

    /**
     * x and z are relative to the center, which is always water. Farms of size 11, 13 or 15 also
     * get four fixed spots within 4 cells of the center, and these fit inside their radius of 5 or
     * more.
     */
    private boolean isWaterSpot(int x, int z, int radius) {
        if (x == 0 && z == 0) {
            return true; // center water spot
        }
        if (farmSize <= 9) {
            return false; // only center water for small farms
        }

        int[][] scatteredWater = {
                {-4, -4},
                {-3, 4},
                {4, -3},
                {3, 3}
        };
        for (int[] spot : scatteredWater) {
            if (x == spot[0] && z == spot[1]) {
                return true;
            }
        }
        return false;
    }

    private void doOneFarmStep(ServerLevel level, BlockPos dronePos, BlockState droneState, Container chest) {
        int radius = farmSize / 2;
        Direction front = droneState.getValue(FarmerDroneBlock.FACING);
        BlockPos center = dronePos.relative(front, radius + 1);

        int total = farmSize * farmSize;
        // Visits each cell at most once per pass, starting at cursor, and stops at the first cell
        // it acts on. For example, with farmSize 5 and radius 2, index 7 gives x = 7 % 5 - 2 = 0
        // and z = 7 / 5 - 2 = -1.
        for (int i = 0; i < total; i++) {
            int index = cursor++ % total;
            int x = (index % farmSize) - radius;
            int z = (index / farmSize) - radius;

            BlockPos cropPos = center.offset(x, 0, z);
            if (isWaterSpot(x, z, radius)) {
                continue;
            }

            BlockState cropState = level.getBlockState(cropPos);
            BlockState groundState = level.getBlockState(cropPos.below());

            // Any CropBlock at its maximum age is harvested, but replanting always uses wheat.
            if (cropState.getBlock() instanceof CropBlock crop && crop.isMaxAge(cropState)) {
                harvestAndStore(level, cropPos, cropState, chest);
                plantWheat(level, cropPos, groundState);
                setChanged();
                return;
            }

            // An empty cell ends the pass even when plantWheat places nothing, for instance when
            // the ground is not farmland. Such a cell uses up a whole pass each time the cursor
            // reaches it.
            if (cropState.isAir()) {
                plantWheat(level, cropPos, groundState);
                setChanged();
                return;
            }
        }
    }

    private void harvestAndStore(ServerLevel level, BlockPos cropPos, BlockState cropState, Container chest) {
        // Drops are worked out before destroyBlock is called with drop set to false, so items are
        // collected once and sent to the container rather than spilling.
        List<ItemStack> drops = Block.getDrops(cropState, level, cropPos, null);
        level.destroyBlock(cropPos, false);

        for (ItemStack stack : drops) {
            ItemStack remaining = insertStack(chest, stack.copy());
            if (!remaining.isEmpty()) {
                // Whatever does not fit in the container is spawned as an item entity at the
                // center of the crop cell.
                level.addFreshEntity(new ItemEntity(level, cropPos.getX() + 0.5, cropPos.getY() + 0.5, cropPos.getZ() + 0.5, remaining));
            }
        }
        chest.setChanged();
    }

    private void plantWheat(ServerLevel level, BlockPos cropPos, BlockState groundState) {
        // Checking for air also stops planting on a cell that still holds a block.
        if (groundState.is(Blocks.FARMLAND) && level.getBlockState(cropPos).isAir()) {
            level.setBlock(cropPos, Blocks.WHEAT.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

    /**
     * Walks the slots in order; the first empty slot takes the whole remaining stack, even if a
     * partial matching stack sits further on. Returns the leftover, or EMPTY once everything is
     * placed.
     */
    private ItemStack insertStack(Container inv, ItemStack stack) {
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack slot = inv.getItem(i);
            if (slot.isEmpty()) {
                inv.setItem(i, stack.copy());
                return ItemStack.EMPTY;
            }
            if (ItemStack.isSameItemSameComponents(slot, stack) && slot.getCount() < slot.getMaxStackSize()) {
                // Example: a slot holds 60 of a maximum of 64 and 10 arrive, so 4 move, the slot
                // reaches 64, and the remaining 6 go on to later slots.
                int move = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(move);
                stack.shrink(move);
                if (stack.isEmpty()) {
                    return ItemStack.EMPTY;
                }
            }
        }
        return stack;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        // Cursor is saved so scanning resumes after a reload; workCooldown is not saved.
        output.putInt("FarmSize", farmSize);
        output.putInt("Cursor", cursor);
        super.saveAdditional(output);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Clamps the stored size to 3 through 15 and bumps even values up by one: a stored 8 loads
        // as 9, 14 as 15, and 20 as 15.
        farmSize = Math.max(3, Math.min(15, input.getIntOr("FarmSize", 3)));
        if (farmSize % 2 == 0) {
            farmSize += 1;
        }
        cursor = input.getIntOr("Cursor", 0);
    }
}
