/*
 * A shotgun weapon overlay that selects ZombifyModel.WEAPON001 with the zombify_weapons_01
 * drawable.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Weapon effect 001
 */
public class Weapon001 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_01;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The isMaleZombie argument is ignored.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.WEAPON001;
    }

    /**
     * This method reports true while getPrice still returns 0.99 and getSKU returns
     * "zombifyshotgun".
     */
    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public double getPrice() throws FreeEffectException {
        return 0.99;
    }

    @Override
    public String getSKU() {
        return "zombifyshotgun";
    }
}
