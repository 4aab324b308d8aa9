package ly.appt.effectpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ly.appt.model.Effect;
import ly.appt.zombify.R;

/**
 * One effect's button: its image and title, a selection marker, a purchase badge, a price badge
 * and a counter.
 */
public class EffectView extends FrameLayout
{
    private final Effect effect;

    public EffectView( Context context, Effect effect )
    {
        super( context );
        this.effect = effect;
        LayoutInflater.from( context ).inflate( R.layout.effect_view, this, true );
        bind();
    }

    /**
     * Shows the effect's image, its title, and the purchase badge when it is not free.
     */
    void bind()
    {
        setEffectButtonImage( effect.getImageResource() );
        ( ( TextView ) findViewById( R.id.effect_title ) ).setText( effect.getTitle() );
        findViewById( R.id.effect_image_badge ).setVisibility(
                effect.isFree() ? View.INVISIBLE : View.VISIBLE );
    }

    public Effect getEffect()
    {
        return effect;
    }

    public void setEffectButtonImage( int resId )
    {
        ( ( ImageView ) findViewById( R.id.effect_image ) ).setImageResource( resId );
    }

    public void setCenterText( String text )
    {
        ( ( TextView ) findViewById( R.id.center_text ) ).setText( text );
    }
}
