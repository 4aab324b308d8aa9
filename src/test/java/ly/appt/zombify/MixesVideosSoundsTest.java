/*
 * Robolectric tests for NewPhotoActivity opened on its default folder. They cover the tab bars,
 * mixes that need a companion app, the more-apps entry, video previews and recording, and sounds.
 * Shared helpers install companion packages, open the screen on a tab, read mix button images and
 * saved mix slots, and record videos; the assertions check renderer state, view visibility,
 * started intents and the effect file.
 */
package ly.appt.zombify;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.apptly.glJni.GL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import ly.appt.ALAppController;
import ly.appt.datamanager.DataManager;
import ly.appt.effectpicker.EffectView;
import ly.appt.newphoto.NewPhotoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tabs, mixes, more apps, video previews and recording, and sounds.
 */
@RunWith( RobolectricTestRunner.class )
public class MixesVideosSoundsTest
{
    private static GL2JNILib renderer( NewPhotoActivity activity )
    {
        return activity.model.engine.getGl2jniLib();
    }

    private static void installCompanion( String packageName )
    {
        // Registering the package with the shadow package manager lets isAppInstalled find it
        // through getPackageInfo.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf( ly.appt.ApptlyApplication.context().getPackageManager() ).installPackage( info );
    }

    private static NewPhotoActivity openOnTab( int tabId )
    {
        // An intent without extras opens the default folder, which is "zombie" in the files
        // directory.
        NewPhotoActivity activity = Screens.open( new Intent() );
        activity.findViewById( tabId ).performClick();
        Screens.settle();
        return activity;
    }

    private static int mixImage( NewPhotoActivity activity, int mode )
    {
        EffectView view = Screens.button( activity, R.id.mix_scroll_view, mode );
        // Reports which drawable resource the button for this mode was created from.
        return shadowOf( ( ( ImageView ) view.findViewById( R.id.effect_image ) ).getDrawable() )
                .getCreatedFromResId();
    }

    private static int[] savedMixes( NewPhotoActivity activity )
    {
        // The effect file sits in the default folder. Slots fill from index 0, and -1 marks an
        // empty slot.
        return ZombifyEffectFile.read( activity.getFilesDir() + "/zombie/effect" ).crossEffects.crossEffects;
    }

    private static GL2JNILib.VideoRequest record( NewPhotoActivity activity )
    {
        // The button goes through Model.recordVideo, which sets the delay and length for the
        // current action and then hands the request to the renderer.
        activity.findViewById( R.id.record_button ).performClick();
        return renderer( activity ).getVideoRequest();
    }

    @Test
    public void tabsShowTheirBarAndStopWhatRuns()
    {
        // Outside an Amazon install, isBought reads this SKU from the default preferences, so the
        // weapon picks are applied instead of offered for sale.
        ALAppController.getSharedPreference().edit().putBoolean( "zombifygunpack", true ).commit();
        NewPhotoActivity activity = Screens.open( new Intent() );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.WEAPON );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON000 );

        // showBar leaves only the mix bar visible and makes the detail list invisible.
        activity.findViewById( R.id.mixes_tab ).performClick();
        assertFalse( renderer( activity ).isPerformingZombifyEvent() );
        assertTrue( Screens.shown( activity.findViewById( R.id.mix_scroll_view ) ) );
        assertFalse( Screens.shown( activity.findViewById( R.id.effects_scroll_view ) ) );
        assertFalse( Screens.shown( activity.findViewById( R.id.detail_scroll_view ) ) );

        activity.findViewById( R.id.videos_tab ).performClick();
        assertTrue( Screens.shown( activity.findViewById( R.id.video_scroll_view ) ) );
        // showBar shows the record button only together with the video bar.
        assertTrue( Screens.shown( activity.findViewById( R.id.record_button ) ) );
        assertFalse( Screens.shown( activity.findViewById( R.id.mix_scroll_view ) ) );
        assertEquals( 64, renderer( activity ).getLastAction() );

        activity.findViewById( R.id.effects_tab ).performClick();
        assertTrue( Screens.shown( activity.findViewById( R.id.effects_scroll_view ) ) );
        assertFalse( Screens.shown( activity.findViewById( R.id.video_scroll_view ) ) );
    }

    @Test
    public void aMixWithoutItsAppOffersTheApp()
    {
        NewPhotoActivity activity = openOnTab( R.id.mixes_tab );
        assertEquals( 4, Screens.row( activity, R.id.mix_scroll_view ).getChildCount() );
        // With no wolf app installed, isAppInstalled returns false for 10, so the tap should show
        // the dialog from showCrossEffectDialog.
        Screens.tap( activity, R.id.mix_scroll_view, 10 );
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals( "Wolf Mix", shadowOf( offer ).getTitle().toString() );
        offer.getButton( AlertDialog.BUTTON_POSITIVE ).performClick();
        Screens.settle();

        Intent store = shadowOf( activity ).getNextStartedActivity();
        assertEquals( Intent.ACTION_VIEW, store.getAction() );
        // The positive button opens the market URI built from the companion package, and the mix
        // stays off.
        assertEquals( Uri.parse( "market://details?id=ly.appt.wolfify" ), store.getData() );
        assertFalse( renderer( activity ).isCrossEffectOn( 10 ) );
    }

    @Test
    public void anInstalledMixTurnsOnIsShownAndSaved()
    {
        installCompanion( "ly.appt.wolfify" );
        NewPhotoActivity activity = openOnTab( R.id.mixes_tab );
        assertEquals( R.drawable.effectify_wolfify_136x136_bttn_iap, mixImage( activity, 10 ) );
        Screens.tap( activity, R.id.mix_scroll_view, 10 );

        assertTrue( renderer( activity ).isCrossEffectOn( 10 ) );
        assertEquals( R.drawable.effectify_wolfify_136x136_bttn_off, mixImage( activity, 10 ) );
        // The newly turned-on mix takes the first slot.
        assertEquals( 10, savedMixes( activity )[ 0 ] );
    }

    @Test
    public void aMixTurnsTheOthersOffAndIsRestoredOnReopening()
    {
        installCompanion( "ly.appt.wolfify" );
        installCompanion( "ly.appt.robotify" );
        NewPhotoActivity activity = openOnTab( R.id.mixes_tab );
        Screens.tap( activity, R.id.mix_scroll_view, 10 );
        // Turning on the second mix should replace the first, so slot 0 holds 15, slot 1 stays
        // empty and the wolf button returns to its first image.
        Screens.tap( activity, R.id.mix_scroll_view, 15 );
        assertEquals( R.drawable.effectify_wolfify_136x136_bttn_iap, mixImage( activity, 10 ) );
        assertEquals( 15, savedMixes( activity )[ 0 ] );
        assertEquals( -1, savedMixes( activity )[ 1 ] );

        // Reopening with no extras reads the same default folder, so the saved mix reaches the new
        // renderer.
        NewPhotoActivity reopened = Screens.open( new Intent() );
        assertTrue( renderer( reopened ).isCrossEffectOn( 15 ) );
        assertFalse( renderer( reopened ).isCrossEffectOn( 10 ) );
        assertEquals( 18, renderer( reopened ).getZombieMode( 1 ) );
    }

    @Test
    public void aMixThatIsOnTappedAgainChangesNothing()
    {
        installCompanion( "ly.appt.vampify" );
        NewPhotoActivity activity = openOnTab( R.id.mixes_tab );
        Screens.tap( activity, R.id.mix_scroll_view, 5 );
        // Counting render requests before the second tap shows whether that tap asked for a new
        // render.
        int renders = renderer( activity ).getRenderRequests();
        Screens.tap( activity, R.id.mix_scroll_view, 5 );
        assertEquals( renders, renderer( activity ).getRenderRequests() );
        assertTrue( renderer( activity ).isCrossEffectOn( 5 ) );
    }

    @Test
    public void moreAppsOpensThePublishersListing()
    {
        NewPhotoActivity activity = openOnTab( R.id.mixes_tab );
        // The entry with mode 10000 is expected to open the more_apps_url listing, as showMoreApps
        // does.
        Screens.tap( activity, R.id.mix_scroll_view, 10000 );
        Intent listing = shadowOf( activity ).getNextStartedActivity();
        assertEquals( Intent.ACTION_VIEW, listing.getAction() );
        assertEquals( Uri.parse( activity.getString( R.string.more_apps_url ) ), listing.getData() );
    }

    @Test
    public void videoEntriesPreviewLiveOrAsVideoAndAreMarked()
    {
        NewPhotoActivity activity = openOnTab( R.id.videos_tab );
        EffectView hiss = Screens.button( activity, R.id.video_scroll_view, ZombifyModel.VIDEOHISS );
        // The video entry's label is shown through the button's center text.
        assertEquals( "Hiss", ( ( TextView ) hiss.findViewById( R.id.center_text ) ).getText() );

        Screens.tap( activity, R.id.video_scroll_view, ZombifyModel.VIDEOHISS );
        assertEquals( 60, renderer( activity ).getLastAction() );
        // Picking an entry shows its selection marker, and picking another entry hides it again.
        assertTrue( Screens.shown( hiss.findViewById( R.id.selectionView ) ) );

        Screens.tap( activity, R.id.video_scroll_view, ZombifyModel.VIDEOTEETHSNAP );
        assertEquals( 57, renderer( activity ).getLastVideoPreview() );
        assertFalse( Screens.shown( hiss.findViewById( R.id.selectionView ) ) );
    }

    @Test
    public void recordMakesAVideoOfTheCurrentAction()
    {
        NewPhotoActivity activity = openOnTab( R.id.videos_tab );
        // Recording without picking an entry uses the default action. The sound lies under the
        // DataManager asset folder, and the video goes to the zombie folder plus VIDEO_FILE.
        GL2JNILib.VideoRequest video = record( activity );
        assertEquals( 64, video.action );
        assertEquals( 2000, video.delay );
        assertEquals( 10000, video.length );
        assertEquals( DataManager.getBlazarPath() + "videosound/zombify_frenzya.mp4", video.soundPath );
        assertEquals( activity.getFilesDir() + "/zombie/video.mp4", video.outputPath );
    }

    @Test
    public void weaponVideosStartAtOnceAndUnlistedActionsTakeTheDefaults()
    {
        // The gun pack is marked as bought so that the pistol entry can be picked.
        ALAppController.getSharedPreference().edit().putBoolean( "zombifygunpack", true ).commit();
        NewPhotoActivity activity = openOnTab( R.id.videos_tab );
        Screens.tap( activity, R.id.video_scroll_view, ZombifyModel.VIDEOPISTOL );
        GL2JNILib.VideoRequest video = record( activity );
        assertEquals( 70, video.action );
        assertEquals( 0, video.delay );
        assertEquals( 12500, video.length );

        Screens.tap( activity, R.id.video_scroll_view, ZombifyModel.VIDEOHISS );
        // The second recording gets different timings, because recordVideo looks up the parameters
        // again for the current action each time.
        video = record( activity );
        assertEquals( 2000, video.delay );
        assertEquals( 6000, video.length );
    }

    @Test
    public void soundsPlayForPicksAndRendererEventsAndTheLaunchSoundStopsOnPause()
    {
        // The controller lets the test pause the screen after onCreate has played the launch
        // sound.
        ActivityController<NewPhotoActivity> controller = Screens.start( new Intent() );
        NewPhotoActivity activity = controller.get();
        assertTrue( Screens.played( R.raw.zombify_news ) );
        controller.pause();
        // onPause calls stopLaunchSound, and the shared player is expected to be stopped but not
        // released.
        assertEquals( ShadowMediaPlayer.State.STOPPED,
                shadowOf( ZombifySoundEffects.mediaPlayer ).getState() );

        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.EYE );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.EYE003 );
        assertTrue( Screens.played( R.raw.tap_face_01 ) );

        ZombifySoundEffects.makeSound( 89, false );
        assertTrue( Screens.played( R.raw.zombify_gunshot_gun ) );
        int sounds = Screens.played.size();
        // Renderer code 1 is expected to play nothing, so the count of played sounds stays the
        // same.
        ZombifySoundEffects.makeSound( 1, false );
        assertEquals( sounds, Screens.played.size() );
    }
}
