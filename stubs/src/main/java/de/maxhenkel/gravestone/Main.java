// Stands in for the Gravestone mod's main class.
package de.maxhenkel.gravestone;

import net.minecraftforge.common.ForgeConfigSpec;

public class Main {

    public static final ServerConfig SERVER_CONFIG = new ServerConfig( );

    public static class ServerConfig {

        private final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder( );
        /**
         * These values are never loaded from a file here, unlike the mod's server config.
         */
        public final ForgeConfigSpec.BooleanValue breakPickup = builder.define( "break_pickup", true );
        public final ForgeConfigSpec.BooleanValue onlyOwnersCanBreak = builder.define( "only_owners_can_break", false );
    }
}
