// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Horizontal only; Minecraft's enum also has DOWN and UP.
     */
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);
    final int stepX, stepZ;
    Direction(int stepX, int stepZ) { this.stepX = stepX; this.stepZ = stepZ; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
}
