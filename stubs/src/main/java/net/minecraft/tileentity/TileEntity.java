// Stands in for Minecraft's tile entity.
package net.minecraft.tileentity;

public class TileEntity {

    public void func_70296_d ( ) {

    }
}
