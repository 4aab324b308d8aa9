package ly.appt.newphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import ly.appt.ALAppController;
import ly.appt.IAB.IABSupport;
import ly.appt.IAB.IABSupportCallback;
import ly.appt.blazar.Model;
import ly.appt.effectpicker.EffectsHorizontalScrollView;
import ly.appt.model.AppEffectFactory;
import ly.appt.model.FaceVectors;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyModel;
import ly.appt.zombify.ZombifySoundEffects;

/**
 * The zombie screen: the zombie, the bars of effects, mixes and videos, and their tabs. It opens
 * the zombie in a folder, or makes one there from a photo.
 */
public class NewPhotoActivity extends Activity
{
    /** The zombie's folder; by default a folder in the app's files. */
    public static final String EXTRA_DIR = "ly.appt.newphoto.DIR";
    /** A photo to make a new zombie from. */
    public static final String EXTRA_PHOTO = "ly.appt.newphoto.PHOTO";
    public static final String EXTRA_IS_MALE = "ly.appt.newphoto.IS_MALE";
    /** Opens the screen on the store of weapons. */
    public static final String EXTRA_STORE = "ly.appt.newphoto.STORE";

    public Model model;
    private ZombifySoundEffects soundEffects;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_new_photo );

        Intent intent = getIntent();
        String dir = intent.getStringExtra( EXTRA_DIR );
        if ( dir == null )
        {
            dir = new File( getFilesDir(), "zombie" ).getPath();
        }
        new File( dir ).mkdirs();
        String photoPath = intent.getStringExtra( EXTRA_PHOTO );
        if ( photoPath != null )
        {
            Bitmap photo = BitmapFactory.decodeFile( photoPath );
            model = new ZombifyModel( this, dir, photo, new FaceVectors(),
                    AppEffectFactory.getEffects()[ 0 ],
                    intent.getBooleanExtra( EXTRA_IS_MALE, false ) );
            model.writeFiles();
        }
        else
        {
            model = new ZombifyModel( this, dir );
        }

        ( ( ViewGroup ) findViewById( R.id.zombie_view ) ).addView( model.engine );
        model.engine.setOnTouchListener( this::onZombieTouch );
        ( ( EffectsHorizontalScrollView ) findViewById( R.id.effects_scroll_view ) )
                .addEffects( AppEffectFactory.getEffects() );
        model.updateEffectsHorizontalScrollView();

        findViewById( R.id.effects_tab ).setOnClickListener( v -> model.effectRadioButtonTapped() );
        findViewById( R.id.mixes_tab ).setOnClickListener( v -> model.crossEffectRadioButtonTapped() );
        findViewById( R.id.videos_tab ).setOnClickListener( v -> model.videoEffectRadioButtonTapped() );
        findViewById( R.id.edit_apply_button ).setOnClickListener( v -> model.applyEditMode() );
        findViewById( R.id.record_button ).setOnClickListener( v -> model.recordVideo() );

        model.consumeConsumableProducts();
        soundEffects = new ZombifySoundEffects( this );
        soundEffects.playLaunchSound();
        if ( intent.getBooleanExtra( EXTRA_STORE, false ) )
        {
            model.scrollToStore();
        }
    }

    /**
     * The renderer gets a touch as fractions of the zombie view's size, then the model.
     */
    private boolean onZombieTouch( View v, MotionEvent event )
    {
        switch ( event.getActionMasked() )
        {
            case MotionEvent.ACTION_DOWN:
                model.engine.getGl2jniLib().handleActionDown( event.getX() / v.getWidth(),
                        event.getY() / v.getHeight() );
                model.handleActionDown();
                break;
            case MotionEvent.ACTION_UP:
                model.handleActionUp();
                break;
        }
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        model.handleRevealActions();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        soundEffects.stopLaunchSound();
    }

    /**
     * A store's purchase screen returns here.
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        model.addCousumables();
    }

    /**
     * Tells the screen that opened this one whether the zombie changed.
     */
    @Override
    public void finish()
    {
        setResult( model.didChangeEffect() ? RESULT_OK : RESULT_CANCELED );
        super.finish();
    }

    /**
     * Opens the store's listing of the publisher's apps.
     */
    public void showMoreApps()
    {
        startActivity( new Intent( Intent.ACTION_VIEW,
                Uri.parse( getString( R.string.more_apps_url ) ) ) );
    }

    /**
     * Buys through the Amazon Appstore; its purchases are kept in their own preferences, and an
     * offered effect is unlocked as on the store path.
     */
    public void startAmazonPurchase( final String sku )
    {
        IABSupport.getInstance().purchase( this, sku, new IABSupportCallback()
        {
            @Override
            public void success()
            {
                getSharedPreferences( ALAppController.getAmazonSharedPreferenceName(),
                        Context.MODE_PRIVATE ).edit().putBoolean( sku, true ).commit();
                if ( model.isShowingProductInterstitial )
                {
                    model.unlockEffect( model.purchasingEffect );
                }
                model.postAmazonBuy( sku );
            }

            @Override
            public void error()
            {
            }

            @Override
            public void already_purchased()
            {
                success();
            }
        } );
    }
}
