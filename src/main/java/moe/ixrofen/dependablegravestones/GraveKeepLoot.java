package moe.ixrofen.dependablegravestones;

import de.maxhenkel.gravestone.GraveUtils;
import de.maxhenkel.gravestone.Main;
import de.maxhenkel.gravestone.corelib.death.Death;
import de.maxhenkel.gravestone.tileentity.GraveStoneTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.concurrent.TickDelayedTask;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Backs the config option that stops any destruction of the GraveStone while it holds items.
 * <p>
 * When a player tries to break a grave, everything that fits is moved into the player's inventory. The break is only
 * allowed once the grave is empty.
 */
public final class GraveKeepLoot {

    /**
     * Ticks between repeats of the full inventory message when it is not shown every time.
     */
    private static final int MESSAGE_INTERVAL = 40;

    /**
     * Utility class private constructor.
     */
    private GraveKeepLoot ( ) {

        throw new IllegalAccessError( "Attempted to instantiate a Utility Class!" );
    }

    /**
     * Decides whether a sneak break of the grave may go ahead, draining the grave into the player first.
     */
    public static boolean canBreakGraveSneak ( final IWorld world, final PlayerEntity player, final BlockPos pos ) {

        // The Gravestone mod's own permission check comes first, and a refusal there is final
        // whatever the config says.
        if( !GraveUtils.canBreakGrave( world, player, pos ) ) {

            return false;
        }
        // Anything that is not a full World, or the option being off, leaves the Gravestone mod's
        // behaviour unchanged.
        if( !(world instanceof World) || !Config.get( Config.KEEP_GRAVE_UNTIL_EMPTY, true ) ) {

            return true;
        }
        World level = (World) world;

        GraveStoneTileEntity grave = grave( level, pos );
        if( grave == null ) {

            return true;
        }

        // Drain before counting, so a grave that empties completely on this attempt may break at
        // once.
        boolean moved = drain( player, grave );
        int remaining = remaining( grave.getDeath( ) );

        if( remaining == 0 ) {

            // gravestone will finish the job itself
            return true;
        }
        // The sneak path sends this update right away so the client sees the grave's reduced
        // contents.
        if( moved ) {

            playPickupSound( level, pos );
            markUpdate( level, pos );
        }
        // Passing moved means an attempt that moved nothing warns only on ticks divisible by
        // MESSAGE_INTERVAL, e.g. 80 or 120 but not 81.
        warn( level, player, remaining, moved );
        return false;
    }

    /**
     * Decides whether a normal break of the grave may go ahead, draining the grave into the player first.
     */
    public static boolean canBreakGraveBreak ( final IWorld world, final PlayerEntity player, final BlockPos pos ) {

        if( !GraveUtils.canBreakGrave( world, player, pos ) ) {

            return false;
        }
        if( !(world instanceof World) || !Config.get( Config.KEEP_GRAVE_UNTIL_EMPTY, true ) ) {

            return true;
        }
        World level = (World) world;

        if( level.field_72995_K ) {

            // client side, leave the decision to the server
            return true;
        }
        // Creative bypass returns before draining, so the contents are left for the Gravestone mod
        // to handle.
        if( player.field_71075_bZ.field_75098_d && Config.get( Config.CREATIVE_BYPASS, true ) ) {

            return true;
        }
        // Draining applies only while the Gravestone mod's breakPickup is on; otherwise its own
        // handling runs untouched.
        if( !Main.SERVER_CONFIG.breakPickup.get( ) ) {

            return true;
        }

        GraveStoneTileEntity grave = grave( level, pos );
        if( grave == null ) {

            return true;
        }

        boolean moved = drain( player, grave );
        int remaining = remaining( grave.getDeath( ) );

        if( remaining == 0 ) {

            // gravestone will finish the job itself
            return true;
        }

        // The break is refused: always warn and have the client redraw the grave.
        if( moved ) {

            playPickupSound( level, pos );
        }
        warn( level, player, remaining, true );
        resync( level, pos );
        return false;

    }

    /**
     * The grave in the world, or null when there is nothing to empty.
     */
    private static GraveStoneTileEntity grave ( final World world, final BlockPos pos ) {

        TileEntity tileEntity = world.func_175625_s( pos );
        if( !(tileEntity instanceof GraveStoneTileEntity) ) {

            return null;
        }

        GraveStoneTileEntity graveStone = (GraveStoneTileEntity) tileEntity;

        Death death = graveStone.getDeath( );
        // A null death or EMPTY_UUID means the grave records nothing, so there is nothing to keep
        // it standing for.
        if( death == null || death.getId( ).equals( GraveUtils.EMPTY_UUID ) ) {

            return null;
        }
        return graveStone;
    }

    /**
     * Drains the grave into the player, leaving behind whatever there is no room for. Returns true when anything
     * moved.
     */
    private static boolean drain ( final PlayerEntity player, final GraveStoneTileEntity grave ) {

        Death death = grave.getDeath( );
        PlayerInventory inventory = player.field_71071_by;

        boolean moved = false;
        // Slot-matched lists go first so saved pieces can reclaim their own slots before the loose
        // items take free space.
        moved |= drainMatched( death.getMainInventory( ), inventory.field_70462_a, inventory );
        moved |= drainMatched( death.getArmorInventory( ), inventory.field_70460_b, inventory );
        moved |= drainMatched( death.getOffHandInventory( ), inventory.field_184439_c, inventory );
        moved |= drainLoose( death.getAdditionalItems( ), inventory );
        // The grave is marked changed only when its Death was modified.
        if( moved ) {

            grave.func_70296_d( );
        }
        return moved;
    }

    /**
     * Main inventory, armour and off hand are recorded slot for slot, so a slot that is now free gets its piece back
     * in place.
     */
    private static boolean drainMatched ( final NonNullList<ItemStack> saved, final NonNullList<ItemStack> live,
                                          final PlayerInventory inventory ) {

        boolean moved = false;
        // Capped at the shorter list, so surplus saved stacks stay in the grave and still count in
        // remaining.
        int size = Math.min( saved.size( ), live.size( ) );

        for( int i = 0; i < size; i++ ) {

            ItemStack stack = saved.get( i );
            if( stack.func_190926_b( ) ) {

                continue;
            }

            ItemStack current = live.get( i );
            if( current.func_190926_b( ) ) {

                // The saved stack itself goes into the slot, and its grave entry is cleared so the
                // item is not held in both places.
                live.set( i, stack );
                saved.set( i, ItemStack.field_190927_a );
                moved = true;
                continue;
            }
            // Slot taken, so any room in the inventory will do. On a partial fit the rest stays in
            // the saved stack, inside the grave.
            if( offer( stack, inventory ) ) {

                // The entry is cleared only once the whole stack has gone in.
                if( stack.func_190926_b( ) ) {

                    saved.set( i, ItemStack.field_190927_a );
                }
                moved = true;
            }
        }
        return moved;
    }

    /**
     * Everything else just needs anywhere that will take it.
     */
    private static boolean drainLoose ( final NonNullList<ItemStack> saved, final PlayerInventory inventory ) {

        boolean moved = false;
        for( int i = 0; i < saved.size( ); i++ ) {

            ItemStack stack = saved.get( i );
            if( stack.func_190926_b( ) ) {

                continue;
            }
            if( offer( stack, inventory ) ) {

                if( stack.func_190926_b( ) ) {

                    saved.set( i, ItemStack.field_190927_a );
                }
                moved = true;
            }
        }
        return moved;
    }

    /**
     * Hands the stack to the inventory and reports whether that put anything into it.
     * <p>
     * The inventory shrinks the stack itself, so whatever did not fit stays in the stack.
     */
    private static boolean offer ( final ItemStack stack, final PlayerInventory inventory ) {

        int before = stack.func_190916_E( );

        inventory.func_70441_a( stack );

        // Comparing counts catches partial fits: 64 offered with 40 taken leaves 24 and still
        // returns true.
        return stack.func_190926_b( ) || stack.func_190916_E( ) != before;
    }

    /**
     * How many stacks are still sealed up in the grave.
     */
    private static int remaining ( final Death death ) {

        // This counts stacks, not items. One stack of 24 counts as 1, which selects the .single
        // message.
        return countStacks( death.getMainInventory( ) )
                + countStacks( death.getArmorInventory( ) )
                + countStacks( death.getOffHandInventory( ) )
                + countStacks( death.getAdditionalItems( ) );
    }

    private static int countStacks ( final NonNullList<ItemStack> stacks ) {

        int remaining = 0;
        for( int i = 0; i < stacks.size( ); i++ ) {

            if( !stacks.get( i ).func_190926_b( ) ) {

                remaining++;
            }
        }
        return remaining;
    }

    /**
     * Plays a pickup sound at the grave when items were moved.
     */
    private static void playPickupSound ( final World world, final BlockPos pos ) {

        world.func_184133_a( null, pos, SoundEvents.field_187629_cO, SoundCategory.BLOCKS, 1, 1 );
    }

    /**
     * Says why the grave stays. Shown every time when {@code always} is set, otherwise only every
     * {@link #MESSAGE_INTERVAL} ticks.
     */
    private static void warn ( final World world, final PlayerEntity player, final int remaining,
                               final boolean always ) {

        if( world.field_72995_K || !Config.get( Config.SHOW_MESSAGE, true ) ) {

            return;
        }
        // The world tick, not a per-player timer, gates the repeat, so every player warned on the
        // same tick shares one schedule.
        if( !always && world.func_82737_E( ) % MESSAGE_INTERVAL != 0 ) {

            return;
        }
        String text = remaining == 1 ? "message.thoresosdependablegravestones.inventory_full.single"
                : "message.thoresosdependablegravestones.inventory_full";
        player.func_146105_b( new TranslationTextComponent( text, remaining ).func_240699_a_( TextFormatting.YELLOW ), true );
    }

    /**
     * Sends a block update on the next tick, so the client is told the grave is still standing.
     */
    private static void resync ( final World world, final BlockPos pos ) {

        MinecraftServer server = world.func_73046_m( );
        // Without a server there is no tick queue, so the update is sent at once instead.
        if( server == null ) {

            markUpdate( world, pos );
            return;
        }
        // Queued one tick ahead so the update goes out after this break attempt has been fully
        // handled.
        server.func_212871_a_( new TickDelayedTask( server.func_71259_af( ) + 1, new Runnable( ) {
            @Override
            public void run ( ) {

                markUpdate( world, pos );
            }
        } ) );
    }

    private static void markUpdate ( final World world, final BlockPos pos ) {

        BlockState state = world.func_180495_p( pos );
        // Passing the current state as both old and new changes nothing; it only triggers the
        // update.
        world.func_184138_a( pos, state, state, 3 );
    }
}
