// Stands in for Minecraft's sound list.
package net.minecraft.util;

public class SoundEvents {

    public static final SoundEvent field_187629_cO = new SoundEvent( "entity.item_frame.remove_item" );
}
