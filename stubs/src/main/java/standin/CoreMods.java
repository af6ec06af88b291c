// Stands in for Forge's coremod loader.
package standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

import com.google.gson.Gson;

public class CoreMods extends ClassLoader {

    // Targets are transformed and defined up front; the rest come from the parent.
    public CoreMods ( final ClassLoader parent ) throws Exception {

        super( parent );
        Invocable scripts = (Invocable) new ScriptEngineManager( ).getEngineByName( "nashorn" );
        Map<String, ClassNode> classes = new HashMap<>( );
        for( Object script : new Gson( ).fromJson( read( "META-INF/coremods.json" ), Map.class ).values( ) ) {

            ((ScriptEngine) scripts).eval( read( (String) script ) );
            for( Object transformer : ((Map<?, ?>) scripts.invokeFunction( "initializeCoreMod" )).values( ) ) {

                Map<?, ?> target = (Map<?, ?>) ((Map<?, ?>) transformer).get( "target" );
                String name = (String) target.get( "class" );
                // Only class, methodName and methodDesc are read, so every transformer is applied
                // as a method transformer; Forge's coremods also have class and field targets.
                ClassNode node = classes.computeIfAbsent( name, key -> new ClassNode( ) );
                if( node.name == null ) {

                    new ClassReader( parent.getResourceAsStream( name.replace( '.', '/' ) + ".class" ) ).accept( node, 0 );
                }
                List<MethodNode> methods = node.methods;
                for( int i = 0; i < methods.size( ); i++ ) {

                    String method = methods.get( i ).name + methods.get( i ).desc;
                    if( method.equals( target.get( "methodName" ) + "" + target.get( "methodDesc" ) ) ) {

                        methods.set( i, (MethodNode) scripts.invokeMethod( transformer, "transformer", methods.get( i ) ) );
                    }
                }
            }
        }
        // All targets are defined once, when this loader is built, rather than as each class
        // loads.
        for( ClassNode node : classes.values( ) ) {

            ClassWriter writer = new ClassWriter( 0 );
            node.accept( writer );
            byte[] bytes = writer.toByteArray( );
            defineClass( null, bytes, 0, bytes.length );
        }
    }

    private Reader read ( final String path ) {

        return new InputStreamReader( getParent( ).getResourceAsStream( path ) );
    }
}
