// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos relative(Direction direction) { return relative(direction, 1); }
    /**
     * Moves only along X and Z, dropping the direction's vertical step; in Minecraft, UP and DOWN
     * change Y.
     */
    public BlockPos relative(Direction direction, int distance) { return offset(direction.stepX * distance, 0, direction.stepZ * distance); }
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos below() { return offset(0, -1, 0); }
}
