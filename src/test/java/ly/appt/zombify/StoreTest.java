/*
 * Robolectric tests of the main-bar counters, the bites and infections store dialogs, unlocking
 * with infections, paid-effect offers and consumable purchases. Payments go through IABSupport's
 * shared instance, whose setPaying switch decides whether a purchase succeeds; because it is
 * shared, unpaid resets it after each test. Store dialogs are driven through ShadowAlertDialog and
 * buyRow, and offers through the interstitial views. Outcomes are read from ZombifyModel's counts,
 * the counter text on the main bar and a shared-preference flag stored under each product name.
 */
package ly.appt.zombify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ly.appt.ALAppController;
import ly.appt.ApptlyApplication;
import ly.appt.IAB.IABSupport;
import ly.appt.IAB.IABSupportCallback;
import ly.appt.effectpicker.EffectView;
import ly.appt.newphoto.NewPhotoActivity;
import ly.appt.zombify.effects.Eye009;
import ly.appt.zombify.effects.Weapon003;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Counters, the bites and infections stores, unlocking, paid effects and consumables.
 */
@RunWith( RobolectricTestRunner.class )
public class StoreTest
{
    @After
    public void unpaid()
    {
        // Runs after every test, so a test that turned paying on doesn't make the next test's
        // purchases succeed.
        IABSupport.getInstance().setPaying( false );
    }

    private static String counter( NewPhotoActivity activity, int mode )
    {
        // Text of the counter on the main-bar button of mode; throws if the bar has no such
        // button.
        EffectView view = Screens.button( activity, R.id.effects_scroll_view, mode );
        return ( ( TextView ) view.findViewById( R.id.number_text1 ) ).getText().toString();
    }

    /** Picks a row of the store dialog that the tap opened. */
    private static void buyRow( int row )
    {
        // getLatestAlertDialog returns the last dialog shown, so this must follow the tap that
        // opened the store.
        shadowOf( ShadowAlertDialog.getLatestAlertDialog() ).clickOnItem( row );
        Screens.settle();
    }

    private static boolean bought( String sku )
    {
        // A product counts as bought when the app's shared preferences hold true under its name;
        // an absent key means false.
        return ALAppController.getSharedPreference().getBoolean( sku, false );
    }

    private static void openKillList( NewPhotoActivity activity )
    {
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.WEAPON );
    }

    @Test
    public void countersAndTheKillBadgeShowOnTheMainBar()
    {
        // Three infections added before start show as "3", and the Kill button shows its badge in
        // place of a counter.
        ZombifyModel.addNumberOfInfections( 3 );
        NewPhotoActivity activity = Screens.open( new Intent() );
        assertEquals( "3", counter( activity, ZombifyModel.INFECTION ) );
        EffectView kill = Screens.button( activity, R.id.effects_scroll_view, ZombifyModel.WEAPON );
        assertTrue( Screens.shown( kill.findViewById( R.id.effect_image_badge ) ) );
        assertFalse( Screens.shown( kill.findViewById( R.id.number_text1 ) ) );
    }

    @Test
    public void theInfectionsStoreCreditsOnlyAPaidPack()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.INFECTION );
        AlertDialog store = ShadowAlertDialog.getLatestAlertDialog();
        // Row 0 is the 24-infection pack; with paying off nothing is credited, and with paying on
        // row 1 credits 10 and updates the counter.
        assertEquals( "24 Infections:", shadowOf( store ).getItems()[ 0 ].toString() );
        buyRow( 0 );
        assertEquals( 0, ZombifyModel.getNumberOfInfections() );

        IABSupport.getInstance().setPaying( true );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.INFECTION );
        buyRow( 1 );
        assertEquals( 10, ZombifyModel.getNumberOfInfections() );
        assertEquals( "10", counter( activity, ZombifyModel.INFECTION ) );
    }

    @Test
    public void theBitesStoreCreditsAPaidPack()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        IABSupport.getInstance().setPaying( true );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.BITE );
        // From zero, row 2 of the bites store credits 40.
        buyRow( 2 );
        assertEquals( 40, ZombifyModel.getNumberOfBites() );
        assertEquals( "40", counter( activity, ZombifyModel.BITE ) );
    }

    @Test
    public void aLockedEffectIsUnlockedWithInfectionsOrSendsToTheStore()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.EYE );
        EffectView eye = Screens.button( activity, R.id.detail_scroll_view, ZombifyModel.EYE009 );
        // EYE009 starts with effect_image_badge1 showing. With no infections the tap only says one
        // more is needed. With 3 the unlock dialog appears, and confirming spends 1, leaving 2,
        // unlocks the eye and hides that badge.
        assertTrue( Screens.shown( eye.findViewById( R.id.effect_image_badge1 ) ) );

        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.EYE009 );
        assertEquals( "You need 1 more infection to unlock this effect.",
                shadowOf( ShadowAlertDialog.getLatestAlertDialog() ).getTitle().toString() );
        assertFalse( new Eye009().isUnlocked() );

        ZombifyModel.addNumberOfInfections( 3 );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.EYE009 );
        AlertDialog unlock = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals( "Unlock this effect?", shadowOf( unlock ).getTitle().toString() );
        unlock.getButton( AlertDialog.BUTTON_POSITIVE ).performClick();
        Screens.settle();
        assertEquals( 2, ZombifyModel.getNumberOfInfections() );
        assertTrue( new Eye009().isUnlocked() );
        eye = Screens.button( activity, R.id.detail_scroll_view, ZombifyModel.EYE009 );
        assertFalse( Screens.shown( eye.findViewById( R.id.effect_image_badge1 ) ) );
    }

    @Test
    public void aPaidEffectIsOfferedAndUnlockedOnlyWhenBought()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        openKillList( activity );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON003 );
        // Tapping a paid weapon opens the product offer titled Electrocution.
        assertTrue( activity.model.isShowingProductInterstitial );
        assertEquals( "Electrocution",
                ( ( TextView ) activity.findViewById( R.id.interstitial_title ) ).getText() );

        // Buy with paying off leaves the product unbought and the offer open. With paying on it
        // records zombifyelectrocution, closes the offer and saves Weapon003 as the effect in the
        // default folder, files/zombie.
        activity.findViewById( R.id.interstitial_buy ).performClick();
        Screens.settle();
        assertFalse( bought( "zombifyelectrocution" ) );
        assertNotNull( activity.findViewById( R.id.interstitial_title ) );

        IABSupport.getInstance().setPaying( true );
        activity.findViewById( R.id.interstitial_buy ).performClick();
        Screens.settle();
        assertTrue( bought( "zombifyelectrocution" ) );
        assertFalse( activity.model.isShowingProductInterstitial );
        assertNull( activity.findViewById( R.id.interstitial_title ) );
        assertTrue( ZombifyEffectFile.read( activity.getFilesDir() + "/zombie/effect" ).effect
                instanceof Weapon003 );
        // Once bought, WEAPON003 shows without its badge when the kill list is opened again.
        openKillList( activity );
        EffectView weapon = Screens.button( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON003 );
        assertFalse( Screens.shown( weapon.findViewById( R.id.effect_image_badge ) ) );
    }

    @Test
    public void closingTheOfferUnlocksNothing()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        openKillList( activity );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON004 );
        // Closing the offer hides it and leaves zombifyflame unbought.
        activity.findViewById( R.id.interstitial_close ).performClick();
        Screens.settle();
        assertFalse( activity.model.isShowingProductInterstitial );
        assertNull( activity.findViewById( R.id.interstitial_title ) );
        assertFalse( bought( "zombifyflame" ) );
    }

    @Test
    public void theGunPackUnlocksTheWeaponAndVideoLists()
    {
        NewPhotoActivity activity = Screens.open( new Intent() );
        openKillList( activity );
        // The kill list has 4 buttons before the gun pack is bought and 6 after, and the video bar
        // gains VIDEOPISTOL.
        assertEquals( 4, Screens.row( activity, R.id.detail_scroll_view ).getChildCount() );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.WEAPONGUNPACK );
        IABSupport.getInstance().setPaying( true );
        activity.findViewById( R.id.interstitial_buy ).performClick();
        Screens.settle();
        assertEquals( 6, Screens.row( activity, R.id.detail_scroll_view ).getChildCount() );
        assertNotNull( Screens.button( activity, R.id.video_scroll_view, ZombifyModel.VIDEOPISTOL ) );
    }

    @Test
    public void consumablesAreConsumedAtStartAndPendingInfectionsCreditedOnReturn()
    {
        IABSupport billing = IABSupport.getInstance();
        // A one-element array lets the anonymous callback record which answer it got.
        final String[] answer = { null };
        IABSupportCallback record = new IABSupportCallback()
        {
            public void success()
            {
                answer[ 0 ] = "success";
            }

            public void error()
            {
                answer[ 0 ] = "error";
            }

            public void already_purchased()
            {
                answer[ 0 ] = "already_purchased";
            }
        };
        // bites2 is bought with paying on and no activity before the screen starts; after start, a
        // second attempt with paying off must answer error.
        billing.setPaying( true );
        billing.purchase( null, "bites2", record );
        NewPhotoActivity activity = Screens.open( new Intent() );
        billing.setPaying( false );
        billing.purchase( activity, "bites2", record );
        assertEquals( "error", answer[ 0 ] );

        // Row 2 of the infections store credits nothing at once; 4 infections arrive only when
        // onActivityResult is called with request code 1 and RESULT_OK.
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.INFECTION );
        buyRow( 2 );
        assertEquals( 0, ZombifyModel.getNumberOfInfections() );
        shadowOf( activity ).callOnActivityResult( 1, Activity.RESULT_OK, null );
        assertEquals( 4, ZombifyModel.getNumberOfInfections() );
        assertEquals( "4", counter( activity, ZombifyModel.INFECTION ) );
    }

    @Test
    public void anAmazonInstallBuysThroughItsOwnPath()
    {
        Context context = ApptlyApplication.context();
        // With this installer set, row 0 of the bites store credits 250 and stores bites3 in the
        // preference file named by getAmazonSharedPreferenceName. Buying the gun pack then closes
        // the offer and adds WEAPON000 to the kill list.
        context.getPackageManager().setInstallerPackageName( context.getPackageName(),
                "com.amazon.venezia" );
        NewPhotoActivity activity = Screens.open( new Intent() );
        IABSupport.getInstance().setPaying( true );
        Screens.tap( activity, R.id.effects_scroll_view, ZombifyModel.BITE );
        buyRow( 0 );
        assertEquals( 250, ZombifyModel.getNumberOfBites() );
        assertTrue( context.getSharedPreferences( ALAppController.getAmazonSharedPreferenceName(),
                Context.MODE_PRIVATE ).getBoolean( "bites3", false ) );

        openKillList( activity );
        Screens.tap( activity, R.id.detail_scroll_view, ZombifyModel.WEAPONGUNPACK );
        activity.findViewById( R.id.interstitial_buy ).performClick();
        Screens.settle();
        assertFalse( activity.model.isShowingProductInterstitial );
        assertNull( activity.findViewById( R.id.interstitial_title ) );
        assertNotNull( Screens.button( activity, R.id.detail_scroll_view, ZombifyModel.WEAPON000 ) );
    }

    @Test
    public void theStoreEntryOpensTheWeapons()
    {
        // EXTRA_STORE makes the screen open on the weapons list, which shows in the detail bar
        // with the gun pack once posted work has run.
        NewPhotoActivity activity = Screens.open(
                new Intent().putExtra( NewPhotoActivity.EXTRA_STORE, true ) );
        Screens.settle();
        assertTrue( Screens.shown( activity.findViewById( R.id.detail_scroll_view ) ) );
        assertNotNull( Screens.button( activity, R.id.detail_scroll_view, ZombifyModel.WEAPONGUNPACK ) );
    }

    @Test
    public void countsNeverGoBelowZero()
    {
        // Adding -5 to 2 and -1 to 0 both leave 0, so counts stop at zero rather than going
        // negative.
        ZombifyModel.addNumberOfInfections( 2 );
        ZombifyModel.addNumberOfInfections( -5 );
        ZombifyModel.addNumberOfBites( -1 );
        assertEquals( 0, ZombifyModel.getNumberOfInfections() );
        assertEquals( 0, ZombifyModel.getNumberOfBites() );
    }
}
