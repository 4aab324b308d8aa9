package ly.appt.zombify;

import android.content.SharedPreferences;

import ly.appt.ALAppController;
import ly.appt.IAB.PurchasableEffect;

/**
 * An effect that can be unlocked individually
 */
public abstract class ZombifyEffect extends PurchasableEffect
{
    public int getInfectionPrice()
    {
        // effects that can be unlocked individually cost no infections or bites
        return 0;
    }

    public int getBitePrice()
    {
        // effects that can be unlocked individually cost no infections or bites
        return 0;
    }

    /**
     * The key is the runtime class name, so each concrete subclass keeps its own flag.
     */
    public boolean isUnlocked()
    {
        // look up the local SharedPreferences to see if the effect is unlocked
        String className = getClass().getName();
        SharedPreferences app_preferences = ALAppController.getSharedPreference();
        // effects without a stored value count as locked
        return app_preferences.getBoolean( className, false );
    }

    public void setUnlocked( boolean unlocked )
    {
        // store a new value in the SharedPreferences
        SharedPreferences zombifyPreferences = ALAppController.getSharedPreference();
        SharedPreferences.Editor editor = zombifyPreferences.edit();
        String className = getClass().getName();
        // Uses the same key as isUnlocked, so the two must stay in step.
        editor.putBoolean( className, unlocked );
        // commit blocks until the value is written to storage.
        editor.commit();
    }
}
