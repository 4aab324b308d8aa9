/*
 * A pistol weapon overlay that selects ZombifyModel.WEAPON000 and uses the zombify_weapons_00
 * drawable.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Weapon effect 000
 */
public class Weapon000 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_00;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.WEAPON000;
    }

    /**
     * This method returns true even though getPrice below reports 0.99 and getSKU names a product.
     */
    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public double getPrice() throws FreeEffectException {
        return 0.99;
    }

    /**
     * The method returns "zombifypistol", while VideoPistol, which shares this image, returns an
     * empty SKU.
     */
    @Override
    public String getSKU() {
        return "zombifypistol";
    }
}
