/*
 * A free mouth overlay that pairs the zombify_zombie_mouth_17 drawable with ZombifyModel.MOUTH017.
 * It costs 0.0, has an empty SKU and does not override the infection price.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombies 017
 */
public class Mouth017 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_17;
    }

    /**
     * The isMaleZombie argument is not read, so MOUTH017 is returned for both genders.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH017;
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
     * The method returns 0.0 and never raises FreeEffectException.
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
