/*
 * Checks that a looping sound started through makeSound keeps playing on the shared static player
 * until stopSound stops it, releases it and clears the field.
 */
package ly.appt;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import ly.appt.zombify.ZombifySoundEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith( RobolectricTestRunner.class )
public class SoundEffectsTest
{
    @Test
    public void aRendererSoundLoopsUntilStopped()
    {
        // Every data source gets media info with a duration of 1000 ms and no preparation delay,
        // so the shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider( source -> new ShadowMediaPlayer.MediaInfo( 1000, 0 ) );
        ZombifySoundEffects.makeSound( 34, true );
        // The test expects makeSound to go through playSound, which keeps its player in this
        // shared field.
        MediaPlayer player = SoundEffects.mediaPlayer;
        assertEquals( ShadowMediaPlayer.State.STARTED, shadowOf( player ).getState() );
        assertTrue( player.isLooping() );

        SoundEffects.stopSound();
        // stopSound both stops and releases the player, which leaves the shadow in END.
        assertEquals( ShadowMediaPlayer.State.END, shadowOf( player ).getState() );
        assertNull( SoundEffects.mediaPlayer );
    }
}
