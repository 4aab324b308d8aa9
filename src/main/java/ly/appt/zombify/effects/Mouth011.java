/*
 * A free mouth overlay for ZombifyModel.MOUTH011, drawn from zombify_zombie_mouth_11, with a 0.0
 * price and no SKU. Unlike Mouth008 to Mouth010, it replaces the inherited infection price with
 * its own fixed value.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombie 011
 */
public class Mouth011 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_11;
    }

    /**
     * The isMaleZombie flag is ignored and MOUTH011 is returned for both genders.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH011;
    }

    @Override
    public String getTitle() {
        return "";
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

    /**
     * This override returns a constant cost of 1 instead of whatever ZombifyEffect returns by
     * default.
     */
    @Override
    public int getInfectionPrice() {
        return 1;
    }
}
