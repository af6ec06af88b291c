// Stands in for Forge and Minecraft: the start, a world with one player played by commands.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.StringJoiner;

import de.maxhenkel.gravestone.corelib.death.Death;
import de.maxhenkel.gravestone.tileentity.GraveStoneTileEntity;
import moe.ixrofen.dependablegravestones.DependableGraveStones;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoadingContext;

public class Game {

    public final PlayerEntity player = new PlayerEntity( );
    private final World world = new World( );
    private final BlockPos pos = new BlockPos( 0, 64, 0 );
    private final Block block;

    public Game ( final Path configFolder ) throws Exception {

        new DependableGraveStones( );
        Files.createDirectories( configFolder );
        // Every registered spec is loaded from the one file named for this mod's common config.
        ModLoadingContext.get( ).configs
                .forEach( spec -> spec.load( configFolder.resolve( DependableGraveStones.MOD_ID + "-common.toml" ) ) );
        // The grave block comes through the coremod loader, so its class carries the transformed
        // methods.
        block = (Block) new CoreMods( getClass( ).getClassLoader( ) )
                .loadClass( "de.maxhenkel.gravestone.blocks.GraveStoneBlock" ).newInstance( );
    }

    public static void main ( final String[] args ) throws Exception {

        System.setProperty( "org.apache.logging.log4j.level", "INFO" );
        Game game = new Game( Paths.get( "config" ) );
        Scanner in = new Scanner( System.in );
        while( in.hasNextLine( ) ) {

            String line = in.nextLine( );
            System.out.print( "> " + line + "\n" + game.play( line ) );
        }
    }

    public String play ( final String line ) {

        if( !line.matches( "(give|grave) \\S+ \\d{1,9}|(sneak|tick)( \\d{1,9})?|clear|die|break|creative|survival" ) ) {

            return "usage: give|grave ITEM COUNT, sneak|tick [N], clear, die, break, creative, survival\n";
        }
        String[] words = line.split( " " );
        int count = words.length > 1 ? Integer.parseInt( words[ words.length - 1 ] ) : 1;
        List<List<ItemStack>> slots = Arrays.asList( player.field_71071_by.field_70462_a,
                                                     player.field_71071_by.field_70460_b, player.field_71071_by.field_184439_c );
        GraveStoneTileEntity grave = (GraveStoneTileEntity) world.func_175625_s( pos );
        switch( words[ 0 ] ) {
            case "give":
                player.field_71071_by.func_70441_a( new ItemStack( words[ 1 ], count ) );
                break;
            case "die":
                grave = new GraveStoneTileEntity( new Death( player.uuid ) );
                for( int i = 0; i < slots.size( ); i++ ) {

                    Collections.copy( grave.getDeath( ).stacks( ).get( i ), slots.get( i ) );
                }
                world.blocks.put( pos, new BlockState( block ) );
                world.tileEntities.put( pos, grave );
                // Dying empties the inventory as clear does.
            case "clear":
                slots.forEach( stacks -> Collections.fill( stacks, ItemStack.field_190927_a ) );
                break;
            case "grave":
                if( grave != null ) {

                    grave.getDeath( ).getAdditionalItems( ).add( new ItemStack( words[ 1 ], count ) );
                }
                break;
            case "break":
                if( grave != null ) {

                    // Calls removedByPlayer directly, skipping the checks Minecraft makes before a
                    // player breaks a block.
                    block.removedByPlayer( world.func_180495_p( pos ), world, pos, player, true, new FluidState( ) );
                }
                break;
            case "creative":
            case "survival":
                player.field_71075_bZ.field_75098_d = line.equals( "creative" );
                break;
            default:
                for( int i = 0; i < count; i++ ) {

                    // Each sneak tick calls the collision hook once while the block stands; the
                    // player has no movement or sneaking state.
                    if( line.startsWith( "sneak" ) && world.func_180495_p( pos ) != null ) {

                        block.func_196262_a( world.func_180495_p( pos ), world, pos, player );
                    }
                    world.tick( );
                }
        }
        grave = (GraveStoneTileEntity) world.func_175625_s( pos );
        String text = "player: " + describe( slots ) + "\ngrave: " + (grave == null ? "none" : describe( grave.getDeath( ).stacks( ) ))
                + "\nground: " + world.ground + "\nmessages: " + player.messages + "\nsounds: " + world.sounds + "\nupdates: "
                + world.updates + "\n";
        // Cleared after each command so the next printout shows only what that command caused.
        player.messages.clear( );
        world.sounds.clear( );
        world.updates.clear( );
        return text;
    }

    private static String describe ( final List<? extends List<ItemStack>> lists ) {

        StringJoiner text = new StringJoiner( ", ", "[", "]" );
        int slot = 0;
        for( List<ItemStack> stacks : lists ) {

            for( ItemStack stack : stacks ) {

                if( !stack.func_190926_b( ) ) {

                    text.add( slot + ": " + stack );
                }
                slot++;
            }
        }
        return text.toString( );
    }
}
