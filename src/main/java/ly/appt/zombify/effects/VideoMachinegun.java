/*
 * A free machine gun video effect that selects ZombifyModel.VIDEOMACHINEGUN and reuses the
 * zombify_weapons_02 drawable that Weapon002 also shows.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for machine gun
 */
public class VideoMachinegun extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_02;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The isMaleZombie flag is ignored.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOMACHINEGUN;
    }

    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public double getPrice() throws FreeEffectException {
        return 0.0;
    }

    /**
     * This returns an empty SKU, while Weapon002, which uses the same image, returns
     * "zombifymachinegun".
     */
    @Override
    public String getSKU() {
        return "";
    }
}
