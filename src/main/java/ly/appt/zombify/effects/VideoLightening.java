/*
 * A paid lightning video effect: it reuses the zombify_weapons_03 drawable, selects
 * ZombifyModel.VIDEOLIGHTENING and costs 0.99.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for lightning
 */
public class VideoLightening extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_03;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The mode does not depend on the gender flag.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOLIGHTENING;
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
     * The method returns "zombifyelectrocution", the same SKU string that Weapon003 returns.
     */
    @Override
    public String getSKU() {
        return "zombifyelectrocution";
    }
}
