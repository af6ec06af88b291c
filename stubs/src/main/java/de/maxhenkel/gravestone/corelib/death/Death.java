// Stands in for the Gravestone mod's record of a death.
package de.maxhenkel.gravestone.corelib.death;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Death {

    public final UUID player;
    private final UUID id = UUID.randomUUID( );
    private final List<NonNullList<ItemStack>> stacks = Arrays.asList( new NonNullList<>( 36, ItemStack.field_190927_a ),
            new NonNullList<>( 4, ItemStack.field_190927_a ), new NonNullList<>( 1, ItemStack.field_190927_a ),
            new NonNullList<>( 0, ItemStack.field_190927_a ) );

    public Death ( final UUID player ) {

        this.player = player;
    }

    public UUID getId ( ) {

        return id;
    }

    public NonNullList<ItemStack> getMainInventory ( ) {

        return stacks.get( 0 );
    }

    public NonNullList<ItemStack> getArmorInventory ( ) {

        return stacks.get( 1 );
    }

    public NonNullList<ItemStack> getOffHandInventory ( ) {

        return stacks.get( 2 );
    }

    public NonNullList<ItemStack> getAdditionalItems ( ) {

        return stacks.get( 3 );
    }

    public List<NonNullList<ItemStack>> stacks ( ) {

        return stacks;
    }
}
