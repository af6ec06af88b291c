// Stands in for Minecraft's server: ticks and queued tasks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.concurrent.TickDelayedTask;

public class MinecraftServer {

    private final List<TickDelayedTask> tasks = new ArrayList<>( );
    private int ticks;

    public void func_212871_a_ ( final Runnable task ) {

        tasks.add( (TickDelayedTask) task );
    }

    public int func_71259_af ( ) {

        return ticks;
    }

    /**
     * Ticks advance only when this is called; the real server advances them from its own loop.
     */
    public void tick ( ) {

        ticks++;
        for( TickDelayedTask task : new ArrayList<>( tasks ) ) {

            if( task.tick <= ticks ) {

                tasks.remove( task );
                task.run( );
            }
        }
    }
}
