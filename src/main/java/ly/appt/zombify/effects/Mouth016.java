/*
 * A free mouth overlay for ZombifyModel.MOUTH016, shown with the zombify_zombie_mouth_16 drawable.
 * It costs 0.0, has no SKU and uses the inherited infection price.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombies 016
 */
public class Mouth016 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_16;
    }

    /**
     * The same MOUTH016 mode is returned for male and female zombies alike.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH016;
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
     * The method reports 0.0 and does not throw the declared FreeEffectException.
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
