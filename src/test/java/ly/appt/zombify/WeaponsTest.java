/*
 * Robolectric tests that drive NewPhotoActivity through its weapon list, touches on the zombie
 * view, edit mode and the timed reveal. Each outcome is read back from the GL2JNILib reached
 * through the activity's engine view, which keeps events, touches, edit state and actions as plain
 * fields. Helpers open the activity, tap list buttons through Screens, send touches and run posted
 * work; the timed tests sleep in real time before settling.
 */
package ly.appt.zombify;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.apptly.glJni.GL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ly.appt.ALAppController;
import ly.appt.newphoto.NewPhotoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Weapons, touches on the zombie, edit mode and the reveal.
 */
@RunWith( RobolectricTestRunner.class )
public class WeaponsTest
{
    /**
     * Tests re-read the renderer through this helper rather than caching it, except the reveal
     * test, which keeps the one it got right after start.
     */
    private static GL2JNILib renderer( NewPhotoActivity activity )
    {
        return activity.model.engine.getGl2jniLib();
    }

    /** Touches the zombie view at fractions of its size. */
    private static void touch( NewPhotoActivity activity, int action, float x, float y )
    {
        View zombie = activity.model.engine;
        long now = SystemClock.uptimeMillis();
        // Fractions become pixels here, e.g. 0.5 of a 400-pixel width gives x = 200; the renderer
        // is later expected to report 0.5 again, so it gets fractions back.
        zombie.dispatchTouchEvent( MotionEvent.obtain( now, now, action,
                x * zombie.getWidth(), y * zombie.getHeight(), 0 ) );
        Screens.settle();
    }

    /** Waits for what the model posts from its timer threads. */
    private static void waitFor( long millis ) throws InterruptedException
    {
        // Real sleep is needed because the model's timers run off the main looper; settle then
        // runs whatever they posted to it.
        Thread.sleep( millis );
        Screens.settle();
    }

    private static NewPhotoActivity openKillList( boolean gunPackBought )
    {
        // commit() writes the flag synchronously, so it is stored before the activity opens.
        ALAppController.getSharedPreference().edit().putBoolean( "zombifygunpack", gunPackBought )
                .commit();
        NewPhotoActivity activity = Screens.open( new Intent() );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.WEAPON );
        return activity;
    }

    @Test
    public void eachWeaponStartsItsEventAndShowsTheTutorial()
    {
        NewPhotoActivity activity = openKillList( true );
        // Button WEAPON000 + i must start events[i]: the three guns report their own indices 0 to
        // 2, then electrocution, fire and piranha.
        int[] events = { 0, 1, 2, GL2JNILib.ELECTROCUTION, GL2JNILib.FIRE, GL2JNILib.PIRANHA };
        for ( int i = 0; i < events.length; i++ )
        {
            // Asserted before the looper runs: the paid weapons' demos post a stop.
            Screens.button( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON000 + i ).performClick();
            assertEquals( events[ i ], renderer( activity ).getEvent() );
        }
        assertTrue( Screens.shown( activity.findViewById( R.id.tapTutorialImage ) ) );
    }

    @Test
    public void aTouchGoesToTheRendererAndClosesTheListWhenNoEventRuns()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.EYE );
        // Without a laid-out view, width and height are zero and every touch would land at the
        // origin.
        assertTrue( activity.model.engine.getWidth() > 0 );
        touch( activity, MotionEvent.ACTION_DOWN, 0.5f, 0.25f );

        assertEquals( 0.5f, renderer( activity ).getTouchX(), 0.01f );
        assertEquals( 0.25f, renderer( activity ).getTouchY(), 0.01f );
        // With no event running, a touch hides the weapon detail list while the effects list stays
        // fully opaque.
        assertEquals( View.INVISIBLE, activity.findViewById( R.id.detail_scroll_view ).getVisibility() );
        assertEquals( 1f, activity.findViewById( R.id.effects_scroll_view ).getAlpha(), 0f );
    }

    @Test
    public void aTouchDuringAnEventKeepsTheListOpen()
    {
        NewPhotoActivity activity = openKillList( true );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON001 );
        touch( activity, MotionEvent.ACTION_DOWN, 0.3f, 0.3f );

        // Event 1 (the second weapon) is still running, so the touch hides only the tutorial and
        // the list stays open.
        assertFalse( Screens.shown( activity.findViewById( R.id.tapTutorialImage ) ) );
        assertTrue( Screens.shown( activity.findViewById( R.id.detail_scroll_view ) ) );
        assertEquals( 1, renderer( activity ).getEvent() );
    }

    @Test
    public void aPaidWeaponIsDemonstratedAndStoppedHalfASecondLater() throws InterruptedException
    {
        // With the gun pack unbought, tapping fire runs a demo at the view's center, 0.5 by 0.5.
        NewPhotoActivity activity = openKillList( false );
        Screens.button( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON004 ).performClick();
        assertEquals( GL2JNILib.FIRE, renderer( activity ).getEvent() );
        assertEquals( 0.5f, renderer( activity ).getTouchX(), 0f );
        assertEquals( 0.5f, renderer( activity ).getTouchY(), 0f );

        // One second is well past the half-second stop, leaving margin for thread timing.
        waitFor( 1000 );
        assertFalse( renderer( activity ).isPerformingZombifyEvent() );
    }

    @Test
    public void editModeTintsApplyAfterTouchesAndApplyLeavesIt()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.EDIT );
        ImageView apply = activity.findViewById( R.id.edit_apply_button );
        assertTrue( renderer( activity ).isEditMode() );
        assertTrue( Screens.shown( apply ) );
        // A lone ACTION_UP does not tint the apply button; the DOWN and UP pair below does.
        touch( activity, MotionEvent.ACTION_UP, 0.5f, 0.5f );
        assertNull( apply.getColorFilter() );

        touch( activity, MotionEvent.ACTION_DOWN, 0.4f, 0.6f );
        touch( activity, MotionEvent.ACTION_UP, 0.4f, 0.6f );
        assertNotNull( apply.getColorFilter() );

        apply.performClick();
        assertFalse( renderer( activity ).isEditMode() );
        assertFalse( Screens.shown( apply ) );
        assertNull( apply.getColorFilter() );
        assertTrue( activity.model.didChangeEffect() );
    }

    @Test
    public void aNewZombieIsRevealedOnceASecondAfterItShows() throws InterruptedException
    {
        ActivityController<NewPhotoActivity> controller = Screens.start( new Intent()
                .putExtra( NewPhotoActivity.EXTRA_PHOTO, "src/main/res/drawable/zombify_zombie_eye_01.png" ) );
        GL2JNILib renderer = renderer( controller.get() );
        // -1 means no action yet; 60 appears only after the reveal delay has passed.
        assertEquals( -1, renderer.getLastAction() );
        waitFor( 1500 );
        assertEquals( 60, renderer.getLastAction() );

        // Overwriting the action with 0 shows whether pausing and resuming triggers the reveal
        // again; it must stay 0.
        renderer.makeAction( 0 );
        controller.pause().resume();
        waitFor( 1500 );
        assertEquals( 0, renderer.getLastAction() );
    }
}
