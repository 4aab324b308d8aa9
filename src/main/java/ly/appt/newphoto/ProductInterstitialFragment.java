/*
 * A full-screen offer for one paid effect. newInstance stores the title, description, image
 * resources and SKU as fragment arguments, onCreateView builds the offer from them, and Buy starts
 * a purchase. An Amazon install goes through NewPhotoActivity.startAmazonPurchase and any other
 * install goes through IABSupport; when either succeeds, the model unlocks its purchasingEffect.
 * Close and a successful unlock both end in the model's closeProductInterstitial.
 */
package ly.appt.newphoto;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ly.appt.ApptlyApplication;
import ly.appt.IAB.IABSupport;
import ly.appt.IAB.IABSupportCallback;
import ly.appt.zombify.R;

/**
 * Offers a paid effect: its title, description and images, with Buy and Close.
 */
public class ProductInterstitialFragment extends Fragment
{
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_IMAGES = "images";
    private static final String ARG_SKU = "sku";

    public static ProductInterstitialFragment newInstance( String title, String description,
            int[] images, String sku )
    {
        // The values travel in the arguments Bundle because the framework restores those when it
        // re-creates a fragment through its no-argument constructor.
        Bundle args = new Bundle();
        args.putString( ARG_TITLE, title );
        args.putString( ARG_DESCRIPTION, description );
        args.putIntArray( ARG_IMAGES, images );
        args.putString( ARG_SKU, sku );
        ProductInterstitialFragment fragment = new ProductInterstitialFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState )
    {
        final Bundle args = getArguments();
        View view = inflater.inflate( R.layout.fragment_product_interstitial, container, false );
        ( ( TextView ) view.findViewById( R.id.interstitial_title ) )
                .setText( args.getString( ARG_TITLE ) );
        ( ( TextView ) view.findViewById( R.id.interstitial_description ) )
                .setText( args.getString( ARG_DESCRIPTION ) );
        LinearLayout images = ( LinearLayout ) view.findViewById( R.id.interstitial_images );
        // The images argument must not be null. One ImageView is added for each resource id, in
        // array order.
        for ( int image : args.getIntArray( ARG_IMAGES ) )
        {
            ImageView imageView = new ImageView( getActivity() );
            imageView.setImageResource( image );
            images.addView( imageView );
        }
        view.findViewById( R.id.interstitial_buy ).setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                buy( args.getString( ARG_SKU ) );
            }
        } );
        view.findViewById( R.id.interstitial_close ).setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                ( ( NewPhotoActivity ) getActivity() ).model.closeProductInterstitial();
            }
        } );
        return view;
    }

    private void buy( String sku )
    {
        // The fragment must be hosted by a NewPhotoActivity.
        final NewPhotoActivity activity = ( NewPhotoActivity ) getActivity();
        if ( ApptlyApplication.isAmazonApp() )
        {
            // The Amazon path records the SKU in its own preferences, and the activity unlocks the
            // effect only while the offer is still shown.
            activity.startAmazonPurchase( sku );
            return;
        }
        IABSupport.getInstance().purchase( activity, sku, new IABSupportCallback()
        {
            @Override
            public void success()
            {
                // The model unlocks its purchasingEffect, not the SKU from this offer's arguments.
                // unlockEffect records that effect's SKU in the default preferences, refreshes the
                // bars and closes the offer.
                activity.model.unlockEffect( activity.model.purchasingEffect );
            }

            @Override
            public void error()
            {
            }

            @Override
            public void already_purchased()
            {
                // An item the user already owns is unlocked in the same way as a new purchase.
                success();
            }
        } );
    }
}
