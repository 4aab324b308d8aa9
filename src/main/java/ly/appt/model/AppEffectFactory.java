/*
 * Creates one Effect for each class name in the main_effects string array, keeping the array's
 * order, and skips any name that cannot be built.
 */
package ly.appt.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import ly.appt.ApptlyApplication;
import ly.appt.zombify.R;

/**
 * Builds the main bar's effects from the string-array of their class names, by reflection.
 */
public class AppEffectFactory
{
    public static Effect[] getEffects()
    {
        String[] effectClassNames = ApptlyApplication.context().getResources()
                .getStringArray( R.array.main_effects );
        List<Effect> effects = new ArrayList<Effect>( effectClassNames.length );
        for ( String effectClassName : effectClassNames )
        {
            try
            {
                Class<?> effectClass = Class.forName( effectClassName );
                // Each class must be an Effect with a public no-argument constructor.
                effects.add( ( Effect ) effectClass.getConstructor().newInstance() );
            }
            catch ( Exception ex )
            {
                // A failing name is logged and skipped. For example, five names with one missing
                // class give four effects, and if every name fails the result is an empty array.
                Log.w( "AppEffectFactory",
                        "Implementation for Effect " + effectClassName
                                + " not found or is not correct", ex );
            }
        }
        return effects.toArray( new Effect[ 0 ] );
    }
}
