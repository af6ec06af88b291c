package moe.ixrofen.dependablegravestones;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.maxhenkel.gravestone.Main;
import standin.Game;

class DependableGraveStonesTest {

    // The grave: stone in slot 0, apples in slot 1. The player: room for one stack, in slot 35.
    private static final String FULL = "give stone 64\ngive apple 10\ndie\ngive dirt 2240\n";
    /**
     * Starts inside the player list, so it matches whatever comes before slot 35.
     */
    private static final String KEPT = "35: 64 stone]\ngrave: [1: 10 apple]\nground: []";
    private static final String EMPTIED = "player: [1: 10 apple]\ngrave: none\nground: []";

    @TempDir
    Path config;

    private Game game;

    private void expect ( final String commands, final String text ) throws Exception {

        // One Game serves every call in a test until game is reset to null, and only the printout
        // of the last command is checked.
        game = game == null ? new Game( config ) : game;
        String printed = "";
        for( String command : commands.split( "\n" ) ) {

            printed = game.play( command );
        }
        assertTrue( printed.contains( text ), printed );
    }

    @Test
    void loadingWritesTheConfigAndReadsIt ( ) throws Exception {

        Path file = config.resolve( "thoresosdependablegravestones-common.toml" );
        new Game( config );
        String toml = new String( Files.readAllBytes( file ) );
        assertTrue( toml.contains( "#You get everything that fits" ), toml );
        Files.write( file, toml.replace( "show_full_message = true", "show_full_message = false" ).getBytes( ) );
        expect( FULL + "sneak", "messages: []" );
    }

    @Test
    void sneakKeepsTheGraveUntilEmpty ( ) throws Exception {

        expect( FULL + "sneak", KEPT );
        expect( "clear\nsneak", EMPTIED );
    }

    @Test
    void breakIsRefusedAndResyncedNextTickUntilEmpty ( ) throws Exception {

        expect( FULL + "break", KEPT );
        // The refused break shows up as an update at the grave's position, 0 64 0, only after one
        // tick.
        expect( "tick", "updates: [0 64 0]" );
        expect( "clear\nbreak", EMPTIED );
    }

    @Test
    void fullMessage ( ) throws Exception {

        expect( FULL + "sneak", "[Your inventory is full: 1 stack stays in the grave]" );
        // The 5 dirt join the 10 apples as a second stack, and neither fits because all 36 slots
        // hold full stacks; the trailing newline rules out any further message.
        expect( "grave dirt 5\nsneak 79", "messages: [Your inventory is full: 2 stacks stay in the grave]\n" );
        Config.SHOW_MESSAGE.set( false );
        expect( "break", "messages: []" );
    }

    @Test
    void gravestonesOwnPickupWhenBypassedOrOff ( ) throws Exception {

        expect( FULL + "creative\nbreak", "35: 64 stone]\ngrave: none\nground: [10 apple]" );
        game = null;
        // An empty text always matches, so this line only sets up a fresh game.
        expect( FULL, "" );
        Config.KEEP_GRAVE_UNTIL_EMPTY.set( false );
        expect( "sneak", "35: 64 stone]\ngrave: none\nground: [10 apple]" );
        game = null;
        Main.SERVER_CONFIG.breakPickup.set( false );
        // With break pickup off nothing is given, so both grave stacks end up on the ground.
        expect( FULL + "break", "grave: none\nground: [64 stone, 10 apple]" );
        Main.SERVER_CONFIG.breakPickup.set( true );
    }

    @Test
    void gravestonesRefusalIsFinal ( ) throws Exception {

        expect( FULL + "clear", "" );
        Main.SERVER_CONFIG.onlyOwnersCanBreak.set( true );
        // The new UUID no longer matches the one the grave's Death took at death, so owner-only
        // breaking refuses both ways of picking up.
        game.player.uuid = UUID.randomUUID( );
        expect( "sneak\nbreak", "player: []\ngrave: [0: 64 stone, 1: 10 apple]\nground: []\nmessages: []" );
        Main.SERVER_CONFIG.onlyOwnersCanBreak.set( false );
    }
}
