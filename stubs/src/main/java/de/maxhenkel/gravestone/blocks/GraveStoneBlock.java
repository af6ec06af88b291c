// Stands in for the Gravestone mod's grave block.
package de.maxhenkel.gravestone.blocks;

import java.util.List;

import de.maxhenkel.gravestone.GraveUtils;
import de.maxhenkel.gravestone.Main;
import de.maxhenkel.gravestone.tileentity.GraveStoneTileEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GraveStoneBlock extends Block {

    @Override
    public void func_196262_a ( final BlockState state, final World world, final BlockPos pos, final Entity entity ) {

        if( GraveUtils.canBreakGrave( world, (PlayerEntity) entity, pos ) ) {

            pickup( world, pos, (PlayerEntity) entity, true );
            world.remove( pos );
        }
    }

    @Override
    public boolean removedByPlayer ( final BlockState state, final World world, final BlockPos pos,
                                     final PlayerEntity player, final boolean willHarvest, final FluidState fluid ) {

        if( !GraveUtils.canBreakGrave( world, player, pos ) ) {

            return false;
        }
        pickup( world, pos, player, Main.SERVER_CONFIG.breakPickup.get( ) );
        return super.removedByPlayer( state, world, pos, player, willHarvest, fluid );
    }

    private static void pickup ( final World world, final BlockPos pos, final PlayerEntity player, final boolean give ) {

        for( List<ItemStack> stacks : ((GraveStoneTileEntity) world.func_175625_s( pos )).getDeath( ).stacks( ) ) {

            for( ItemStack stack : stacks ) {

                if( give ) {

                    player.field_71071_by.func_70441_a( stack );
                }
                if( !stack.func_190926_b( ) ) {

                    // Stacks left over after giving are added to the world's ground list rather
                    // than spawned as item entities.
                    world.ground.add( stack );
                }
            }
        }
    }
}
