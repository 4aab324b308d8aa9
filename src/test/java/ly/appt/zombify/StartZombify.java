/*
 * A runnable printout rather than a check: it starts the zombie screen, optionally from the path
 * in the photo system property. It then prints the main, mix and video bars in turn, and then
 * which of a fixed set of views are visible. printBar labels each button and appends its counter
 * when that is visible, and a $ when effect_image_badge shows. Nothing is asserted, so the test
 * passes whenever the screen starts and every listed view exists.
 */
package ly.appt.zombify;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ly.appt.effectpicker.EffectView;
import ly.appt.model.Effect;
import ly.appt.newphoto.NewPhotoActivity;

/**
 * The start example (the README's start command): launches the zombie screen, from a photo when
 * -Dphoto=PATH is given, and prints its bars as the screen shows them and which views show.
 */
@RunWith( RobolectricTestRunner.class )
public class StartZombify
{
    @Test
    public void start()
    {
        Intent intent = new Intent();
        String photo = System.getProperty( "photo" );
        // An empty property counts as no photo, so -Dphoto= starts the screen without one.
        if ( photo != null && !photo.isEmpty() )
        {
            intent.putExtra( NewPhotoActivity.EXTRA_PHOTO, photo );
        }
        NewPhotoActivity activity = Screens.open( intent );
        System.out.println( "Zombie screen started" + ( photo != null ? " from " + photo : "" ) );
        printBar( activity, "Main bar", R.id.effects_scroll_view );
        printBar( activity, "Mix bar", R.id.mix_scroll_view );
        printBar( activity, "Video bar", R.id.video_scroll_view );
        int[] ids = { R.id.effects_scroll_view, R.id.detail_scroll_view, R.id.mix_scroll_view,
                R.id.video_scroll_view, R.id.zombie_view, R.id.tapTutorialImage,
                R.id.edit_apply_button, R.id.progress_bar };
        StringBuilder shown = new StringBuilder( "Shown:" );
        for ( int id : ids )
        {
            if ( activity.findViewById( id ).getVisibility() == View.VISIBLE )
            {
                // getResourceEntryName turns each id into its layout name, such as
                // effects_scroll_view, for the printout.
                shown.append( ' ' ).append( activity.getResources().getResourceEntryName( id ) );
            }
        }
        System.out.println( shown );
    }

    private static void printBar( NewPhotoActivity activity, String name, int barId )
    {
        LinearLayout row = Screens.row( activity, barId );
        StringBuilder line = new StringBuilder( name + ":" );
        for ( int i = 0; i < row.getChildCount(); i++ )
        {
            EffectView view = ( EffectView ) row.getChildAt( i );
            Effect effect = view.getEffect();
            String title = effect.getTitle();
            String center = ( ( TextView ) view.findViewById( R.id.center_text ) ).getText().toString();
            // Title first, then centre text, then the image resource's entry name, so buttons
            // without text still get a label.
            line.append( " [" ).append( !title.isEmpty() ? title : !center.isEmpty() ? center
                    : activity.getResources().getResourceEntryName( effect.getImageResource() ) );
            TextView counter = view.findViewById( R.id.number_text1 );
            // A visible counter adds its text, so a button with seven bites prints as [Bites (7)].
            if ( counter.getVisibility() == View.VISIBLE )
            {
                line.append( " (" ).append( counter.getText() ).append( ')' );
            }
            if ( view.findViewById( R.id.effect_image_badge ).getVisibility() == View.VISIBLE )
            {
                line.append( " $" );
            }
            line.append( ']' );
        }
        System.out.println( line );
    }
}
