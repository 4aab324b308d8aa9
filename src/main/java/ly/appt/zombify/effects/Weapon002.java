/*
 * A machine gun weapon overlay that selects ZombifyModel.WEAPON002 and shows the
 * zombify_weapons_02 drawable.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Weapon effect 002
 */
public class Weapon002 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_02;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The same WEAPON002 mode is returned for either gender.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.WEAPON002;
    }

    /**
     * This method returns true alongside a 0.99 price and the SKU "zombifymachinegun".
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
        return "zombifymachinegun";
    }
}
