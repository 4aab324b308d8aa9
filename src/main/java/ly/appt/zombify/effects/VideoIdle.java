/*
 * A free idle animation that selects ZombifyModel.VIDEOIDLE, uses the unselectedcircle drawable
 * and takes its title from string resources.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Idle animation
 */
public class VideoIdle extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.unselectedcircle;
    }

    /**
     * R.string.idle is fetched through ApptlyApplication.context() every time, so the title
     * depends on that context being available.
     */
    @Override
    public String getTitle() {
        return ApptlyApplication.context().getString(R.string.idle);
    }

    /**
     * VIDEOIDLE is returned whatever the isMaleZombie flag is.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOIDLE;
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
