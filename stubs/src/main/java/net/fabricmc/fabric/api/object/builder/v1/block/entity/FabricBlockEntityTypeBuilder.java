// Fabric stand-in.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
    /**
     * Ignores the factory and blocks, which the type built by Fabric's builder uses.
     */
    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<T> factory, Block... blocks) { return new FabricBlockEntityTypeBuilder<>(); }
    public BlockEntityType<T> build() { return new BlockEntityType<>(); }
    public interface Factory<T> { T create(BlockPos pos, BlockState state); }
}
