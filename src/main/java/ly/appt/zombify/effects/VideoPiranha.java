/*
 * A paid piranha video effect: it reuses the zombify_weapons_05 drawable, selects
 * ZombifyModel.VIDEOPIRANHA and is priced at 0.99.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for Piranha
 */
public class VideoPiranha extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_05;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * VIDEOPIRANHA is returned for both values of isMaleZombie.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOPIRANHA;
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
     * The method returns "zombifypiranha", the same SKU string Weapon005 returns.
     */
    @Override
    public String getSKU() {
        return "zombifypiranha";
    }
}
