/*
 * A paid weapon overlay that selects ZombifyModel.WEAPON003, shows the zombify_weapons_03 drawable
 * and costs 0.99.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Weapon effect 003
 */
public class Weapon003 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_03;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The gender flag is not read.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.WEAPON003;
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
     * The method returns "zombifyelectrocution", the same SKU string VideoLightening returns.
     */
    @Override
    public String getSKU() {
        return "zombifyelectrocution";
    }
}
