/*
 * A free zombie mouth overlay, exposed as a ZombifyEffect. It supplies the zombify_zombie_mouth_08
 * drawable and the ZombifyModel.MOUTH008 mode, costs 0.0 and has no SKU.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombie 008
 */
public class Mouth008 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_08;
    }

    /**
     * The isMaleZombie flag is ignored, so male and female zombies both get MOUTH008.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH008;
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
     * The method declares FreeEffectException but never throws it; it returns 0.0 directly.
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
