/*
 * The main weapons button: it shows the zombify_zombie_main_weapons_bttn drawable and selects
 * ZombifyModel.WEAPON. It is free, with a 0.0 price and no SKU.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Weapon effect
 */
public class Weapon extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_main_weapons_bttn;
    }

    /**
     * The title is read from R.string.kill_zombies through ApptlyApplication.context() on every
     * call, so it needs a live application context.
     */
    @Override
    public String getTitle() {
        return ApptlyApplication.context().getString(R.string.kill_zombies);
    }

    /**
     * The isMaleZombie flag is ignored, so both genders reach the same WEAPON mode.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.WEAPON;
    }

    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public double getPrice() throws FreeEffectException {
        return 0.0;
    }

    @Override
    public String getSKU() {
        return "";
    }
}
