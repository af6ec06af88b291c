// Stands in for Minecraft's list.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {

    /**
     * Unlike Minecraft's withSize lists, this one can grow.
     */
    public NonNullList ( final int size, final E fill ) {

        super( Collections.nCopies( size, fill ) );
    }
}
