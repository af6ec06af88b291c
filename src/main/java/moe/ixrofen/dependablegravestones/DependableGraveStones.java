package moe.ixrofen.dependablegravestones;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Main class for dependable GraveStones.
 */
@Mod( DependableGraveStones.MOD_ID )
public class DependableGraveStones {

    /**
     * The mod id. Used in multiple places and just best left inside a static final String rather than risk a typo
     * somewhere along the line.
     */
    public static final String MOD_ID = "thoresosdependablegravestones";

    /**
     * The mod logger.
     */
    public static final Logger LOGGER = LogManager.getLogger( MOD_ID );

    /**
     * Mod controller class constructor.
     */
    public DependableGraveStones ( ) {

        // Registered in the constructor so the spec is loaded early. Until it is, Config.get falls
        // back to the defaults passed in.
        ModLoadingContext.get( ).registerConfig( ModConfig.Type.COMMON, Config.SPEC );

        LOGGER.info( "Ixrofen's Dependable GraveStones loaded" );
    }
}
