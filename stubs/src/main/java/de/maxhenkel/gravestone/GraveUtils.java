// Stands in for the Gravestone mod's grave rules.
package de.maxhenkel.gravestone;

import java.util.UUID;

import de.maxhenkel.gravestone.tileentity.GraveStoneTileEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GraveUtils {

    public static final UUID EMPTY_UUID = new UUID( 0, 0 );

    public static boolean canBreakGrave ( final IWorld world, final PlayerEntity player, final BlockPos pos ) {

        return !Main.SERVER_CONFIG.onlyOwnersCanBreak.get( )
                || ((GraveStoneTileEntity) world.func_175625_s( pos )).getDeath( ).player.equals( player.uuid );
    }
}
