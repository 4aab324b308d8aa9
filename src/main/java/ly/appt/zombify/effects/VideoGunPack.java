/*
 * A paid pack of video weapons, shown with the zombify_weapons_gunpack drawable and mapped to
 * ZombifyModel.VIDEOGUNPACK.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Purchase a pack of video weapons
 */
public class VideoGunPack extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_gunpack;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The isMaleZombie argument is ignored.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOGUNPACK;
    }

    @Override
    public boolean isFree() {
        return false;
    }

    /**
     * The price is a fixed 0.99, like the other paid video effects in this package.
     */
    @Override
    public double getPrice() throws FreeEffectException {
        return 0.99;
    }

    /**
     * "zombifygunpack" is returned by no other effect shown here.
     */
    @Override
    public String getSKU() {
        return "zombifygunpack";
    }
}
