// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Blocks {
    /**
     * Blocks with no behaviour: in Minecraft, water flows and farmland dries out, but here neither
     * happens.
     */
    public static final Block AIR = block(), WATER = block(), FARMLAND = block(), DIRT = block(), GRASS_BLOCK = block(),
            COARSE_DIRT = block(), CHEST = new ChestBlock();
    public static final CropBlock WHEAT = new CropBlock(BlockBehaviour.Properties.of());
    static Block block() { return new Block(BlockBehaviour.Properties.of()); }
    static class ChestBlock extends Block implements EntityBlock {
        ChestBlock() { super(BlockBehaviour.Properties.of()); }
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }
    }
    static class ChestBlockEntity extends BlockEntity implements Container {
        final ItemStack[] items = new ItemStack[27];
        ChestBlockEntity(BlockPos pos, BlockState state) { super(new BlockEntityType<>(), pos, state); Arrays.fill(items, ItemStack.EMPTY); }
        public int getContainerSize() { return items.length; }
        public ItemStack getItem(int slot) { return items[slot]; }
        public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    }
}
