package ly.appt.zombify;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ly.appt.effectpicker.EffectView;
import ly.appt.effectpicker.EffectsHorizontalScrollView;
import ly.appt.newphoto.NewPhotoActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the zombie screen as the app does, with the device's part of sound played
 * (every sound lasts a second), and finds the bars' buttons.
 */
final class Screens
{
    /** The sounds the media player was given since the screen started. */
    static final List<DataSource> played = new ArrayList<DataSource>();

    private Screens()
    {
    }

    static ActivityController<NewPhotoActivity> start( Intent intent )
    {
        played.clear();
        ShadowMediaPlayer.setMediaInfoProvider( source ->
        {
            played.add( source );
            return new ShadowMediaPlayer.MediaInfo( 1000, 0 );
        } );
        return Robolectric.buildActivity( NewPhotoActivity.class, intent ).setup();
    }

    static NewPhotoActivity open( Intent intent )
    {
        return start( intent ).get();
    }

    static LinearLayout row( NewPhotoActivity activity, int barId )
    {
        return ( ( EffectsHorizontalScrollView ) activity.findViewById( barId ) ).getContainer();
    }

    /** The button of the given mode in a bar, or null. */
    static EffectView button( NewPhotoActivity activity, int barId, int mode )
    {
        LinearLayout row = row( activity, barId );
        for ( int i = 0; i < row.getChildCount(); i++ )
        {
            EffectView view = ( EffectView ) row.getChildAt( i );
            if ( view.getEffect().getEffectMode( true ) == mode )
            {
                return view;
            }
        }
        return null;
    }

    /** Taps the button of a mode in a bar and lets the screen settle. */
    static void tap( NewPhotoActivity activity, int barId, int mode )
    {
        button( activity, barId, mode ).performClick();
        settle();
    }

    /** Runs what the screen posted, and its 200 ms fades. */
    static void settle()
    {
        shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( 300 ) );
    }

    static boolean played( int rawId )
    {
        return played.contains( DataSource.toDataSource( "android.resource://ly.appt.zombify/" + rawId ) );
    }

    static boolean shown( View view )
    {
        return view.getVisibility() == View.VISIBLE;
    }
}
