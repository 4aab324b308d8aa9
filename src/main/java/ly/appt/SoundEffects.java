package ly.appt;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Plays the app's sounds. Subclasses give the app its launch sound.
 */
public abstract class SoundEffects
{
    /**
     * The one player of playSound: a new sound stops the one before.
     */
    static MediaPlayer mediaPlayer = null;

    public abstract void playLaunchSound();

    public abstract void stopLaunchSound();

    /**
     * Plays a raw resource.
     *
     * @param resId the raw resource
     * @param code  the sound's number (the renderer's code; 100 for a tap)
     * @param loop  whether it plays on until stopSound
     */
    public static void playSound( Context context, int resId, int code, boolean loop )
    {
        stopSound();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping( loop );
        try
        {
            mediaPlayer.setDataSource( context,
                    Uri.parse( "android.resource://" + context.getPackageName() + "/" + resId ) );
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
        catch ( IOException e )
        {
            Log.e( "SoundEffects", "Could not play sound " + code, e );
        }
    }

    /**
     * Stops what playSound plays.
     */
    public static void stopSound()
    {
        if ( mediaPlayer != null )
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
