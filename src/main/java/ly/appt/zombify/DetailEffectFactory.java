/*
 * Builds arrays of Effect objects by reading a string-array resource of fully qualified class
 * names and creating each class by reflection through its public no-argument constructor.
 * getEffects picks the resource by category constant, getCrossEffects always reads the
 * cross-effect list, and getVideoEffects picks between two video lists. The weapon category of
 * getEffects and getVideoEffects both switch to an unlocked list when any of four purchase flags
 * in the shared preferences is true. Every call builds fresh instances and stores the result in
 * its own static field before returning it.
 */
package ly.appt.zombify;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import ly.appt.ALAppController;
import ly.appt.ApptlyApplication;
import ly.appt.model.Effect;

public class DetailEffectFactory
{
    /**
     * Category indexes accepted by getEffects; each selects one array resource in the switch
     * below.
     */
    public static final int EFFECT_EYE = 0;
    public static final int EFFECT_MOUTH = 1;
    public static final int EFFECT_ITEM = 2;
    public static final int EFFECT_FILTER = 3;
    public static final int EFFECT_WEAPON = 4;

    /**
     * Last array built by getEffects, replaced on every call; the caller receives this same array
     * object.
     */
    private static Effect[] effects = null;
    /**
     * Last array built by getCrossEffects, replaced on every call.
     */
    private static Effect[] cross_effects = null;
    /**
     * Last array built by getVideoEffects, replaced on every call.
     */
    private static Effect[] video_effects = null;

    /**
     * Creates and returns new instances of all effects of the given category.
     * The weapon category uses the unlocked list once any weapon purchase is stored.
     *
     * @param category the index of the category
     * @return the effects of the given category
     */
    public static Effect[] getEffects( int category )
    {
        // Any category other than the five constants leaves this at 0, which names no resource, so
        // callers must pass one of them.
        int resId = 0;

        SharedPreferences app_preferences = ALAppController.getSharedPreference();

        switch ( category )
        {
            case EFFECT_EYE:
                resId = R.array.zombify_eye_effects;
                break;
            case EFFECT_MOUTH:
                resId = R.array.zombify_mouth_effects;
                break;
            case EFFECT_ITEM:
                resId = R.array.zombify_item_effects;
                break;
            case EFFECT_FILTER:
                resId = R.array.zombify_filter_effects;
                break;
            case EFFECT_WEAPON:
			{
                // A stored true for the pack or for any single weapon selects the unlocked list;
                // missing keys read as false, so with no purchase stored the locked list is used.
                if(app_preferences.getBoolean("zombifygunpack", false) ||
					app_preferences.getBoolean("zombifypistol", false) ||
					app_preferences.getBoolean("zombifyshotgun", false) ||
					app_preferences.getBoolean("zombifymachinegun", false))
                {
                    resId = R.array.zombify_weapon_effects_unlocked;
                }
                else
                {
                    resId = R.array.zombify_weapon_effects;
                }
            }
                break;
        }
        String[] effectClassNames = ApptlyApplication.context().getResources()
                .getStringArray( resId );
        // The 10 is only a starting capacity; the list grows for longer resources.
        List<Effect> effects = new ArrayList<Effect>( 10 );
        // Names that fail to load, lack a public no-argument constructor, are not Effects or throw
        // while being built are logged and skipped, so the result can be shorter than the
        // resource: five names with one missing class yield four effects, still in resource order.
        for ( String effectClassName : effectClassNames )
        {
            try
            {
                Class<?> effectClass = Class.forName( effectClassName );
                // create a new instance of the effect
                effects.add( ( Effect ) effectClass.getConstructor().newInstance() );
            }
            catch ( Exception ex )
            {
                Log.w( "DetailEffectFactory",
                        "Implementation for Effect " + effectClassName
                                + " not found or is not correct", ex );
            }
        }

        // Sized exactly to the list, so toArray fills this array in place instead of allocating
        // another.
        DetailEffectFactory.effects = new Effect[ effects.size() ];
        effects.toArray( DetailEffectFactory.effects );
        return DetailEffectFactory.effects;
    }

    /**
     * Builds the cross effects from one fixed resource; no purchase check applies here.
     */
    public static Effect[] getCrossEffects()
    {
        String[] effectClassNames = ApptlyApplication.context().getResources()
                .getStringArray( R.array.cross_effects );
        List<Effect> effects = new ArrayList<Effect>( 10 );
        for ( String effectClassName : effectClassNames )
        {
            try
            {
                Class<?> effectClass = Class.forName( effectClassName );
                // create a new instance of the effect
                effects.add( ( Effect ) effectClass.getConstructor().newInstance() );
            }
            catch ( Exception ex )
            {
                Log.w( "DetailEffectFactory",
                        "Implementation for CrossEffect " + effectClassName
                                + " not found or is not correct", ex );
            }
        }

        DetailEffectFactory.cross_effects = new Effect[ effects.size() ];
        effects.toArray( DetailEffectFactory.cross_effects );
        return DetailEffectFactory.cross_effects;
    }

    public static Effect[] getVideoEffects()
    {
        int resId = 0;

        SharedPreferences app_preferences = ALAppController.getSharedPreference();
        // Same four-flag check as the weapon category of getEffects; keep both in step if a
        // purchase key is added.
        if(app_preferences.getBoolean("zombifygunpack", false) ||
		app_preferences.getBoolean("zombifypistol", false) ||
		app_preferences.getBoolean("zombifyshotgun", false) ||
		app_preferences.getBoolean("zombifymachinegun", false))
        {
            resId = R.array.video_effects_unlocked;
        }
        else
        {
            resId = R.array.video_effects;
        }

        String[] effectClassNames = ApptlyApplication.context().getResources()
                .getStringArray( resId );
        List<Effect> effects = new ArrayList<Effect>( 10 );
        for ( String effectClassName : effectClassNames )
        {
            try
            {
                Class<?> effectClass = Class.forName( effectClassName );
                // create a new instance of the effect
                effects.add( ( Effect ) effectClass.getConstructor().newInstance() );
            }
            catch ( Exception ex )
            {
                Log.w( "DetailEffectFactory",
                        "Implementation for VideoEffect " + effectClassName
                                + " not found or is not correct", ex );
            }
        }

        DetailEffectFactory.video_effects = new Effect[ effects.size() ];
        effects.toArray( DetailEffectFactory.video_effects );
        return DetailEffectFactory.video_effects;
    }
}
