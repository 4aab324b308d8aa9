/*
 * A paid fire video effect: it reuses the zombify_weapons_04 drawable, selects
 * ZombifyModel.VIDEOFIRE and sells for 0.99.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for fire
 */
public class VideoFire extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_04;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The same VIDEOFIRE mode is returned for either gender.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOFIRE;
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
     * The method returns "zombifyflame", the same SKU that Weapon004 returns.
     */
    @Override
    public String getSKU() {
        return "zombifyflame";
    }
}
