/*
 * A paid weapon overlay that selects ZombifyModel.WEAPON004, uses the zombify_weapons_04 drawable
 * and sells for 0.99.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Weapon effect 004
 */
public class Weapon004 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_04;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * WEAPON004 is returned whatever isMaleZombie is.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.WEAPON004;
    }

    @Override
    public boolean isFree() {
        return false;
    }

    @Override
    public double getPrice() throws FreeEffectException {
        return 0.99;
    }

    /**
     * The method returns "zombifyflame", the same SKU string VideoFire returns.
     */
    @Override
    public String getSKU() {
        return "zombifyflame";
    }
}
