// Stands in for Minecraft's block, with Forge's removedByPlayer.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {

    public void func_196262_a ( final BlockState state, final World world, final BlockPos pos, final Entity entity ) {

    }

    public boolean removedByPlayer ( final BlockState state, final World world, final BlockPos pos,
                                     final PlayerEntity player, final boolean willHarvest, final FluidState fluid ) {

        // Forge's version also calls the harvest hook and puts the fluid's block state in place.
        world.remove( pos );
        return true;
    }
}
