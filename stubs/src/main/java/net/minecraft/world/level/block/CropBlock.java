// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block {
    static final Property<Integer> AGE = new Property<>();
    /**
     * No random growth here; Minecraft crops age on random ticks.
     */
    public CropBlock(BlockBehaviour.Properties properties) { super(properties); registerDefaultState(getStateForAge(0)); }
    public BlockState getStateForAge(int age) { return defaultBlockState().setValue(AGE, age); }
    public boolean isMaxAge(BlockState state) { return state.getValue(AGE) == 7; }
}
