// Stands in for Minecraft's translated text.
package net.minecraft.util.text;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;

public class TranslationTextComponent implements IFormattableTextComponent {

    private final String key;
    private final Object[] args;

    public TranslationTextComponent ( final String key, final Object... args ) {

        this.key = key;
        this.args = args;
    }

    /**
     * Ignores the formatting and returns itself.
     */
    public IFormattableTextComponent func_240699_a_ ( final TextFormatting format ) {

        return this;
    }

    @Override
    public String toString ( ) {

        // Reads the language file anew on each call.
        Map<?, ?> texts = new Gson( ).fromJson( new InputStreamReader(
                getClass( ).getResourceAsStream( "/assets/" + key.split( "\\." )[ 1 ] + "/lang/en_us.json" ) ), Map.class );
        return texts.containsKey( key ) ? String.format( (String) texts.get( key ), args ) : key;
    }
}
