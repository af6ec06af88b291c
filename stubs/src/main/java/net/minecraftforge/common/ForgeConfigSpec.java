// Stands in for Forge's config spec, kept in a TOML file.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {

    private final List<BooleanValue> values = new ArrayList<>( );
    private boolean loaded;

    public boolean isLoaded ( ) {

        return loaded;
    }

    public void load ( final Path file ) {

        CommentedFileConfig config = CommentedFileConfig.builder( file, TomlFormat.instance( ) ).sync( )
                .preserveInsertionOrder( ).build( );
        config.load( );
        for( BooleanValue value : values ) {

            if( !config.contains( value.path ) ) {

                config.set( value.path, value.defaultValue );
                config.setComment( value.path, value.comment );
            }
            value.value = config.get( value.path );
        }
        config.save( );
        loaded = true;
    }

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec( );
        private String comment;

        public Builder comment ( final String... lines ) {

            // The comment stays in force for every later define, unlike Forge, which clears it
            // after each value.
            comment = String.join( "\n", lines );
            return this;
        }

        public BooleanValue define ( final String path, final boolean defaultValue ) {

            BooleanValue value = new BooleanValue( );
            value.path = path;
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.value = defaultValue;
            spec.values.add( value );
            return value;
        }

        public ForgeConfigSpec build ( ) {

            return spec;
        }
    }

    public static class ConfigValue<T> {

        String path, comment;
        T value, defaultValue;

        public T get ( ) {

            return value;
        }

        public void set ( final T value ) {

            // Changes only the value in memory, while Forge's set also puts it into the loaded
            // config.
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
