// Stands in for the Gravestone mod's grave tile entity.
package de.maxhenkel.gravestone.tileentity;

import de.maxhenkel.gravestone.corelib.death.Death;
import net.minecraft.tileentity.TileEntity;

public class GraveStoneTileEntity extends TileEntity {

    private final Death death;

    public GraveStoneTileEntity ( final Death death ) {

        this.death = death;
    }

    public Death getDeath ( ) {

        return death;
    }
}
