// Stands in for Minecraft's player inventory.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {

    public final NonNullList<ItemStack> field_70462_a = new NonNullList<>( 36, ItemStack.field_190927_a );
    public final NonNullList<ItemStack> field_70460_b = new NonNullList<>( 4, ItemStack.field_190927_a );
    public final NonNullList<ItemStack> field_184439_c = new NonNullList<>( 1, ItemStack.field_190927_a );

    public boolean func_70441_a ( final ItemStack stack ) {

        for( ItemStack slot : field_70462_a ) {

            if( !slot.func_190926_b( ) && slot.item.equals( stack.item ) ) {

                // Every item stacks to 64 here, while Minecraft uses each item's own maximum.
                int moved = Math.min( stack.count, 64 - slot.count );
                slot.count += moved;
                stack.count -= moved;
            }
        }
        for( int i = 0; i < field_70462_a.size( ) && !stack.func_190926_b( ); i++ ) {

            if( field_70462_a.get( i ).func_190926_b( ) ) {

                ItemStack part = new ItemStack( stack.item, Math.min( stack.count, 64 ) );
                stack.count -= part.count;
                field_70462_a.set( i, part );
            }
        }
        return stack.func_190926_b( );
    }
}
