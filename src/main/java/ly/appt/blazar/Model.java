package ly.appt.blazar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.apptly.glJni.GL2JNIView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import ly.appt.ALAppController;
import ly.appt.ApptlyApplication;
import ly.appt.model.Effect;
import ly.appt.model.FaceVectors;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;

/**
 * One zombie: its folder (photo, face, effect file), the renderer that shows it, and the screen's
 * bars. Apps fill in the hooks.
 */
public abstract class Model
{
    static final String PHOTO_FILE = "/image.png";
    static final String FACE_FILE = "/face";
    static final String VIDEO_FILE = "/video.mp4";

    /**
     * The mixes that are on, by mode, from the first slot on; -1 is an empty slot.
     */
    public static class CrossEffects implements Serializable
    {
        public int[] crossEffects = { -1, -1, -1 };
    }

    protected Context mContext;
    public GL2JNIView engine;
    protected String imageDirPath;
    protected Effect effect;
    protected CrossEffects mCrossEffects;
    protected boolean isMale;
    protected boolean isSetUp;
    protected boolean shouldResetEvent;
    protected boolean shouldDoAction;
    protected boolean didEdit;
    protected boolean bRobotOn;
    protected boolean bVampireOn;
    protected boolean bWolfOn;
    protected boolean bRobotOnOrg;
    protected boolean bVampireOnOrg;
    protected boolean bWolfOnOrg;
    public Effect purchasingEffect;
    public boolean isShowingProductInterstitial;
    protected Fragment productInterstitialFragment;
    protected int currentVideoAction;
    protected int currentVideoLength;
    protected int currentVideoDelay;

    public Model( Context context, String dirPath )
    {
        mContext = context;
        imageDirPath = dirPath;
        engine = new GL2JNIView( context );
        mCrossEffects = new CrossEffects();
    }

    /**
     * A saved zombie is read: the renderer gets the photo stored in the folder, if there is one.
     */
    public void setLoaded()
    {
        Bitmap photo = BitmapFactory.decodeFile( imageDirPath + PHOTO_FILE );
        if ( photo != null )
        {
            engine.getGl2jniLib().setPhoto( photo );
        }
    }

    /**
     * A zombie is made from a photo: the renderer gets it, and the reveal is to be played.
     */
    public void initializeCreate( Bitmap source )
    {
        engine.getGl2jniLib().setPhoto( source );
        shouldDoAction = true;
    }

    /**
     * Stores the photo and the face in the zombie's folder.
     */
    public void writeFiles( Bitmap photo, FaceVectors face )
    {
        try ( FileOutputStream out = new FileOutputStream( imageDirPath + PHOTO_FILE ) )
        {
            photo.compress( Bitmap.CompressFormat.PNG, 100, out );
        }
        catch ( IOException e )
        {
            Log.e( "Model", "Could not write the photo", e );
        }
        try ( ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream( imageDirPath + FACE_FILE ) ) )
        {
            out.writeObject( face );
        }
        catch ( IOException e )
        {
            Log.e( "Model", "Could not write the face", e );
        }
    }

    public void showProgressBar()
    {
        ( ( Activity ) mContext ).findViewById( R.id.progress_bar ).setVisibility( View.VISIBLE );
    }

    public void hideProgressBar()
    {
        ( ( Activity ) mContext ).findViewById( R.id.progress_bar ).setVisibility( View.GONE );
    }

    /**
     * A paid effect that is not bought yet is shown and offered; any other becomes the zombie's
     * effect and is saved.
     */
    public void setEffect( Effect effect )
    {
        if ( !effect.isFree() && !isBought( effect ) )
        {
            showEffectDemo( effect );
            showProductInterstitial( effect );
            return;
        }
        saveEffect( effect );
    }

    /**
     * Read as the badges are: an Amazon install keeps its purchases apart.
     */
    private boolean isBought( Effect effect )
    {
        String sku;
        try
        {
            sku = effect.getSKU();
        }
        catch ( FreeEffectException e )
        {
            return true;
        }
        SharedPreferences preferences = ApptlyApplication.isAmazonApp()
                ? mContext.getSharedPreferences( ALAppController.getAmazonSharedPreferenceName(),
                        Context.MODE_PRIVATE )
                : ALAppController.getSharedPreference();
        return preferences.getBoolean( sku, false );
    }

    /**
     * The effect was bought: its SKU is recorded, the bars show the purchase and the product
     * interstitial closes.
     */
    public void unlockEffect( Effect effect )
    {
        try
        {
            ALAppController.getSharedPreference().edit().putBoolean( effect.getSKU(), true )
                    .commit();
        }
        catch ( FreeEffectException e )
        {
            Log.w( "Model", "A free effect has nothing to unlock", e );
        }
        updateEffectsHorizontalScrollView();
        closeProductInterstitial();
    }

    public void closeProductInterstitial()
    {
        if ( isShowingProductInterstitial )
        {
            ( ( Activity ) mContext ).getFragmentManager().popBackStack();
            isShowingProductInterstitial = false;
        }
    }

    public void prepareEditMode()
    {
        engine.getGl2jniLib().setEditMode( true );
        ( ( Activity ) mContext ).findViewById( R.id.edit_apply_button )
                .setVisibility( View.VISIBLE );
    }

    /**
     * The apply button: edit mode ends and the edit counts as a change.
     */
    public void applyEditMode()
    {
        engine.getGl2jniLib().setEditMode( false );
        ImageView applyButton = ( ImageView ) ( ( Activity ) mContext )
                .findViewById( R.id.edit_apply_button );
        applyButton.setVisibility( View.GONE );
        applyButton.clearColorFilter();
        didEdit = true;
    }

    /**
     * Offers the companion app that a mix needs.
     */
    public void showCrossEffectDialog( String title, String message, final String packageName )
    {
        new AlertDialog.Builder( mContext ).setTitle( title ).setMessage( message )
                .setPositiveButton( R.string.get_app, new DialogInterface.OnClickListener()
                {
                    public void onClick( DialogInterface dialog, int which )
                    {
                        mContext.startActivity( new Intent( Intent.ACTION_VIEW,
                                Uri.parse( "market://details?id=" + packageName ) ) );
                    }
                } )
                .setNegativeButton( R.string.not_now, null )
                .create().show();
    }

    public void effectRadioButtonTapped()
    {
        showBar( R.id.effects_scroll_view );
    }

    public void crossEffectRadioButtonTapped()
    {
        showBar( R.id.mix_scroll_view );
    }

    public void videoEffectRadioButtonTapped()
    {
        showBar( R.id.video_scroll_view );
    }

    /**
     * Shows one tab's bar and hides the other two and the detail list.
     */
    private void showBar( int barId )
    {
        Activity activity = ( Activity ) mContext;
        int[] bars = { R.id.effects_scroll_view, R.id.mix_scroll_view, R.id.video_scroll_view };
        for ( int id : bars )
        {
            View bar = activity.findViewById( id );
            bar.setVisibility( id == barId ? View.VISIBLE : View.GONE );
            bar.setAlpha( 1.0f );
        }
        activity.findViewById( R.id.detail_scroll_view ).setVisibility( View.INVISIBLE );
        activity.findViewById( R.id.record_button ).setVisibility(
                barId == R.id.video_scroll_view ? View.VISIBLE : View.GONE );
    }

    /**
     * The record button: the recorder makes a video of the current video action.
     */
    public void recordVideo()
    {
        setCurrentVideoParameters( currentVideoAction );
        engine.getGl2jniLib().recordVideo( currentVideoAction, currentVideoDelay,
                currentVideoLength, getVideoSoundPath( currentVideoAction ),
                imageDirPath + VIDEO_FILE );
    }

    // The app's hooks.

    public abstract void consumeConsumableProducts();

    public abstract void addCousumables();

    public abstract void postAmazonBuy( String sku );

    public abstract void updateEffectsHorizontalScrollView();

    public abstract void updateEffectViews( int type );

    public abstract void showEffectDemo( Effect effect );

    public abstract boolean showProductInterstitial( Effect effect );

    public abstract void handleActionDown();

    public abstract void handleActionUp();

    public abstract void handleRevealActions();

    public abstract void closeDetailView();

    public abstract void scrollToStore();

    public abstract boolean didChangeEffect();

    public abstract void writeFiles();

    protected abstract void readEffectFile();

    protected abstract void saveEffect( Effect effect );

    protected abstract void setCurrentVideoParameters( int action );

    protected abstract String getVideoSoundPath( int num );
}
