/*
 * Robolectric tests that start the zombie screen on a fresh temporary folder, tap its bars through
 * Screens, and read the result from three places: the renderer's four part slots, the buttons'
 * selection marks and the effect file. A test either writes an effect file first or starts empty.
 * Reopening the screen on the same folder is how a test checks that a choice was saved, so the
 * folder must exist before each open.
 */
package ly.appt.zombify;

import android.app.Activity;
import android.content.Intent;

import com.apptly.glJni.GL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ly.appt.blazar.Model;
import ly.appt.effectpicker.EffectView;
import ly.appt.newphoto.NewPhotoActivity;
import ly.appt.zombify.effects.Eye;
import ly.appt.zombify.effects.MouthTongue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening and making zombies, picking parts, and what the effect file keeps.
 */
@RunWith( RobolectricTestRunner.class )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public class PartsTest
{
    /**
     * A bundled drawable passed as a photo path; the reopen test expects the picture it reloads to
     * be 96 pixels wide.
     */
    private static final String PHOTO = "src/main/res/drawable/zombify_zombie_eye_01.png";

    /**
     * The nanoTime suffix gives each test its own folder, and JUnit builds a new instance per test
     * method, so files saved by one test don't feed another.
     */
    private final File dir = new File( System.getProperty( "java.io.tmpdir" ),
            "zombie-" + System.nanoTime() );

    private NewPhotoActivity open()
    {
        dir.mkdirs();
        return Screens.open( new Intent().putExtra( NewPhotoActivity.EXTRA_DIR, dir.getPath() ) );
    }

    private static GL2JNILib renderer( NewPhotoActivity activity )
    {
        return activity.model.engine.getGl2jniLib();
    }

    private static void assertParts( NewPhotoActivity activity, int... parts )
    {
        for ( int slot = 0; slot < 4; slot++ )
        {
            // Slots 0 to 3 hold eye, mouth, item and filter, in writeEffectFile's argument order;
            // parts needs at least four values or indexing throws.
            assertEquals( "slot " + slot, parts[ slot ], renderer( activity ).getZombieMode( slot ) );
        }
    }

    private void writeEffectFile( int eye, int mouth, int item, int filter, int mix )
    {
        dir.mkdirs();
        // Only the first cross-effect entry is set; the rest keep what CrossEffects starts with,
        // which the file test expects to read back as -1.
        Model.CrossEffects mixes = new Model.CrossEffects();
        mixes.crossEffects[ 0 ] = mix;
        new ZombifyEffectFile( new Eye(), eye, mouth, item, filter, mixes )
                .writeFile( dir + "/effect" );
    }

    private static boolean marked( NewPhotoActivity activity, int mode )
    {
        // A mode missing from the detail bar gives null and the next line throws; marked means the
        // selectionView overlay is visible.
        EffectView view = Screens.button( activity, R.id.detail_scroll_view, mode );
        return Screens.shown( view.findViewById( R.id.selectionView ) );
    }

    @Test
    public void opensASavedZombieWithItsPartsAndMixes()
    {
        // Eye 5, mouth 3, item 2, filter 4 and mix 10 must come back in slots 0 to 3 and as cross
        // effect 10, with no photo since none was passed.
        writeEffectFile( 5, 3, 2, 4, 10 );
        NewPhotoActivity activity = open();
        assertParts( activity, 5, 3, 2, 4 );
        assertTrue( renderer( activity ).isCrossEffectOn( 10 ) );
        assertNull( renderer( activity ).getPhoto() );
    }

    @Test
    public void makesAZombieFromAPhotoAndReopensIt()
    {
        dir.mkdirs();
        NewPhotoActivity made = Screens.open( new Intent()
                .putExtra( NewPhotoActivity.EXTRA_DIR, dir.getPath() )
                .putExtra( NewPhotoActivity.EXTRA_PHOTO, PHOTO ) );
        assertNotNull( renderer( made ).getPhoto() );
        // Starting from a photo saves image.png and face; opening again without the photo extra
        // must restore the first screen's four parts, whatever they were, and the saved picture.
        assertTrue( new File( dir, "image.png" ).exists() && new File( dir, "face" ).exists() );

        NewPhotoActivity reopened = open();
        GL2JNILib before = renderer( made );
        assertParts( reopened, before.getZombieMode( 0 ), before.getZombieMode( 1 ),
                before.getZombieMode( 2 ), before.getZombieMode( 3 ) );
        assertEquals( 96, renderer( reopened ).getPhoto().getWidth() );
    }

    @Test
    public void aCategoryOpensItsListWithTheCurrentPartMarked()
    {
        NewPhotoActivity activity = open();
        // An empty folder gives eye 1, mouth 1, no item and no filter.
        assertParts( activity, 1, 1, 0, 0 );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.EYE );

        // After the 300 ms settle the main bar has faded to alpha 0 and the detail bar shows the
        // 17 eye buttons, with the current eye's button marked.
        assertEquals( 0f, activity.findViewById( R.id.effects_scroll_view ).getAlpha(), 0f );
        assertTrue( Screens.shown( activity.findViewById( R.id.detail_scroll_view ) ) );
        assertEquals( 17, Screens.row( activity, R.id.detail_scroll_view ).getChildCount() );
        assertTrue( marked( activity, ZombifyModel.EYE001 ) );
        assertFalse( marked( activity, ZombifyModel.EYE_OFF ) );
    }

    @Test
    public void aPickedPartIsDrawnMarkedAndSaved()
    {
        NewPhotoActivity activity = open();
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.ITEM );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.ITEM004 );

        // Item 4 lands in slot 2, the progress bar is hidden once settled, and a reopen shows it
        // saved next to the default eye and mouth.
        assertEquals( 4, renderer( activity ).getZombieMode( 2 ) );
        assertTrue( marked( activity, ZombifyModel.ITEM004 ) );
        assertFalse( marked( activity, ZombifyModel.ITEM_OFF ) );
        assertFalse( Screens.shown( activity.findViewById( R.id.progress_bar ) ) );
        assertParts( open(), 1, 1, 4, 0 );
    }

    @Test
    public void theTongueKeepsTheMouthAndTheMix()
    {
        writeEffectFile( 1, 3, 0, 0, 10 );
        new MouthTongue().setUnlocked( true );
        NewPhotoActivity activity = open();
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.MOUTH );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.MOUTHTONGUE );

        // The tongue has its own mode, so mouth 3 stays in slot 1 and mix 10 stays on.
        assertEquals( 1, renderer( activity ).getZombieTongueMode() );
        assertEquals( 3, renderer( activity ).getZombieMode( 1 ) );
        assertTrue( renderer( activity ).isCrossEffectOn( 10 ) );
    }

    @Test
    public void randomPartsAreSaved()
    {
        NewPhotoActivity activity = open();
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.RANDOMIZE );
        GL2JNILib drawn = renderer( activity );
        // Random leaves the item slot at 0; the other three slots are whatever it drew, and a
        // reopen must show them unchanged.
        assertEquals( 0, drawn.getZombieMode( 2 ) );
        assertParts( open(), drawn.getZombieMode( 0 ), drawn.getZombieMode( 1 ), 0,
                drawn.getZombieMode( 3 ) );
    }

    @Test
    public void leavingTellsWhetherTheZombieChanged()
    {
        NewPhotoActivity unchanged = open();
        unchanged.finish();
        // No change gives RESULT_CANCELED on finish; picking EYE005 first gives RESULT_OK.
        assertEquals( Activity.RESULT_CANCELED, shadowOf( unchanged ).getResultCode() );

        NewPhotoActivity changed = open();
        Screens.tap( changed, R.id.effects_scroll_view, ZombifyModel.EYE );
        Screens.tap( changed, R.id.detail_scroll_view, ZombifyModel.EYE005 );
        changed.finish();
        assertEquals( Activity.RESULT_OK, shadowOf( changed ).getResultCode() );
    }

    @Test
    public void didChangeEffectReportsAnEditOnce()
    {
        NewPhotoActivity activity = open();
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.EDIT );
        activity.findViewById( R.id.edit_apply_button ).performClick();
        // Reading didChangeEffect clears it: true after the applied edit, false on the very next
        // call.
        assertTrue( activity.model.didChangeEffect() );
        assertFalse( activity.model.didChangeEffect() );
    }

    @Test
    public void theEffectFileKeepsTheSelectionAndMixes()
    {
        writeEffectFile( 7, 9, 11, 13, 5 );
        // Read straight from disk without a screen: the effect class, the four numbers and the
        // first mix survive.
        ZombifyEffectFile read = ZombifyEffectFile.read( dir + "/effect" );
        assertTrue( read.effect instanceof Eye );
        assertEquals( 7, read.eye );
        assertEquals( 9, read.mouth );
        assertEquals( 11, read.item );
        assertEquals( 13, read.filter );
        assertEquals( 5, read.crossEffects.crossEffects[ 0 ] );
        assertEquals( -1, read.crossEffects.crossEffects[ 1 ] );
    }

    @Test
    public void aCorruptEffectFileIsReplacedByDefaults() throws IOException
    {
        dir.mkdirs();
        // Plain text in place of the effect file; opening the screen must replace it with the
        // defaults eye 1, mouth 1, item 0, filter 0.
        try ( FileOutputStream out = new FileOutputStream( dir + "/effect" ) )
        {
            out.write( "not an effect file".getBytes() );
        }
        open();
        ZombifyEffectFile read = ZombifyEffectFile.read( dir + "/effect" );
        assertEquals( 1, read.eye );
        assertEquals( 1, read.mouth );
        assertEquals( 0, read.item );
        assertEquals( 0, read.filter );
    }
}
