// Stands in for Minecraft's task for a later tick.
package net.minecraft.util.concurrent;

public class TickDelayedTask implements Runnable {

    public final int tick;
    private final Runnable task;

    public TickDelayedTask ( final int tick, final Runnable task ) {

        this.tick = tick;
        this.task = task;
    }

    @Override
    public void run ( ) {

        task.run( );
    }
}
