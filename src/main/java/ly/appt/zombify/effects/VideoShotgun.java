/*
 * A free shotgun video effect that selects ZombifyModel.VIDEOSHOTGUN and reuses the
 * zombify_weapons_01 drawable that Weapon001 also shows.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for shotgun
 */
public class VideoShotgun extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_weapons_01;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * VIDEOSHOTGUN is returned regardless of isMaleZombie.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOSHOTGUN;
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
     * This returns an empty SKU, whereas Weapon001 returns "zombifyshotgun".
     */
    @Override
    public String getSKU() {
        return "";
    }
}
