/*
 * Maps numeric sound codes to raw audio resources and plays the app's launch sound through one
 * static MediaPlayer. makeSound translates a code with a switch and, when it matched, passes the
 * resource to the base class's four-argument playSound. The two-argument playSound releases
 * whatever player the static field holds, creates a new one, prepares it synchronously and starts
 * it at a random offset, optionally looping. stopLaunchSound stops the player left in the field
 * without releasing it, leaving that to the next playSound.
 */
package ly.appt.zombify;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Random;

import ly.appt.ApptlyApplication;
import ly.appt.SoundEffects;

/**
 * Extends the SoundEffects base class in order to
 * provide app-specific sound effects.
 */
public class ZombifySoundEffects extends SoundEffects
{
    /**
     * Static, so shared by all instances; holds at most one player, the one most recently created
     * by playSound.
     */
    static MediaPlayer mediaPlayer = null;

    /**
     * The context argument is not used; playback fetches the application context itself.
     */
    public ZombifySoundEffects( Context context )
    {
    }

    /**
     * num selects a raw resource from the switch; forever is passed through unchanged to control
     * looping.
     */
    public static void makeSound( int num, boolean forever )
    {
        int resID = 0;
        switch ( num )
        {
            case 73:
                resID = R.raw.zombify_meat;
                break;
            case 74:
                resID = R.raw.zombify_teeth;
                break;
            case 75:
                resID = R.raw.zombify_tongue;
                break;
            case 76:
                resID = R.raw.zombify_fangin;
                break;
            case 77:
                resID = R.raw.zombify_reveala;
                break;
            case 78:
                resID = R.raw.zombify_revealb;
                break;
            case 79:
                resID = R.raw.zombify_revealc;
                break;
            case 80:
                resID = R.raw.zombify_reveald;
                break;
            case 81:
                resID = R.raw.zombify_frenzya;
                break;
            case 82:
                resID = R.raw.zombify_idle;
                break;
            case 83:
                resID = R.raw.zombify_teethb;
                break;
            case 84:
                resID = R.raw.zombify_teethc;
                break;
            case 85:
                resID = R.raw.zombify_teethd;
                break;
            case 86:
                resID = R.raw.zombify_teethe;
                break;
            case 87:
                resID = R.raw.zombify_teethf;
                break;
            case 88:
                resID = R.raw.zombify_teethg;
                break;
            case 89:
                resID = R.raw.zombify_gunshot_gun;
                break;
            case 90:
                resID = R.raw.zombify_gunshot_exp;
                break;
            case 91:
                resID = R.raw.zombify_gunshot_shotgun;
                break;
            case 92:
                resID = R.raw.zombify_gunshot_shotgunexp;
                break;
            case 93:
                resID = R.raw.zombify_gunshot_machinegun;
                break;
            case 94:
                resID = R.raw.zombify_gunshot_machinegun2;
                break;
            case 95:
                resID = R.raw.zombify_gunshot_machinegunexp;
                break;
            case 96:
                resID = R.raw.zombify_gunshot_cartridge;
                break;
            case 97:
                resID = R.raw.zombify_gunshot_cartridge2;
                break;

            case 11:
                resID = R.raw.zombify_forehead;
                break;
            case 6:

                resID = R.raw.o2cough22050m;
                break;

            case 30:
                resID = R.raw.zombify_electrocution_bolta;
                break;
            case 31:
                resID = R.raw.zombify_electrocution_boltb;
                break;
            case 32:
                resID = R.raw.zombify_electrocution_boltc;
                break;
            case 33:
                resID = R.raw.zombify_electrocution_rebirth;
                break;

            case 34:
                resID = R.raw.zombify_fire_firea;
                break;
            case 35:
                resID = R.raw.zombify_fire_fireb;
                break;
            case 36:
                resID = R.raw.zombify_fire_firec;
                break;
            case 37:
                resID = R.raw.zombify_fire_burn;
                break;
            case 38:
                resID = R.raw.zombify_fire_breaka;
                break;
            case 39:
                resID = R.raw.zombify_fire_breakb;
                break;
            case 40:
                resID = R.raw.zombify_fire_breakc;
                break;
            case 41:
                resID = R.raw.zombify_fire_breakd;
                break;
            case 42:
                resID = R.raw.zombify_fire_exp;
                break;

            case 43:
                resID = R.raw.zombify_piranha_water_in;
                break;
            case 44:
                resID = R.raw.zombify_piranha_bitea;
                break;
            case 45:
                resID = R.raw.zombify_piranha_biteb;
                break;
            case 46:
                resID = R.raw.zombify_piranha_througha;
                break;
            case 47:
                resID = R.raw.zombify_piranha_throughb;
                break;
            case 48:
                resID = R.raw.zombify_piranha_bite_all;
                break;
            case 49:
                resID = R.raw.zombify_piranha_water_out;
                break;

            case 50:
                resID = R.raw.zombify_gunshot_gun_video;
                break;

            case 51:
                resID = R.raw.zombify_gunshot_shotgun_video;
                break;

            case 52:
                resID = R.raw.zombify_gunshot_machinegun_video;
                break;

            case 53:
                resID = R.raw.zombify_electrocution_video;
                break;

            case 54:
                resID = R.raw.zombify_fire_video;
                break;

            case 55:
                resID = R.raw.zombify_piranha_video;
                break;
        }

        // resID stays 0 when num matched no case, so unknown codes play nothing.
        if ( resID != 0 )
        {
            // Goes to the base class's four-argument playSound with the code and loop flag, not to
            // the two-argument method of this class.
            playSound( ApptlyApplication.context(), resID, num, forever );
        }
    }

    /**
     * Starts looping playback of the app-specific launch sound.
     */
    @Override
    public void playLaunchSound()
    {
        // Looping is on, so the track repeats until stopLaunchSound or the next playSound call.
        playSound( R.raw.zombify_news, true );
    }

    public void playSound( int resID, boolean forever )
    {
        Context context = ApptlyApplication.context();
        // Builds an android.resource URI from the package name and the numeric resource id, which
        // setDataSource resolves against this app's resources.
        Uri path = Uri.parse( "android.resource://" + context.getPackageName() + "/" + resID );
        if ( mediaPlayer != null )
        {
            // Releasing first frees the old player before the field is overwritten; without it
            // each call would leave an unreleased player behind.
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        if ( mediaPlayer != null )
        {
            mediaPlayer.setLooping( forever );
            try
            {
                mediaPlayer.setDataSource( context, path );
                // prepare blocks the calling thread until the sound is ready and its duration is
                // known.
                mediaPlayer.prepare();
                // start playback at a random position within the sound
                int duration = mediaPlayer.getDuration();
                Random generator = new Random();
                // nextInt needs a positive bound, so this relies on the sound reporting a duration
                // above zero; for a 4000 ms sound the start point is one of 0 to 3999 ms, and a
                // looping sound wraps back to its beginning after the end.
                int random = generator.nextInt( duration );

                mediaPlayer.seekTo( random );
                mediaPlayer.start();
            }
            catch ( IOException e )
            {
                // Only IOException from setDataSource or prepare is caught; the player stays in
                // the field, so the next playSound releases it.
                mediaPlayer.stop();
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops playback of the app-specific launch sound.
     */
    @Override
    public void stopLaunchSound()
    {
        // Stops whatever the field holds, which is the last sound started by playSound and not
        // necessarily the launch sound; the player is not released here.
        if ( mediaPlayer != null )
        {
            mediaPlayer.stop();
        }
    }
}
