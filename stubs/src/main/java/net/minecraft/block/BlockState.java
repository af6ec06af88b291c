// Stands in for Minecraft's block state.
package net.minecraft.block;

public class BlockState {

    public final Block block;

    public BlockState ( final Block block ) {

        this.block = block;
    }
}
