package ly.appt.blazar;

import ly.appt.model.Effect;

/**
 * The effects a user picked for one photo, as stored in the photo's folder.
 */
public abstract class EffectFile
{
    public Effect effect;
    protected boolean isCustom;

    public EffectFile( Effect effect, boolean isCustom )
    {
        this.effect = effect;
        this.isCustom = isCustom;
    }

    public abstract void writeFile( String path );
}
