/*
 * Checks the main bar of a screen started with no extras: it must have nine buttons in a fixed
 * title order. The Bites and Infections buttons, at positions 7 and 8, must show their counters.
 * Bites are added before the screen starts, so the bar has to read the count during setup, while
 * infections are expected at 0.
 */
package ly.appt.zombify;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ly.appt.effectpicker.EffectView;
import ly.appt.newphoto.NewPhotoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith( RobolectricTestRunner.class )
public class StartTest
{
    @Test
    public void startsOnAFreshFolderWithTheMainBarAndCounters()
    {
        // Seven bites added before start must appear as the text "7" on the Bites button.
        ZombifyModel.addNumberOfBites( 7 );
        NewPhotoActivity activity = Screens.open( new Intent() );

        LinearLayout row = Screens.row( activity, R.id.effects_scroll_view );
        String[] titles = { "Eyes", "Mouths", "Items", "Filters", "Kill", "Adjust", "Random",
                "Bites", "Infections" };
        assertEquals( titles.length, row.getChildCount() );
        for ( int i = 0; i < titles.length; i++ )
        {
            assertEquals( titles[ i ], ( ( EffectView ) row.getChildAt( i ) ).getEffect().getTitle() );
        }
        TextView bites = row.getChildAt( 7 ).findViewById( R.id.number_text1 );
        TextView infections = row.getChildAt( 8 ).findViewById( R.id.number_text1 );
        assertTrue( Screens.shown( bites ) && Screens.shown( infections ) );
        assertEquals( "7", bites.getText().toString() );
        assertEquals( "0", infections.getText().toString() );
        assertTrue( Screens.shown( activity.findViewById( R.id.effects_scroll_view ) ) );
    }
}
