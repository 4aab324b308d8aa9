/*
 * A free pistol video effect that selects ZombifyModel.VIDEOPISTOL and shows the
 * zombify_weapons_00 drawable, which it shares with Weapon000.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for pistol
 */
public class VideoPistol extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_00;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The gender flag is not read.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOPISTOL;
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
     * This returns an empty SKU, while Weapon000 returns "zombifypistol" for the same image.
     */
    @Override
    public String getSKU() {
        return "";
    }
}
