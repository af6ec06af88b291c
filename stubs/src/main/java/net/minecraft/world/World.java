// Stands in for Minecraft's world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {

    public boolean field_72995_K;
    private final MinecraftServer server = new MinecraftServer( );
    public final Map<BlockPos, BlockState> blocks = new HashMap<>( );
    public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>( );
    public final List<ItemStack> ground = new ArrayList<>( );
    public final List<Object> sounds = new ArrayList<>( ), updates = new ArrayList<>( );
    private long time;

    public TileEntity func_175625_s ( final BlockPos pos ) {

        return tileEntities.get( pos );
    }

    public BlockState func_180495_p ( final BlockPos pos ) {

        return blocks.get( pos );
    }

    /**
     * Only records the sound; the player, position and other arguments are ignored.
     */
    public void func_184133_a ( final PlayerEntity player, final BlockPos pos, final SoundEvent sound,
                                final SoundCategory category, final float volume, final float pitch ) {

        sounds.add( sound );
    }

    public long func_82737_E ( ) {

        return time;
    }

    public MinecraftServer func_73046_m ( ) {

        return server;
    }

    /**
     * Records only the position, where Minecraft sends the change on to clients.
     */
    public void func_184138_a ( final BlockPos pos, final BlockState oldState, final BlockState newState,
                                final int flags ) {

        updates.add( pos );
    }

    public void remove ( final BlockPos pos ) {

        blocks.remove( pos );
        tileEntities.remove( pos );
    }

    public void tick ( ) {

        time++;
        server.tick( );
    }
}
