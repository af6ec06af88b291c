// The grave block asks GraveKeepLoot instead of GraveUtils.canBreakGrave.
var Opcodes = Java.type( 'org.objectweb.asm.Opcodes' );
var ARGS = '(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;';

function redirect ( methodName, methodDesc, name ) {

    return {
        'target': {
            'type': 'METHOD', 'class': 'de.maxhenkel.gravestone.blocks.GraveStoneBlock', 'methodName': methodName,
            'methodDesc': methodDesc
        },
        'transformer': function ( method ) {

            var insns = method.instructions.toArray( );
            for( var i = 0; i < insns.length; i++ ) {

                if( insns[ i ].getOpcode( ) === Opcodes.INVOKESTATIC
                    && insns[ i ].owner == 'de/maxhenkel/gravestone/GraveUtils' && insns[ i ].name == 'canBreakGrave' ) {

                    insns[ i ].owner = 'moe/ixrofen/dependablegravestones/GraveKeepLoot';
                    insns[ i ].name = name;
                }
            }
            return method;
        }
    };
}

function initializeCoreMod ( ) {

    return {
        'sneak': redirect( 'func_196262_a', ARGS + 'Lnet/minecraft/entity/Entity;)V', 'canBreakGraveSneak' ),
        'break': redirect( 'removedByPlayer', ARGS + 'Lnet/minecraft/entity/player/PlayerEntity;ZLnet/minecraft/fluid/FluidState;)Z',
                           'canBreakGraveBreak' )
    };
}
