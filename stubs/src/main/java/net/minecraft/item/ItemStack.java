// Stands in for Minecraft's item stack.
package net.minecraft.item;

public class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack( "air", 0 );
    public final String item;
    public int count;

    public ItemStack ( final String item, final int count ) {

        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b ( ) {

        // Only the count decides here, while Minecraft also treats air as empty.
        return count <= 0;
    }

    public int func_190916_E ( ) {

        return count;
    }

    @Override
    public String toString ( ) {

        return count + " " + item;
    }
}
