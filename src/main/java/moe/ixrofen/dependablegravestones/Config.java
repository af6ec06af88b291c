package moe.ixrofen.dependablegravestones;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Config for DependableGraveStones.
 * <p>
 * A utility class. A SPEC instantiation is created for Forge in order to manage a "common" type config file.
 */
public final class Config {

    /**
     * Utility class private constructor.
     */
    private Config ( ) {

        // Throwing rather than only being private also stops instantiation through reflection.
        throw new IllegalAccessError( "Attempted to instantiate a Utility Class!" );
    }

    /**
     * The Config Spec
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * If this is set to true, a grave is not destroyed while it still holds items. You get everything that fits and
     * the grave stays put with the rest; nothing is ever dropped on the ground.
     */
    public static final ForgeConfigSpec.BooleanValue KEEP_GRAVE_UNTIL_EMPTY;

    /**
     * If this is set to true, players in creative mode can break a grave outright even while it still holds items,
     * contents and all.
     */
    public static final ForgeConfigSpec.BooleanValue CREATIVE_BYPASS;

    /**
     * If this is set to true, a message is shown above the hotbar when a grave keeps items back because there was no
     * room for them.
     */
    public static final ForgeConfigSpec.BooleanValue SHOW_MESSAGE;

    /*
    Config Spec Logic.
     */
    static {

        // All three values must be defined on this builder before build() below, or they are not
        // part of SPEC.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder( );

        // The define keys are what the config file stores. Renaming one means values saved under
        // the old name no longer apply.
        KEEP_GRAVE_UNTIL_EMPTY = builder
                .comment( "If this is set to true a grave is not destroyed while it still holds items.",
                          "You get everything that fits and the grave stays put with the rest;",
                          "nothing is ever dropped on the ground.",
                          "Set to false to restore the Gravestone mod's own behaviour." )
                .define( "keep_grave_until_empty", true );

        CREATIVE_BYPASS = builder
                .comment( "If this is set to true players in creative mode can break a grave",
                          "outright even while it still holds items, contents and all." )
                .define( "creative_bypass", true );

        SHOW_MESSAGE = builder
                .comment( "If this is set to true a message is shown above the hotbar when a",
                          "grave keeps items back because there was no room for them." )
                .define( "show_full_message", true );

        SPEC = builder.build( );
    }

    /**
     * Reads a config value, tolerating the case where the spec has not been loaded, in which case you get the chosen
     * default rather than an exception.
     *
     * @param value        the value to read.
     * @param defaultValue the value to use until it can be read.
     *
     * @return the config value.
     */
    static boolean get ( final ForgeConfigSpec.BooleanValue value, final boolean defaultValue ) {

        // Every caller passes the same default as its define, so behaviour is the same before and
        // after the file is loaded.
        if( !SPEC.isLoaded( ) ) {

            return defaultValue;
        }
        return value.get( );
    }

}
