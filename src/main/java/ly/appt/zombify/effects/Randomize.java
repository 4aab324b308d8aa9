/*
 * The Random button, exposed as a ZombifyEffect: it shows the btn_randomize drawable, has the
 * fixed title "Random" and selects ZombifyModel.RANDOMIZE. It is free, with a 0.0 price and no
 * SKU.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Randomize effect
 */
public class Randomize extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.btn_randomize;
    }

    @Override
    public String getTitle() {
        return "Random";
    }

    /**
     * The isMaleZombie flag is not read, so RANDOMIZE is returned for both genders.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.RANDOMIZE;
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
}
