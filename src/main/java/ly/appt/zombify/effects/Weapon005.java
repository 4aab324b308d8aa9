/*
 * A paid weapon overlay that selects ZombifyModel.WEAPON005, shows the zombify_weapons_05 drawable
 * and is priced at 0.99.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Weapon effect 005
 */
public class Weapon005 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_05;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The isMaleZombie flag is ignored.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.WEAPON005;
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
     * The method returns "zombifypiranha", the same SKU string VideoPiranha returns.
     */
    @Override
    public String getSKU() {
        return "zombifypiranha";
    }
}
