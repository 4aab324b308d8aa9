/*
 * Drives a zombie-face editor on top of Model. It turns the integer effect modes chosen in the
 * picker strips into calls on the native renderer returned by engine.getGl2jniLib(). It keeps the
 * current eye, mouth, item and filter indices next to the values loaded from the saved effect
 * file, so changes can be detected and written back. setEffect is the central dispatcher: it
 * routes each mode to a category update, a cross-effect mix, a weapon event, a video preview, a
 * store dialog or a strip refresh. Two consumable counters, bites and infections, live in shared
 * preferences. Purchase amounts are staged in static fields before a store request and credited
 * later by the purchase callbacks, addCousumables or postAmazonBuy.
 */
package ly.appt.zombify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apptly.glJni.GL2JNILib;

import java.util.Random;

import ly.appt.ALAppController;
import ly.appt.ApptlyApplication;
import ly.appt.IAB.IABSupport;
import ly.appt.IAB.IABSupportCallback;
import ly.appt.SoundEffects;
import ly.appt.blazar.Model;
import ly.appt.datamanager.DataManager;
import ly.appt.effectpicker.EffectView;
import ly.appt.effectpicker.EffectsHorizontalScrollView;
import ly.appt.model.Effect;
import ly.appt.model.FaceVectors;
import ly.appt.model.FreeEffectException;
import ly.appt.newphoto.NewPhotoActivity;
import ly.appt.newphoto.ProductInterstitialFragment;

/**
 * Fields such as engine, mContext, imageDirPath, effect, mCrossEffects and the
 * bWolfOn/bVampireOn/bRobotOn flags are not declared here, so they come from Model.
 */
public class ZombifyModel extends Model {
	
	/**
	 * Each category has a selector (EYE = 0 here) that is passed to setZombieMode, plus a base
	 * value such as EYE_OFF. Subtracting the base from a picker mode gives the native index; for
	 * example EYE007 = 107 gives index 7, and EYE_OFF itself gives index 0.
	 */
	public static final int EYE = 0;
	public static final int EYE001 = 101;
	public static final int EYE002 = 102;
	public static final int EYE003 = 103;
	public static final int EYE004 = 104;
	public static final int EYE005 = 105;
	public static final int EYE006 = 106;
	public static final int EYE007 = 107;
	public static final int EYE008 = 108;
	public static final int EYE009 = 109;
	public static final int EYE010 = 110;
	public static final int EYE011 = 111;
	public static final int EYE012 = 112;
	public static final int EYE013 = 113;
	public static final int EYE014 = 114;
	public static final int EYE015 = 115;
	public static final int EYE016 = 116;
	public static final int EYE_OFF = 100;

	/**
	 * Mouth modes 200..217 map to indices 0..17 in the same way, except MOUTHTONGUE, which
	 * setEffect treats as a tongue toggle and not as a mouth index.
	 */
	public static final int MOUTH = 1;
	public static final int MOUTH001 = 201;
	public static final int MOUTH002 = 202;
	public static final int MOUTH003 = 203;
	public static final int MOUTH004 = 204;
	public static final int MOUTH005 = 205;
	public static final int MOUTH006 = 206;
	public static final int MOUTH007 = 207;
	public static final int MOUTH008 = 208;
	public static final int MOUTH009 = 209;
	public static final int MOUTH010 = 210;
	public static final int MOUTH011 = 211;
	public static final int MOUTH012 = 212;
	public static final int MOUTHTONGUE = 213;
	public static final int MOUTH014 = 214;
	public static final int MOUTH015 = 215;
	public static final int MOUTH016 = 216;
	public static final int MOUTH017 = 217;
	public static final int MOUTH_OFF = 200;
	
	/**
	 * Item modes 300..314 map to item indices 0..14 by subtracting ITEM_OFF.
	 */
	public static final int ITEM = 2;
	public static final int ITEM001 = 301;
	public static final int ITEM002 = 302;
	public static final int ITEM003 = 303;
	public static final int ITEM004 = 304;
	public static final int ITEM005 = 305;
	public static final int ITEM006 = 306;
	public static final int ITEM007 = 307;
	public static final int ITEM008 = 308;
	public static final int ITEM009 = 309;
	public static final int ITEM010 = 310;
	public static final int ITEM011 = 311;
	public static final int ITEM012 = 312;
	public static final int ITEM013 = 313;
	public static final int ITEM014 = 314;
	public static final int ITEM_OFF = 300;
	
	/**
	 * Filter modes 400..419 map to filter indices 0..19; for example FILTER_KELVIN = 419 gives
	 * index 19.
	 */
	public static final int FILTER = 3;
	public static final int FILTER_AMARO = 401;
	public static final int FILTER_MAYFAIR = 402;
	public static final int FILTER_RISE = 403;
	public static final int FILTER_HUDSON = 404;
	public static final int FILTER_VALENCIA = 405;
	public static final int FILTER_XPROII = 406;
	public static final int FILTER_SIERRA = 407;
	public static final int FILTER_WILLOW = 408;
	public static final int FILTER_LOFI = 409;
	public static final int FILTER_EARLYBIRD = 410;
	public static final int FILTER_SUTRO = 411;
	public static final int FILTER_TOASTER = 412;
	public static final int FILTER_BRANNAN = 413;
	public static final int FILTER_INKWELL = 414;
	public static final int FILTER_WALDEN = 415;
	public static final int FILTER_HEFE = 416;
	public static final int FILTER_NASHVILLE = 417;
	public static final int FILTER_1977 = 418;
	public static final int FILTER_KELVIN = 419;
	public static final int FILTER_OFF = 400;
	
	/**
	 * Weapons have no base subtraction. Each of 500..505 is started by its own native call in
	 * setEffect and showEffectDemo, and 503..506 also trigger a refill of the weapon strip in
	 * updateEffectViews.
	 */
	public static final int WEAPON = 4;
	public static final int WEAPON000 = 500;
	public static final int WEAPON001 = 501;
	public static final int WEAPON002 = 502;
	public static final int WEAPON003 = 503;
	public static final int WEAPON004 = 504;
	public static final int WEAPON005 = 505;
	public static final int WEAPONGUNPACK = 506;
	
	/**
	 * Modes in setEffect's switch that change no face part: EDIT enters edit mode, while BITE and
	 * INFECTION open the two store dialogs.
	 */
	public static final int EARN = 602;
	public static final int EDIT = 99;
	public static final int BITE = 600;
	public static final int INFECTION = 601;
	
	/**
	 * Video modes sit at 700 plus an action number. setEffect forwards 700..799 to previewVideo,
	 * which subtracts VIDEOIDLE; for example VIDEOSNARLING = 764 becomes action 64.
	 */
	public static final int VIDEOIDLE = 700;
	public static final int VIDEOGUNPACK = 701;
	
	/**
	 * These give actions 70..75, which are at or above 70, so previewVideo plays them with
	 * playVideoPreview. setCurrentVideoParameters gives them the long lengths with zero delay.
	 */
	public static final int VIDEOPISTOL = 770;
	public static final int VIDEOSHOTGUN = 771;
	public static final int VIDEOMACHINEGUN = 772;
	public static final int VIDEOLIGHTENING = 773;
	public static final int VIDEOFIRE = 774;
	public static final int VIDEOPIRANHA = 775;
	
	/**
	 * These give actions below 70, which run live through makeAction, except VIDEOTEETHSNAP
	 * (action 57), which is played as a preview.
	 */
	public static final int VIDEOTEETHSNAP = 757;
	public static final int VIDEOLICK = 758;
	public static final int VIDEOHISS = 760;
	public static final int VIDEOSNARLING = 764;
	public static final int VIDEOCHEWING = 756;
	
	/**
	 * Each *_org field holds the value read by readEffectFile, and the unsuffixed field holds the
	 * working value. setEffect, setRandomEffect and handleMixEffects change the working values,
	 * and didChangeEffect compares the two sets.
	 */
	protected int eye_org;
	protected int eye;
	protected int mouth_org;
	protected int mouth;
	protected int item_org;
	protected int item;
	protected int filter_org;
	protected int filter;
	/**
	 * Set only by the create constructor and passed on by writeFiles().
	 */
	public FaceVectors face;
	public Bitmap bitmap;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * loads this class. The delayed worker threads below post their follow-up work back through
     * it.
     */
    private static final Handler handler = new Handler();
	
	/**
	 * Mode that rolls a new random eye, mouth, item and filter in setEffect.
	 */
	public static final int RANDOMIZE = 1000;
	
	/**
	 * Static, so the amounts are shared across instances. They are set just before a store request
	 * and read when the purchase is reported back. The infection amount is reset to 0 after each
	 * credit, and addCousumables only acts while it is above 0.
	 */
	private static int numInfectionsToAdd = 0;
	private static int numBitesToAdd = 0;
	
	/**
	 * Last infection SKU sent to purchase; addCousumables consumes it again when crediting pending
	 * infections.
	 */
	String currentSku = "";
	
    /**
     * Completion hooks for purchaseDebug; only success() is ever called there.
     */
    public interface IABTestCallback {
		public abstract void success();
		public abstract void error();
	}
	
	/**
	 * Reopens a saved photo. readEffectFile restores indices and cross effects from dirPath +
	 * "/effect" and pushes them to the renderer, so the engine set up by super must already exist.
	 * Action 64 is paired with the frenzy sound in getVideoSoundPath.
	 */
	public ZombifyModel(Context context, String dirPath) {
		super(context, dirPath);
		shouldResetEvent = false;
		isSetUp = false;
		readEffectFile();
		setLoaded();
		currentVideoAction = 64;
	}
	
	/**
	 * Creates a new photo. setRandomEffect runs before saveEffect, so the first effect file holds
	 * the randomized eye, mouth, item and filter indices together with defaultEffect.
	 */
	public ZombifyModel(Context context, String dirPath, Bitmap source, FaceVectors face, Effect defaultEffect, boolean isMale) {
		super(context, dirPath);
		this.isMale = isMale;
		initializeCreate(source);
		setRandomEffect();
		saveEffect(defaultEffect);
		shouldResetEvent = true;
		isSetUp = true;
		this.face = face;
		this.bitmap = source;
		currentVideoAction = 64;
	}
	
	@Override
	public void consumeConsumableProducts() {
		consumeBitesAndInfections();
	}
	
	/**
	 * Consumes every SKU listed by ALAppController.getProductArray() in turn; an empty array does
	 * nothing.
	 */
	void consumeBitesAndInfections() {
		String[] productArray = ALAppController.getProductArray();
		for (int i = 0; i < productArray.length; i++) {
			IABSupport.getInstance().consume(productArray[i]);
		}
	}
	
	/**
	 * Spends infections to unlock a locked effect. If the balance covers the price, a
	 * non-cancelable confirmation dialog is shown; otherwise the infection store opens with the
	 * shortfall in its title. Both texts switch between singular and plural when the count is 1.
	 */
	void handleUnlockedEffect(final ZombifyEffect effect) {
		final int nCurrentInfections = getNumberOfInfections();
		final int nInfectionPrice = effect.getInfectionPrice();
		
		if (nCurrentInfections >= nInfectionPrice) {
			new AlertDialog.Builder(mContext).setTitle("Unlock this effect?")
			.setMessage("Use " + nInfectionPrice + ((nInfectionPrice==1) ? " infection " : " infections ") + "out of " + nCurrentInfections + " to unlock this effect?")
			.setPositiveButton(ApptlyApplication.context().getString(R.string.filter_purchase_confirm_button), new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int which) { 
			        dialog.dismiss();
			        // On confirm the price is deducted (addNumberOfInfections clamps at 0). The
			        // effect is then marked unlocked, and its detail badges and the main strip
			        // counters are redrawn.
			        addNumberOfInfections(-nInfectionPrice);
			        effect.setUnlocked(true);
			        updateEffectViews(effect.getEffectMode(true));
			        updateEffectsHorizontalScrollView();
			    }
			})
			.setNegativeButton("Not now", new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog, int which) { 
				// do nothing
				}
			})
			.setCancelable(false).create().show();
		} else {
			// Example: price 3 with 1 infection owned gives the title "You need 2 more infections
			// to unlock this effect."
			showInfectionsStoreWithTitle("You need " + (nInfectionPrice - nCurrentInfections) + " more" +  ((nInfectionPrice - nCurrentInfections==1) ? " infection " : " infections ")  +"to unlock this effect.");
		}
	}
	
	/**
	 * A null effect only hides the progress bar. Every non-category mode ends with a tap sound,
	 * hiding the progress bar and the base class's setEffect. The category selectors 0..4 instead
	 * open the detail strip.
	 */
	@Override
	public void setEffect(Effect effect) {
		if (effect == null) {
			hideProgressBar();
			return;
		}
		
		int effectMode = effect.getEffectMode(true);
		
		
		// The cross-effect modes 5, 10 and 15 and the more-apps mode 10000 are handled before the
		// cast below and before the unlock check.
		if (effectMode == 10 || effectMode == 5 || effectMode == 15 || effectMode == 10000) {
			handleMixEffects(effectMode);
			return;
		}
		
		// Any other effect must be a ZombifyEffect, or this cast throws ClassCastException.
		ZombifyEffect z = (ZombifyEffect)effect;
		// Only an infection price blocks here. Effects locked by bite price alone fall through and
		// are applied.
		if (!z.isUnlocked() && z.getInfectionPrice() > 0) {
			handleUnlockedEffect(z);
			return;
		}
		
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		// Each category branch stores the index, shows progress, sets the native mode, calls
		// makeFatReq and highlights the matching button in the detail strip.
		if (EYE_OFF <= effectMode && effectMode <= EYE016) {
			eye = effectMode - EYE_OFF;
			showProgressBar();
			gl2jniLib.setZombieMode(EYE, eye);
			gl2jniLib.makeFatReq();
			selectButtonAtIndex(effectMode);

		} else if (MOUTH_OFF <= effectMode && effectMode <= MOUTH017) {
			// The tongue mode only turns the native tongue on; it leaves the mouth index and cross
			// effects untouched.
			if (effectMode == MOUTHTONGUE) {
				gl2jniLib.setZombieTongueMode(1);
				
			} else {
				// A regular mouth cancels all three cross effects, both the current and the *Org
				// flags and the native state. handleMixEffects also takes over the mouth slot
				// (indices 16 to 18), so the two cannot stay combined.
				bRobotOn = false;
				bVampireOn = false;
				bWolfOn = false;
				bRobotOnOrg = false;
				bVampireOnOrg = false;
				bWolfOnOrg = false;
				
				gl2jniLib.setCrossEffect(10, false);
				gl2jniLib.setCrossEffect(5, false);
				gl2jniLib.setCrossEffect(15, false);
				
				mouth = effectMode - MOUTH_OFF;
				showProgressBar();
				gl2jniLib.setZombieMode(MOUTH, mouth);
				gl2jniLib.makeFatReq();
				selectButtonAtIndex(effectMode);
			}
		} else if (ITEM_OFF <= effectMode && effectMode <= ITEM014) {
			item = effectMode - ITEM_OFF;
			showProgressBar();
			gl2jniLib.setZombieMode(ITEM, item);
			gl2jniLib.makeFatReq();
			selectButtonAtIndex(effectMode);
		} else if (FILTER_OFF <= effectMode && effectMode <= FILTER_KELVIN) {
			filter = effectMode - FILTER_OFF; 
			showProgressBar();
			gl2jniLib.setZombieMode(FILTER, filter);
			gl2jniLib.makeFatReq();
			selectButtonAtIndex(effectMode);
		} else if (VIDEOIDLE <= effectMode && effectMode <= (VIDEOIDLE+99)) {
			previewVideo(effectMode);
			
		} else {
			switch (effectMode) {
			// Modes 500 to 502 share the gunshot event with variants 0 to 2, while 503 to 505 each
			// have their own start call. Every weapon then shows the tap tutorial, stops sounds
			// and highlights its button.
			case WEAPON000:
				gl2jniLib.zombifyGunshotStart(0);
				prepareWeapon(effectMode);
				break;
			case WEAPON001:
				gl2jniLib.zombifyGunshotStart(1);
				prepareWeapon(effectMode);
				break;
			case WEAPON002:
				gl2jniLib.zombifyGunshotStart(2);
				prepareWeapon(effectMode);
				break;
			case WEAPON003:
				gl2jniLib.zombifyElectrocutionStart();
				prepareWeapon(effectMode);
				break;
			case WEAPON004:
				gl2jniLib.zombifyFireStart();
				prepareWeapon(effectMode);
				break;
			case WEAPON005:
				gl2jniLib.zombifyPiranhaStart();
				prepareWeapon(effectMode);
				break;
			case EDIT:
				prepareEditMode();
				break;
			case BITE:
				showBitesStoreWithTitle("Get Bites to unlock special zombie parts and items!");
				break;
			case INFECTION:
				showInfectionsStoreWithTitle(ApptlyApplication.context().getString(R.string.get_infections));
				break;
			// Unlike the category branches, the random roll only sets native modes, so makeFatReq
			// is called here once for all four changes.
			case RANDOMIZE:
				showProgressBar();
				setRandomEffect();
				gl2jniLib.makeFatReq();
				break;
			default:
				break;
			}
		}
		
		// Category selectors (0..4) fall through every range and the switch above. They fade the
		// main strip out over 200 ms and refill the hidden detail strip from DetailEffectFactory,
		// refresh its badges, then fade it in.
		if (effectMode == EYE || effectMode == MOUTH || effectMode == ITEM
				|| effectMode == FILTER || effectMode == WEAPON) {
			View effectsScrollView = ((NewPhotoActivity) mContext)
					.findViewById(R.id.effects_scroll_view);
			effectsScrollView.animate().alpha(0.0f).setDuration(200);

			EffectsHorizontalScrollView detailScrollView = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext)
					.findViewById(R.id.detail_scroll_view);
			// Clearing the listener matters: closeDetailView leaves an onAnimationEnd listener
			// that sets the strip INVISIBLE, and it would otherwise fire again after this fade.
			detailScrollView.animate().alpha(0.0f).setDuration(0)
					.setListener(null);

			detailScrollView.addEffects(DetailEffectFactory
					.getEffects(effectMode));
			updateEffectViews(effectMode);

			detailScrollView.setVisibility(View.VISIBLE);
			detailScrollView.animate().alpha(1.0f).setDuration(200);
		} else {

			SoundEffects.playSound(mContext, R.raw.tap_face_01, 100, false);
			hideProgressBar();

			super.setEffect(effect);
		}
	}
	
	/**
	 * The tutorial image shown here is hidden again by the next handleActionDown.
	 */
	void prepareWeapon(int effectMode) {
		showTapTutorial();
		SoundEffects.stopSound();
		selectButtonAtIndex(effectMode);
	}
	
	/**
	 * Clears the selection overlay on every child of the detail strip, then shows it on the last
	 * child whose mode equals type. If no child matches, index stays 0, so the first child is
	 * highlighted; an empty strip is left alone.
	 */
	void selectButtonAtIndex(int type) {
		EffectsHorizontalScrollView v = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext)
				.findViewById(R.id.detail_scroll_view);
		LinearLayout mContainer = v.getContainer();
		if (mContainer != null && mContainer.getChildCount() > 0) {
			
			int index = 0;
			EffectView effectView = null;
			
			for (int x = 0; x < mContainer.getChildCount(); x++) {
				effectView = (EffectView) mContainer.getChildAt(x);
				if (effectView != null) {
					effectView.findViewById(R.id.selectionView).setVisibility(
							View.GONE);
					if (effectView.getEffect().getEffectMode(true) == type) {
						index = x;
					}
				}
			}
			effectView = (EffectView)mContainer.getChildAt(index);
			if (effectView != null)
				effectView.findViewById(R.id.selectionView).setVisibility(
						View.VISIBLE);
		}
	}
    
	/**
	 * Same highlight pass as selectButtonAtIndex, but over the video strip.
	 */
	void selectVideoButtonAtIndex(int type) {
		EffectsHorizontalScrollView v = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext).findViewById(R.id.video_scroll_view);
		LinearLayout mContainer = v.getContainer();
		if (mContainer != null && mContainer.getChildCount() > 0) {
			
			int index = 0;
			EffectView effectView = null;
			
			for (int x = 0; x < mContainer.getChildCount(); x++) {
				effectView = (EffectView) mContainer.getChildAt(x);
				if (effectView != null) {
					effectView.findViewById(R.id.selectionView).setVisibility(View.GONE);
					if (effectView.getEffect().getEffectMode(true) == type) {
						index = x;
					}
				}
			}
			effectView = (EffectView)mContainer.getChildAt(index);
			if (effectView != null)
				effectView.findViewById(R.id.selectionView).setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Mix modes work as follows. If the companion app is not installed, a dialog names its package
	 * and nothing else changes. If the chosen mix is already on, the call returns without toggling
	 * it off. Otherwise that mix is turned on, the other two flags are cleared, native events stop
	 * and the cross effect is enabled. After the switch the persisted array is rebuilt, the strips
	 * are refreshed and the effect file is saved.
	 */
	void handleMixEffects(int action) {
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		switch (action) {
		case 10:
			if (!ALAppController.isAppInstalled(10)) {
				showCrossEffectDialog(ApptlyApplication.context().getString(R.string.wolf_mix_title), ApptlyApplication.context().getString(R.string.wolf_mix_message), "ly.appt.wolfify");
				return;
			} else if (!bWolfOn) {
				bWolfOn = !bWolfOn;
				bRobotOn = false;
				bVampireOn = false;
				gl2jniLib.stopAllEvents();
				gl2jniLib.setCrossEffect(10, bWolfOn);
				// The mouth index is set here without a setZombieMode call. It reaches the saved
				// file and makes didChangeEffect report a change.
				mouth = 16;
			} else {
				return;
			}
			break;
		case 5:
			if (!ALAppController.isAppInstalled(5)) {
				showCrossEffectDialog(ApptlyApplication.context().getString(R.string.vampire_mix_title), ApptlyApplication.context().getString(R.string.vampire_mix_message), "ly.appt.vampify");
				return;
			} else if (!bVampireOn) {
				bVampireOn = !bVampireOn;
				bRobotOn = false;
				bWolfOn = false;
				gl2jniLib.stopAllEvents();
				gl2jniLib.setCrossEffect(5, bVampireOn);
				mouth = 17;
			} else {
				return;
			}
			break;
		case 15:
			if (!ALAppController.isAppInstalled(15)) {
				showCrossEffectDialog(ApptlyApplication.context().getString(R.string.robot_mix_title), ApptlyApplication.context().getString(R.string.robot_mix_message), "ly.appt.robotify");
				return;
			} else if (!bRobotOn) {
				bRobotOn = !bRobotOn;
				bVampireOn = false;
				bWolfOn = false;
				gl2jniLib.stopAllEvents();
				gl2jniLib.setCrossEffect(15, bRobotOn);
				mouth = 18;
			} else {
				return;
			}
			break;
		// The more-apps tile only opens the activity's list and changes no state.
		case 10000:
			((NewPhotoActivity) mContext).showMoreApps();
			return;
		}
		
		showProgressBar();
		
		// Every slot is reset to -1 first. readEffectFile skips negative entries, so stale ids
		// from an earlier mix cannot survive.
		for (int i = 0; i < mCrossEffects.crossEffects.length; i++) {
			mCrossEffects.crossEffects[i] = -1;
		}
		
		int j = 0;
		
		// Active ids are packed from slot 0 in the order wolf, vampire, robot. Since the switch
		// leaves exactly one flag set, turning on vampire yields {5, -1, -1, ...}.
		if (bWolfOn) {
			mCrossEffects.crossEffects[j] = 10;
			j++;
		} 
		if (bVampireOn) {
			mCrossEffects.crossEffects[j] = 5;
			j++;
		}
		if (bRobotOn) {
			mCrossEffects.crossEffects[j] = 15;
			j++;
		}
		
		updateEffectsHorizontalScrollView();
		// Saves the model's current effect, not the mix tile, so the file records the new
		// crossEffects and mouth index.
		saveEffect(effect);
		gl2jniLib.makeFatReq();
		hideProgressBar();
	}
	
	void showTapTutorial() {
		View iv = ((NewPhotoActivity) mContext).findViewById(R.id.tapTutorialImage);
		iv.setVisibility(View.VISIBLE);
	}

	/**
	 * Prices for the three bite SKUs label the menu. If bites1 comes back as the literal "Buy",
	 * all three suffixes are dropped; otherwise each is indented by five spaces. The list runs
	 * largest pack first, so position 0 buys bites3 (+250), 1 buys bites2 (+120), 2 buys bites1
	 * (+40) and 3 only closes the dialog.
	 */
	void showBitesStoreWithTitle(String title) {
		String price1 = IABSupport.getInstance().getPrice("bites1");
		String price2 = IABSupport.getInstance().getPrice("bites2");
		String price3 = IABSupport.getInstance().getPrice("bites3");
		
		if (price1.equals("Buy")) {
			price1 = "";
			price2 = "";
			price3 = "";
		} else {
			price1 = "     " + price1;
			price2 = "     " + price2;
			price3 = "     " + price3;
		}
		new AlertDialog.Builder(mContext).setTitle(title)
				.setItems(
						new CharSequence[] { "Frenzy of Bites\n(+250 bites)" + price3,
								"Flurry of Bites\n(+120 bites)" + price2,
								"Set of Bites\n(+40 bites)" + price1, "Cancel" },
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int position) {
								dialog.dismiss();
								switch (position) {
								case 0:
									processBitesIAP("bites3", 250);
									break;
								case 1:
									processBitesIAP("bites2", 120);
									break;
								case 2:
									processBitesIAP("bites1", 40);
									break;
								case 3:

									break;
								}
							}
						}).create().show();
	}
	
    /**
     * Same layout as the bites store. Position 0 buys infection3 (24), 1 buys infection2 (10), 2
     * buys infection1 (4) and 3 cancels; the item labels use localized strings.
     */
    void showInfectionsStoreWithTitle(String title) {
		String price1 = IABSupport.getInstance().getPrice("infection1");
		String price2 = IABSupport.getInstance().getPrice("infection2");
		String price3 = IABSupport.getInstance().getPrice("infection3");
		if (price1.equals("Buy")) {
			price1 = "";
			price2 = "";
			price3 = "";
		} else {
			price1 = "     " + price1;
			price2 = "     " + price2;
			price3 = "     " + price3;
		}
		String infectionsText = ApptlyApplication.context().getString(R.string.infections_text);
		new AlertDialog.Builder(mContext)
				.setTitle(title)
				.setItems(
						new CharSequence[] {
								"24 " + infectionsText + ":" + price3,  
								"10 " + infectionsText + ":" + price2, 
								"4 " + infectionsText + ":" + price1,
								ApptlyApplication.context().getString(R.string.cancel) },
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int position) {
								dialog.dismiss();
								switch (position) {
								case 0:
									processInfectionsIAP("infection3", 24);
									break;
								case 1:
									processInfectionsIAP("infection2", 10);
									break;
								case 2:
									processInfectionsIAP("infection1", 4);
									break;
								case 3:
									break;
								}
							}
						}).create().show();
	}
    
    /**
     * Waits 3 seconds on a worker thread, then runs done.success() through the shared handler. No
     * purchase is made, error() is never called, and an interrupted sleep skips the callback.
     */
    public void purchaseDebug(IABTestCallback done) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(3000);

					handler.post(new Runnable() {

						@Override
						public void run() {
							done.success();
						}

					});
				} catch (Exception e) {
				}

			}
		}).start();

	}
	
	/**
	 * Consumes the SKU first and stages the bite amount. When isAmazonApp() is true the activity
	 * starts the purchase and postAmazonBuy credits it later. Otherwise both success and
	 * already_purchased consume again, thank the user, add the staged bites and refresh the
	 * counters, while error changes nothing.
	 */
	void processBitesIAP(String sku, int num) {
		IABSupport.getInstance().consume(sku);
		numBitesToAdd = num;
		if (ApptlyApplication.isAmazonApp()) {
			((NewPhotoActivity)mContext).startAmazonPurchase(sku);
		} else {
		try {
			IABSupport.getInstance().purchase((NewPhotoActivity) mContext, sku,
					new IABSupportCallback() {

						@Override
						public void success() {
							IABSupport.getInstance().consume(sku);
							Toast.makeText(mContext, "Thanks!",
									Toast.LENGTH_LONG).show();
							// Reads the static staged value at callback time, not the num
							// argument.
							addNumberOfBites(numBitesToAdd);
							updateEffectsHorizontalScrollView();
						}

						@Override
						public void error() {

						}

						@Override
						public void already_purchased() {
							IABSupport.getInstance().consume(sku);
							Toast.makeText(mContext, "Thanks!",
									Toast.LENGTH_LONG).show();
							addNumberOfBites(numBitesToAdd);
							updateEffectsHorizontalScrollView();
						}

					});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	}

	/**
	 * Same flow as processBitesIAP, for infections. The SKU is also remembered in currentSku for
	 * addCousumables, and the staged amount is cleared after crediting so the same purchase is not
	 * credited a second time there.
	 */
	void processInfectionsIAP(String sku, int num) {
		IABSupport.getInstance().consume(sku);
		numInfectionsToAdd = num;
		if (ApptlyApplication.isAmazonApp()) {
			((NewPhotoActivity)mContext).startAmazonPurchase(sku);
		} else {
			try {
				if (mContext == null) {
					Toast.makeText(mContext, "Purchase failed. Please try again.", Toast.LENGTH_LONG).show();
				} else {
					currentSku = sku;
					IABSupport.getInstance().purchase((NewPhotoActivity) mContext, sku, new IABSupportCallback() {

										@Override
										public void success() {
											IABSupport.getInstance().consume(sku);
											Toast.makeText(mContext, "Thanks!",
													Toast.LENGTH_LONG).show();
											addNumberOfInfections(numInfectionsToAdd);
											updateEffectsHorizontalScrollView();
											numInfectionsToAdd = 0;
										}

										@Override
										public void error() {

										}

										@Override
										public void already_purchased() {
											IABSupport.getInstance().consume(sku);
											Toast.makeText(mContext, "Thanks!",
													Toast.LENGTH_LONG).show();
											addNumberOfInfections(numInfectionsToAdd);
											updateEffectsHorizontalScrollView();
											numInfectionsToAdd = 0;
										}

									});
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * Credits a pending infection purchase whose callback did not clear the staged amount. It
	 * consumes the remembered SKU, adds the amount, resets it to 0 and refreshes counters. Pending
	 * bites are not handled here.
	 */
	@Override
	public void addCousumables() {
		if (numInfectionsToAdd > 0) {
			IABSupport.getInstance().consume(currentSku);
			Toast.makeText(mContext, "Thanks!", Toast.LENGTH_LONG).show();
			addNumberOfInfections(numInfectionsToAdd);
			numInfectionsToAdd = 0;
			updateEffectsHorizontalScrollView();
		}
	}
	
	/**
	 * Credits the purchase flows started through startAmazonPurchase. Infection and bite SKUs add
	 * the staged amount, the gun pack SKU refills the detail strip with the weapon list, and a
	 * null or unknown SKU changes nothing.
	 */
	@Override
	public void postAmazonBuy(String sku) {
		if (sku == null) {
			return;
		}
		if (sku.equals("infection1") || sku.equals("infection2") || sku.equals("infection3")) {
			addNumberOfInfections(numInfectionsToAdd);
			updateEffectsHorizontalScrollView();
		} else if (sku.equals("bites1") || sku.equals("bites2") || sku.equals("bites3")) {
			addNumberOfBites(numBitesToAdd);
			updateEffectsHorizontalScrollView();
		} else if (sku.equals("zombifygunpack")) {
			EffectsHorizontalScrollView detailScrollView = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext)
					.findViewById(R.id.detail_scroll_view);
			detailScrollView.addEffects(DetailEffectFactory
					.getEffects(WEAPON));
		}
	}
		
	/**
	 * Rewrites the counters on the main strip, matching tiles by title. "Bites" and "Infections"
	 * show their stored totals, "Kill" hides the number and shows the purchase badge, and all
	 * other tiles hide the number. The mix and video tabs are refreshed only when the main strip
	 * has children.
	 */
	@Override
	public void updateEffectsHorizontalScrollView() {
		EffectsHorizontalScrollView v = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext).findViewById(R.id.effects_scroll_view);
		LinearLayout mContainer = v.getContainer();
		if (mContainer != null && mContainer.getChildCount() > 0) {
			for (int x = 0; x < mContainer.getChildCount(); x++) {
				EffectView effectView = (EffectView) mContainer.getChildAt(x);
				if (effectView != null) {
					ZombifyEffect e = (ZombifyEffect) effectView.getEffect();
					TextView tv = (TextView) effectView.findViewById(R.id.number_text1);
					if (e.getTitle().equals("Bites")) {
						tv.setVisibility(View.VISIBLE);
						tv.setText(String.valueOf(getNumberOfBites()));
					} else if (e.getTitle().equals("Infections")) {
						tv.setVisibility(View.VISIBLE);
						tv.setText(String.valueOf(getNumberOfInfections()));
					} else if (e.getTitle().equals("Kill")) {
						tv.setVisibility(View.INVISIBLE);
						ImageView iv = (ImageView) effectView.findViewById(R.id.effect_image_badge);
						iv.setImageResource(R.drawable.ic_filter_badge_purchase);
						iv.setVisibility(View.VISIBLE);
					} else {
						tv.setVisibility(View.INVISIBLE);
					}
				}
				
			}
			updateMixTab();
			updateVideoTab();			
		}
	}
	
	/**
	 * Refreshes every detail strip tile. A locked tile shows an infection badge with its price, or
	 * else a bite badge; infection wins when both prices are set, and unlocked tiles hide both.
	 * For category types the overlay marks the tile whose index equals the current one; weapon
	 * types 503..506 refill the weapon list instead.
	 */
	@Override
	public void updateEffectViews(int type) {
		EffectsHorizontalScrollView v = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext).findViewById(R.id.detail_scroll_view);
		LinearLayout mContainer = v.getContainer();
		if (mContainer != null && mContainer.getChildCount() > 0) {
			for (int x = 0; x < mContainer.getChildCount(); x++) {
				EffectView selectedEffectView = null;
				EffectView effectView = (EffectView) mContainer.getChildAt(x);
				if (effectView != null) {
					
					ZombifyEffect e = (ZombifyEffect) effectView.getEffect();
					ImageView iv = (ImageView) effectView.findViewById(R.id.effect_image_badge1);
					TextView tv = (TextView) effectView.findViewById(R.id.number_text);
					
					if (e.getInfectionPrice() > 0 && !e.isUnlocked()) {
						iv.setImageResource(R.drawable.zombify_zombie_infection_badge);
						iv.setVisibility(View.VISIBLE); 
						tv.setText(Integer.toString(e.getInfectionPrice()));
						tv.setVisibility(View.VISIBLE);
					} else if (e.getBitePrice() > 0 && !e.isUnlocked()) {
						iv.setImageResource(R.drawable.zombify_zombie_bite_badge);
						iv.setVisibility(View.VISIBLE); 
						tv.setText(Integer.toString(e.getBitePrice()));
						tv.setVisibility(View.VISIBLE);		
					} else {
						iv.setVisibility(View.GONE);
						tv.setVisibility(View.GONE); 
					}
					
					ImageView iv1 = (ImageView) effectView.findViewById(R.id.selectionView);
					switch (type) {
					case EYE:
						// Example: with type MOUTH and mouth = 4, the tile with mode 204 gives 204
						// - 200 = 4 and gets the overlay, and every other tile loses it.
						selectedEffectView = ((e.getEffectMode(true) - EYE_OFF) == eye) ?
								effectView : selectedEffectView;
						if (e.getEffectMode(true) - EYE_OFF == eye)
							iv1.setVisibility(View.VISIBLE);
						else
							iv1.setVisibility(View.GONE);
						break;
					case MOUTH:
						selectedEffectView = ((e.getEffectMode(true) - MOUTH_OFF) == mouth) ?
								effectView : selectedEffectView;
						if (e.getEffectMode(true) - MOUTH_OFF == mouth)
							iv1.setVisibility(View.VISIBLE);
						else
							iv1.setVisibility(View.GONE);
						break;
					case ITEM:
						selectedEffectView = ((e.getEffectMode(true) - ITEM_OFF) == item) ?
								effectView : selectedEffectView;
						if (e.getEffectMode(true) - ITEM_OFF == item)
							iv1.setVisibility(View.VISIBLE);
						else
							iv1.setVisibility(View.GONE);
						break;
					case FILTER:
						selectedEffectView = ((e.getEffectMode(true) - FILTER_OFF) == filter) ?
								effectView : selectedEffectView;
						if (e.getEffectMode(true) - FILTER_OFF == filter)
							iv1.setVisibility(View.VISIBLE);
						else
							iv1.setVisibility(View.GONE);
						break;
					case WEAPON003:
					case WEAPON004:
					case WEAPON005:
					case WEAPONGUNPACK:
						// This refill runs once per child in the loop, since it sits inside the
						// per-tile switch.
						EffectsHorizontalScrollView detailScrollView = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext)
								.findViewById(R.id.detail_scroll_view);
						detailScrollView.addEffects(DetailEffectFactory
								.getEffects(WEAPON));
						break;
					}
					
					// selectedEffectView is declared inside the loop, so it is non-null only for
					// the matching tile itself, and that tile's effect is passed along.
					if (selectedEffectView != null)
						v.setSelectedEffect(e, selectedEffectView);
					
					// Free effects throw from getSKU; the exception is swallowed and sku stays
					// empty.
					String sku = "";
					try {
						sku = e.getSKU();
					} catch(Exception ex) {
						
					}
					
					ImageView iv2 = (ImageView)effectView.findViewById(R.id.effect_image_badge);
					// The purchase badge is hidden when the SKU's boolean is true. Stores where
					// isAmazonApp() is true read a separate preferences file; others use the
					// shared app preferences.
					if (ApptlyApplication.isAmazonApp()) {
						SharedPreferences pref = ApptlyApplication.context().getSharedPreferences(ALAppController.getAmazonSharedPreferenceName(), Context.MODE_PRIVATE);
						if (pref.getBoolean(sku, false)) {
							iv2.setVisibility(View.INVISIBLE);
						}
					} else {
						SharedPreferences app_preferences = ALAppController.getSharedPreference();
						if (app_preferences.getBoolean(sku, false)) {
							iv2.setVisibility(View.INVISIBLE);
						}
					}
						
				}
			}
		}
	}
	
	/**
	 * Starts the weapon for the given effect, then fires one touch at (.5, .5) so the event plays.
	 * After 500 ms every weapon is stopped through the handler. Non-weapon modes only get the
	 * touch and the stop.
	 */
	@Override
	public void showEffectDemo(Effect effect) {
		GL2JNILib gl2jniLib = engine.getGl2jniLib();

		switch (effect.getEffectMode(true)) {
		case WEAPON000:
			gl2jniLib.zombifyGunshotStart(0);
			break;
		case WEAPON001:
			gl2jniLib.zombifyGunshotStart(1);
			break;
		case WEAPON002:
			gl2jniLib.zombifyGunshotStart(2);
			break;
		case WEAPON003:
			gl2jniLib.zombifyElectrocutionStart();
			break;
		case WEAPON004:
			gl2jniLib.zombifyFireStart();
			break;
		case WEAPON005:
			gl2jniLib.zombifyPiranhaStart();
			break;
		}

		gl2jniLib.handleActionDown(.5f, .5f);

		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(500);

					handler.post(new Runnable() {

						@Override
						public void run() {
							stopZombifyWeapons();
						}

					});
				} catch (Exception e) {
				}

			}
		}).start();
	}
	
	/**
	 * Stops all four weapon events regardless of which one is running.
	 */
	public void stopZombifyWeapons() {
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		gl2jniLib.zombifyGunshotStop();
		gl2jniLib.zombifyElectrocutionStop();
		gl2jniLib.zombifyFireStop();
		gl2jniLib.zombifyPiranhaStop();
	}
	
	/**
	 * Rolls a random look and pushes each index to the renderer. Eye comes from nextInt(6) with 5
	 * remapped to 14, so it is one of {0,1,2,3,4,14}. Mouth is nextInt(4)+1 with 3 to 4 and 4 to
	 * 9, so one of {1,2,4,9}. The item index is set to 0, and the filter picks one of eight
	 * entries. makeFatReq is left to the caller.
	 */
	void setRandomEffect() {
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		
		Random rand = new Random();
		
		int i = rand.nextInt(6);
		i = i % 6;
		if (i== 5) { i = 14; }
		gl2jniLib.setZombieMode(EYE, i);
		eye = i;
		
		i = rand.nextInt(4);
		i = (i % 4) +1;
		if (i==3) { i = 4; }
		else if(i==4) { i = 9; }
		gl2jniLib.setZombieMode(MOUTH, i);
		mouth = i;
		
		int[] itemArray = {ITEM_OFF,ITEM001,ITEM002,ITEM004,ITEM005};
		i = itemArray[0] - ITEM_OFF;
		gl2jniLib.setZombieMode(ITEM, i);
		item = i;
		
		i = rand.nextInt(8);
		i = i % 8;
		int[] filterArray = {FILTER_OFF,FILTER_XPROII,FILTER_VALENCIA,FILTER_EARLYBIRD,FILTER_AMARO,FILTER_RISE,FILTER_HUDSON,FILTER_LOFI};
		// Example: a roll of 1 selects FILTER_XPROII = 406, giving filter index 406 - 400 = 6; a
		// roll of 0 gives index 0.
		i = filterArray[i] - FILTER_OFF;
		gl2jniLib.setZombieMode(FILTER, i);
		filter = i;
	}
	
	/**
	 * Any touch hides the tap tutorial. The detail strip is closed only when no zombify event is
	 * running, so a tap that fires a weapon keeps the weapon list open.
	 */
	@Override
	public void handleActionDown() {
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		NewPhotoActivity activity = (NewPhotoActivity) mContext;
		View iv = activity.findViewById(R.id.tapTutorialImage);
		iv.setVisibility(View.INVISIBLE);
		if (!gl2jniLib.isPerformingZombifyEvent()) {
			closeDetailView();
		}
		
	}

	/**
	 * Tints the apply button red once the renderer reports enough editing; the tint is only ever
	 * set here.
	 */
	@Override
	public void handleActionUp() {
		ImageView applyButton = (ImageView) ((NewPhotoActivity) mContext).findViewById(R.id.edit_apply_button);
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		if (gl2jniLib.didEditEnough()) {
			applyButton.setColorFilter(Color.parseColor("#e20002"));
		}
	}
	
	/**
	 * One-shot: shouldDoAction is cleared before the worker starts, so repeat calls do not queue a
	 * second reveal. After 1 second, native action 60 runs on the handler thread;
	 * getVideoSoundPath pairs it with the reveal sound.
	 */
	@Override
	public void handleRevealActions() {
		if (shouldDoAction) {
			shouldDoAction = false;
			try {
				new Thread(new Runnable() {
	
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
							handler.post(new Runnable() {
	
								@Override
								public void run() {
									GL2JNILib gl2jniLib = engine.getGl2jniLib();
									gl2jniLib.makeAction(60);
								}
	
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
	
					}
				}).start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Stops any running weapon, fades the detail strip out over 200 ms and hides it at the end,
	 * and fades the main strip back in. setEffect and scrollToStore clear the hiding listener
	 * before reopening the strip.
	 */
	@Override
	public void closeDetailView() {
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		if (gl2jniLib.isPerformingZombifyEvent()) {
			stopZombifyWeapons();
		}
		final View v = ((NewPhotoActivity) mContext)
				.findViewById(R.id.detail_scroll_view);
		v.animate().alpha(0.0f).setDuration(200)
				.setListener(new AnimatorListenerAdapter() {

					@Override
					public void onAnimationEnd(Animator animation) {
						v.setVisibility(View.INVISIBLE);
					}
				});
		View v1 = ((NewPhotoActivity) mContext)
				.findViewById(R.id.effects_scroll_view);
		v1.animate().alpha(1.0f).setDuration(200);
	}
	
	/**
	 * Rebuilds the mix strip. When a companion app is installed, the tile image follows its on/off
	 * flag and the lock badge is hidden. Otherwise the badge is shown and the image stays as it
	 * is. The more-apps tile always shows the badge.
	 */
	void updateMixTab() {
		EffectsHorizontalScrollView v = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext).findViewById(R.id.mix_scroll_view);
		v.addEffects(DetailEffectFactory.getCrossEffects());
		
		LinearLayout mContainer = v.getContainer();
		if (mContainer != null && mContainer.getChildCount() > 0) {
			v.update();
			for (int x = 0; x < mContainer.getChildCount(); x++) {
				EffectView effectView = (EffectView) mContainer.getChildAt(x);
				if (effectView != null) {
					Effect e = effectView.getEffect();
					int drawableResourceID = -1;
					switch (e.getEffectMode(true)) {
						case 5:
							if (ALAppController.isAppInstalled(5)) {
								if (bVampireOn) {
									drawableResourceID = R.drawable.effectify_vampify_136x136_bttn_off;
								} else {
									drawableResourceID = R.drawable.effectify_vampify_136x136_bttn_iap;
								}
								effectView.findViewById(R.id.effect_image_badge).setVisibility(View.GONE);
							} else {
								effectView.findViewById(R.id.effect_image_badge).setVisibility(View.VISIBLE);
							}
							break;
						case 10:
							if (ALAppController.isAppInstalled(10)) {
								if (bWolfOn) {
									drawableResourceID = R.drawable.effectify_wolfify_136x136_bttn_off;
								} else {
									drawableResourceID = R.drawable.effectify_wolfify_136x136_bttn_iap;
								}
								effectView.findViewById(R.id.effect_image_badge).setVisibility(View.GONE);
							} else {
								effectView.findViewById(R.id.effect_image_badge).setVisibility(View.VISIBLE);
							}
							break;
						case 15:
							if (ALAppController.isAppInstalled(15)) {
								if (bRobotOn) {
									drawableResourceID = R.drawable.effectify_robot_136x136_bttn_off;
								} else {
									drawableResourceID = R.drawable.effectify_robot_136x136_bttn_iap;
								}
								effectView.findViewById(R.id.effect_image_badge).setVisibility(View.GONE);
							} else {
								effectView.findViewById(R.id.effect_image_badge).setVisibility(View.VISIBLE);
							}
							break;
						case 10000:
							effectView.findViewById(R.id.effect_image_badge).setVisibility(View.VISIBLE);
							break;
						
					}
					if (drawableResourceID != -1) {
						effectView.setEffectButtonImage(drawableResourceID);
					}
				}
			}
		}
	}

	/**
	 * Refills the video strip and writes each effect's title as its centre text.
	 */
	void updateVideoTab() {
		EffectsHorizontalScrollView v = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext)
				.findViewById(R.id.video_scroll_view);
		v.addEffects(DetailEffectFactory.getVideoEffects());

		LinearLayout mContainer = v.getContainer();
		if (mContainer != null && mContainer.getChildCount() > 0) {
			v.update();
			for (int x = 0; x < mContainer.getChildCount(); x++) {
				EffectView effectView = (EffectView) mContainer.getChildAt(x);
				if (effectView != null) {
					Effect e = effectView.getEffect();
					effectView.setCenterText(e.getTitle());
				}
			}
		}
	}
	
	/**
	 * Loads the saved state from imageDirPath + "/effect". Each index becomes both the working and
	 * the *_org value, so didChangeEffect starts false, and each is pushed to the renderer. All
	 * cross flags are then reset, and only the ids 5, 10 and 15 found at non-negative slots are
	 * switched back on.
	 */
	@Override
	protected void readEffectFile() {
		ZombifyEffectFile f = ZombifyEffectFile.read(imageDirPath + "/effect");
		effect = f.effect;
		mCrossEffects = f.crossEffects;
		eye = eye_org = f.eye;
		mouth = mouth_org = f.mouth;
		item = item_org = f.item;
		filter = filter_org = f.filter;
		GL2JNILib gl2jniLib = engine.getGl2jniLib();
		gl2jniLib.setZombieMode(EYE, eye);
		gl2jniLib.setZombieMode(MOUTH, mouth);
		gl2jniLib.setZombieMode(ITEM, item);
		gl2jniLib.setZombieMode(FILTER, filter);
		bRobotOn = false;
		bVampireOn = false;
		bWolfOn = false;
		bRobotOnOrg = false;
		bVampireOnOrg = false;
		bWolfOnOrg = false;
		gl2jniLib.setCrossEffect(10, false);
		gl2jniLib.setCrossEffect(5, false);
		gl2jniLib.setCrossEffect(15, false);
		for (int i = 0; i < mCrossEffects.crossEffects.length; i++) {
			if (mCrossEffects.crossEffects[i] >= 0) {
				switch (mCrossEffects.crossEffects[i]) {
					case 5:
						bVampireOnOrg = true;
						bVampireOn = true;
						gl2jniLib.setCrossEffect(5, true);
						break;
					case 10:
						bWolfOnOrg = true;
						bWolfOn = true;
						gl2jniLib.setCrossEffect(10, true);
						break;
					case 15:
						bRobotOnOrg = true;
						bRobotOn = true;
						gl2jniLib.setCrossEffect(15, true);
						break;
				}
			}
		}
	}
	
	/**
	 * Writes the current indices and cross-effect array to the same path readEffectFile reads, and
	 * records the effect as current.
	 */
	@Override
	protected void saveEffect(Effect effect) {
		this.effect = effect;
		ZombifyEffectFile f = new ZombifyEffectFile(effect, eye, mouth, item, filter, mCrossEffects);
		f.writeFile(imageDirPath + "/effect");
	}
	
	@Override
	public void writeFiles() {
		writeFiles(bitmap, face);
	}
		
	/**
	 * Both counters default to 0 when nothing is stored yet.
	 */
	public static int getNumberOfInfections() {
		return ALAppController.getSharedPreference().getInt("PREFERENCE_ZOMBIFY_INFECTION_NUM", 0);
	}
	
	/**
	 * Accepts negative deltas for spending and clamps the total at 0. For example, 2 plus -5
	 * stores 0. commit() writes synchronously.
	 */
	public static void addNumberOfInfections(int num) {
		SharedPreferences app_preferences = ALAppController.getSharedPreference();
		int currentNum = app_preferences.getInt("PREFERENCE_ZOMBIFY_INFECTION_NUM", 0);
		SharedPreferences.Editor editor = app_preferences.edit();
		int newNum = currentNum + num;
		if (newNum < 0)
			newNum = 0;
		editor.putInt("PREFERENCE_ZOMBIFY_INFECTION_NUM", newNum);
		editor.commit();
	}
	
	public static int getNumberOfBites() {
		return ALAppController.getSharedPreference().getInt("PREFERENCE_ZOMBIFY_BITE_NUM", 0);
	}
	
	public static void addNumberOfBites(int num) {
		SharedPreferences app_preferences = ALAppController.getSharedPreference();
		int currentNum = app_preferences.getInt("PREFERENCE_ZOMBIFY_BITE_NUM", 0);
		SharedPreferences.Editor editor = app_preferences.edit();
		int newNum = currentNum + num;
		if (newNum < 0)
			newNum = 0;
		editor.putInt("PREFERENCE_ZOMBIFY_BITE_NUM", newNum);
		editor.commit();
	}
	
	/**
	 * Reports a change when any index differs from the loaded one. If all match, the didEdit flag
	 * is returned once and cleared, so a second call gives false until another edit. Cross-effect
	 * flags are not compared directly, though turning one on alters the mouth index.
	 */
	@Override
	public boolean didChangeEffect() {
		if (eye == eye_org && mouth == mouth_org && item == item_org && filter == filter_org) {
			if (didEdit) {
				didEdit = false;
				return true;
			} else {
				return false;
			}
		} else
			return true;
	}
	
	/**
	 * After the base class unlocks, the badges are redrawn and the effect is applied through
	 * setEffect.
	 */
	@Override
	public void unlockEffect(Effect effect) {
		super.unlockEffect(effect);
		updateEffectViews(effect.getEffectMode(true));
		setEffect(effect);
	}

	/**
	 * Builds the product page for a paid effect. A FreeEffectException is printed and sku stays
	 * null. Four weapon SKUs choose their title, description and preview images; any other SKU
	 * gets empty texts and no images. The fragment is added over android.R.id.content with a back
	 * stack entry, so Back removes it, and the method always returns true.
	 */
	@Override    
	public boolean showProductInterstitial(Effect effect) {
		String title = "";
		String description = "";
		String sku = null;
		try {
			sku = effect.getSKU();
		} catch (FreeEffectException ex) {
			ex.printStackTrace();
		}
		purchasingEffect = effect;
		isShowingProductInterstitial = true;
		
		int[] images = {};
		if (sku.equals("zombifygunpack")) {
			title = ApptlyApplication.context().getString(R.string.gunpack_title);
			description = ApptlyApplication.context().getString(R.string.gunpack_description);
			images = new int[] {R.drawable.zombify_iap_event_gun_01, R.drawable.zombify_iap_event_gun_02, R.drawable.zombify_iap_event_gun_03};
		} else if (sku.equals("zombifyelectrocution")) {
			title = ApptlyApplication.context().getString(R.string.electrocution_title);
			description = ApptlyApplication.context().getString(R.string.electrocution_description);
			images = new int[] {R.drawable.zombify_iap_event_electrocution_01, R.drawable.zombify_iap_event_electrocution_02, R.drawable.zombify_iap_event_electrocution_03};
		} else if (sku.equals("zombifyflame")) {
			title = ApptlyApplication.context().getString(R.string.flame_title);
			description = ApptlyApplication.context().getString(R.string.flame_description);
			images = new int[] {R.drawable.zombify_iap_event_fire_01, R.drawable.zombify_iap_event_fire_02, R.drawable.zombify_iap_event_fire_03, R.drawable.zombify_iap_event_fire_04};
		} else if (sku.equals("zombifypiranha")) {
			title = ApptlyApplication.context().getString(R.string.piranha_title);
			description = ApptlyApplication.context().getString(R.string.piranha_description);
			images = new int[] {R.drawable.zombify_iap_event_piranha_01, R.drawable.zombify_iap_event_piranha_02, R.drawable.zombify_iap_event_piranha_03};
		}
		
		productInterstitialFragment = ProductInterstitialFragment.newInstance(title, description, images, sku);
		((NewPhotoActivity)mContext).getFragmentManager().beginTransaction().add(android.R.id.content, productInterstitialFragment).addToBackStack(ProductInterstitialFragment.class.getName()).commit();
		return true;
	}
	
	/**
	 * Opens the weapon list in the detail strip like a category tap in setEffect, but every fade
	 * uses duration 0, so the switch is immediate.
	 */
	@Override
	public void scrollToStore() {
		
		View effectsScrollView = ((NewPhotoActivity) mContext)
				.findViewById(R.id.effects_scroll_view);
		effectsScrollView.animate().alpha(0.0f).setDuration(0);

		EffectsHorizontalScrollView detailScrollView = (EffectsHorizontalScrollView) ((NewPhotoActivity) mContext)
				.findViewById(R.id.detail_scroll_view);
		detailScrollView.animate().alpha(0.0f).setDuration(0).setListener(null);
		detailScrollView.addEffects(DetailEffectFactory
				.getEffects(WEAPON));
		updateEffectViews(WEAPON);
		detailScrollView.setVisibility(View.VISIBLE);
		detailScrollView.animate().alpha(1.0f).setDuration(0);
	}
	
	/**
	 * Defaults are length 6000 and delay 2000. The weapon actions 70 to 75 use longer lengths with
	 * no delay; action 73, for example, gives 20000 and 0. Action 64 gets 10000 and keeps the 2000
	 * delay, and any other action, such as 57, keeps both defaults.
	 */
	@Override
	protected void setCurrentVideoParameters(int action) {
		currentVideoLength = 6000;
		currentVideoDelay = 2000;
		switch (action) {
			case 70:
				currentVideoLength = 12500;	
				currentVideoDelay = 0;
				break;
			case 71:
				currentVideoLength = 12500;
				currentVideoDelay = 0;
				break;
			case 72:
				currentVideoLength = 12500;
				currentVideoDelay = 0;
				break;
			case 73:
				currentVideoLength = 20000;	
				currentVideoDelay = 0;
				break;
			case 74:
				currentVideoLength = 19500;	
				currentVideoDelay = 0;
				break;
			case 75:
				currentVideoLength = 21700;
				currentVideoDelay = 0;
				break;
			case 64:
				currentVideoLength = 10000;
				break;
		}
	}
	
	/**
	 * Maps an action number to a sound file base name under the videosound folder; for example, 74
	 * gives the blazar path + "videosound/zombify_fire_video.mp4".
	 */
	@Override
	protected String getVideoSoundPath(int num) {
		String fn = "";
		switch (num) {
			case 0:
				fn = "zombify_idle_video";
				break;
			case 57:
				fn = "zombify_teeth";
				break;
			case 58:
				fn = "zombify_tongue";
				break;
			case 60:
				fn = "zombify_reveala";
				break;
			case 70:
				fn = "zombify_gunshot_gun_video";
				break;
			case 71:
				fn = "zombify_gunshot_shotgun_video";
				break;
			case 72:
				fn = "zombify_gunshot_machinegun_video";
				break;
			case 73:
				fn = "zombify_electrocution_video";
				break;
			case 74:
				fn = "zombify_fire_video";
				break;
			case 75:
				fn = "zombify_piranha_video";
				break;
			case 56:
				fn = "zombify_meat";
				break;
			case 64:
				fn = "zombify_frenzya";
				break;
		}
		return DataManager.getBlazarPath() + "videosound/" + fn + ".mp4";
	}
	
	/**
	 * Sound and native events are stopped before the base handler runs, so a running animation or
	 * clip does not carry over to the new tab.
	 */
	@Override
	public void effectRadioButtonTapped() {
		SoundEffects.stopSound();
		engine.getGl2jniLib().stopAllEvents();
		super.effectRadioButtonTapped();
	}
	
	/**
	 * Same stop-then-delegate order for the mix tab.
	 */
	@Override
	public void crossEffectRadioButtonTapped() {
		SoundEffects.stopSound();
		engine.getGl2jniLib().stopAllEvents();
		super.crossEffectRadioButtonTapped();
	}
	
    /**
     * Opening the video tab starts a preview right away with the snarling action (764, action 64).
     */
    @Override
    public void videoEffectRadioButtonTapped() {
    	super.videoEffectRadioButtonTapped();
        previewVideo(VIDEOSNARLING);
    }
    
    /**
     * Stops sound and native events, stores the action number (num minus 700) and highlights the
     * chosen tile. For example, 758 gives 58 and runs live, 757 gives 57 and plays as a preview,
     * and 772 gives 72 and plays as a preview.
     */
    void previewVideo(int num) {
    	GL2JNILib gl2jniLib = engine.getGl2jniLib();
    	SoundEffects.stopSound();
    	gl2jniLib.stopAllEvents();
    	currentVideoAction = num - VIDEOIDLE;
    	// actions below 70 run live, except 57 which plays as a video preview
    	if (currentVideoAction < 70 && currentVideoAction != 57) {
    		gl2jniLib.makeAction(currentVideoAction);
    	} else {
    		gl2jniLib.playVideoPreview(currentVideoAction);
    	}
		selectVideoButtonAtIndex(num);
    }
}
