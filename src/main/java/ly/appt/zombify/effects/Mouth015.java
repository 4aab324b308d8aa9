/*
 * A free mouth overlay mapping the zombify_zombie_mouth_15 drawable to ZombifyModel.MOUTH015. It
 * costs 0.0, returns an empty SKU and leaves the infection price to ZombifyEffect.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombies 015
 */
public class Mouth015 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_15;
    }

    /**
     * The isMaleZombie flag is ignored and MOUTH015 is returned either way.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH015;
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
     * FreeEffectException is declared but never thrown, and 0.0 is returned.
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
