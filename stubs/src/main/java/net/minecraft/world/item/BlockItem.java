// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    final Block block;
    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
    public InteractionResult place(BlockPlaceContext context) {
        // Places unconditionally; Minecraft first checks the spot and the placement state.
        context.getLevel().setBlock(context.getClickedPos(), block.getStateForPlacement(context), Block.UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }
}
