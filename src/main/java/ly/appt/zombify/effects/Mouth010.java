/*
 * A free mouth overlay pairing the zombify_zombie_mouth_10 drawable with ZombifyModel.MOUTH010.
 * Its price is 0.0, its SKU is empty, and it keeps the inherited infection price.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombie 010
 */
public class Mouth010 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_10;
    }

    /**
     * The same mode comes back whatever isMaleZombie is.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH010;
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
     * The method never raises FreeEffectException and always reports 0.0.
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
