package ly.appt.zombify;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import ly.appt.blazar.EffectFile;
import ly.appt.blazar.Model;
import ly.appt.model.AppEffectFactory;
import ly.appt.model.Effect;

/**
 * Encapsulates the user selected effects from the Zombify app
 * and stores them in a file.
 */
class ZombifyEffectFile extends EffectFile
{
    /**
     * Selected index for each category. These are stored in the file between the effect and the
     * cross effects.
     */
    protected int eye;
    protected int mouth;
    protected int item;
    protected int filter;

    protected Model.CrossEffects crossEffects;

    ZombifyEffectFile( Effect effect, int eye, int mouth, int item, int filter,
            Model.CrossEffects crossEffects )
    {
        super( effect, true );
        this.eye = eye;
        this.mouth = mouth;
        this.item = item;
        this.filter = filter;
        this.crossEffects = crossEffects;
    }

    /**
     * Writes the file contents to the given path, replacing any existing file
     *
     * @param path to the file for the serialized Effect data
     */
    @Override
    public void writeFile( String path )
    {
        // The old file is removed first. A failed write is only logged, so the file may end up
        // missing or incomplete.
        File file = new File( path );
        if ( file.exists() )
        {
            file.delete();
        }
        ObjectOutputStream out = null;
        try
        {
            out = new ObjectOutputStream( new FileOutputStream( file ) );
            // This order is the file format: effect, then eye, mouth, item and filter, then cross
            // effects. read must consume them in exactly this order.
            out.writeObject( effect );
            out.writeInt( eye );
            out.writeInt( mouth );
            out.writeInt( item );
            out.writeInt( filter );
            out.writeObject( crossEffects );
            out.flush();
        }
        catch ( Exception e )
        {
            Log.e( "ZombifyEffectFile", "Could not record effect", e );
        }
        finally
        {
            if ( out != null )
            {
                try
                {
                    out.close();
                }
                catch ( Exception ex )
                {
                    Log.e( "ZombifyEffectFile", "Could not close ObjectOutputStream", ex );
                }
            }
        }
    }

    /**
     * Takes the first entry of AppEffectFactory.getEffects(), so that array must not be empty.
     * Writes the defaults straight to path so the next read finds a file.
     */
    private static ZombifyEffectFile createDefaultEffectFile( String path )
    {
        Effect[] effects = AppEffectFactory.getEffects();
        // defaults to the first effect with the default eye, mouth, item and filter selections
        ZombifyEffectFile ef = new ZombifyEffectFile( effects[ 0 ],
                1, 1,
                0, 0,
                new Model.CrossEffects() );
        ef.writeFile( path );
        return ef;
    }

    /**
     * Construct this item based on the serialized effect data from file.
     * Falls back to a new default file if it is missing or unreadable.
     *
     * @param path to the file containing serialized effect data.
     */
    public static ZombifyEffectFile read( String path )
    {
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        ZombifyEffectFile result = null;
        File file = new File( path );
        if ( !file.exists() )
        {
            Log.i( "ZombifyEffectFile", "Could not find an effect file. Setting defaults." );
            result = createDefaultEffectFile( path );
        }
        else
        {
            try
            {
                fileIn = new FileInputStream( file );
                in = new ObjectInputStream( fileIn );
                // Java evaluates arguments left to right, so the four readInt calls fill eye,
                // mouth, item and filter in the order they were written.
                result = new ZombifyEffectFile( ( Effect ) in.readObject(), in.readInt(),
                        in.readInt(), in.readInt(), in.readInt(),
                        ( Model.CrossEffects ) in.readObject() );
            }
            catch ( Exception e )
            {
                Log.e( "ZombifyEffectFile", "Could not read effect file", e );
                // Any read failure, including a class that no longer matches, overwrites the file
                // with defaults and discards the stored selection.
                result = createDefaultEffectFile( path );
            }
            finally
            {
                if ( fileIn != null )
                {
                    try
                    {
                        fileIn.close();
                    }
                    catch ( Exception ex )
                    {
                        Log.e( "ZombifyEffectFile", "Could not close the effect file", ex );
                    }
                }
            }
        }
        return result;
    }
}
