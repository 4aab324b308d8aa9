/*
 * A free mouth overlay that maps the zombify_zombie_mouth_09 drawable to ZombifyModel.MOUTH009.
 * Its price is 0.0, it has no SKU, and it keeps the infection price inherited from ZombifyEffect.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombie 009
 */
public class Mouth009 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_09;
    }

    /**
     * The isMaleZombie argument is not read, so either gender selects MOUTH009.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH009;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean isFree() {
        return true;
    }

    /**
     * The method returns 0.0 without throwing the declared FreeEffectException.
     */
    @Override
    public double getPrice() throws FreeEffectException {
        return 0.0;
    }

    @Override
    public String getSKU() {
        return "";
    }
}
