// Stands in for Minecraft's player.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;

public class PlayerEntity extends Entity {

    public final PlayerAbilities field_71075_bZ = new PlayerAbilities( );
    public final PlayerInventory field_71071_by = new PlayerInventory( );
    public final List<ITextComponent> messages = new ArrayList<>( );
    public UUID uuid = UUID.randomUUID( );

    public void func_146105_b ( final ITextComponent message, final boolean actionBar ) {

        // Only records the message; actionBar is ignored and nothing is shown.
        messages.add( message );
    }
}
