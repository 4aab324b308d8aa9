/*
 * A horizontal bar of EffectView buttons built from an effect array; tapping a button passes that
 * button's effect to the hosting NewPhotoActivity's model through setEffect, and that method
 * decides whether to apply the effect or offer it for sale. update re-runs bind on each button,
 * and setSelectedEffect scrolls the bar to a given button.
 */
package ly.appt.effectpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import ly.appt.model.Effect;
import ly.appt.newphoto.NewPhotoActivity;

/**
 * A bar of effect buttons; a tap on one hands its effect to the model.
 */
public class EffectsHorizontalScrollView extends HorizontalScrollView
{
    private final LinearLayout container;
    private Effect selectedEffect;

    public EffectsHorizontalScrollView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        // A HorizontalScrollView takes only one direct child, so every button goes into this row
        // instead.
        container = new LinearLayout( context );
        container.setOrientation( LinearLayout.HORIZONTAL );
        addView( container );
    }

    public LinearLayout getContainer()
    {
        return container;
    }

    /**
     * Replaces the bar's buttons with one for each effect.
     */
    public void addEffects( Effect[] effects )
    {
        // Each call clears the old buttons first, so a second call replaces the bar's contents
        // rather than adding to them.
        container.removeAllViews();
        for ( final Effect effect : effects )
        {
            EffectView effectView = new EffectView( getContext(), effect );
            effectView.setOnClickListener( new View.OnClickListener()
            {
                public void onClick( View v )
                {
                    ( ( NewPhotoActivity ) getContext() ).model.setEffect( effect );
                }
            } );
            container.addView( effectView );
        }
    }

    public void setSelectedEffect( Effect effect, EffectView effectView )
    {
        selectedEffect = effect;
        // getLeft is measured inside the row, so the scroll brings the button's left edge to the
        // bar's left edge.
        smoothScrollTo( effectView.getLeft(), 0 );
    }

    /**
     * Binds each button to its effect again.
     */
    public void update()
    {
        // Every child of the row must be an EffectView, or the cast throws.
        for ( int i = 0; i < container.getChildCount(); i++ )
        {
            ( ( EffectView ) container.getChildAt( i ) ).bind();
        }
    }
}
