// Stands in for Forge's mod loading context.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    private static final ModLoadingContext CONTEXT = new ModLoadingContext( );
    public final Set<ForgeConfigSpec> configs = new LinkedHashSet<>( );

    public static ModLoadingContext get ( ) {

        return CONTEXT;
    }

    public void registerConfig ( final ModConfig.Type type, final ForgeConfigSpec spec ) {

        // Ignores the type and only collects the spec.
        configs.add( spec );
    }
}
