// Stands in for Minecraft's block position.
package net.minecraft.util.math;

public class BlockPos {

    /**
     * There is no equals or hashCode, unlike Minecraft, so map keys match only by identity.
     */
    private final int x, y, z;

    public BlockPos ( final int x, final int y, final int z ) {

        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString ( ) {

        return x + " " + y + " " + z;
    }
}
