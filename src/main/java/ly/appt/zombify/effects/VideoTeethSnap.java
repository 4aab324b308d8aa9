/*
 * A free teeth snap video clip that selects ZombifyModel.VIDEOTEETHSNAP, shows the
 * unselectedcircle drawable and takes its title from string resources.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect Chomp
 */
public class VideoTeethSnap extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.unselectedcircle;
    }

    /**
     * R.string.teethsnap is resolved through ApptlyApplication.context() on each call, so this
     * fails if no application context is available.
     */
    @Override
    public String getTitle() {
        return ApptlyApplication.context().getString(R.string.teethsnap);
    }

    /**
     * VIDEOTEETHSNAP is returned for male and female zombies alike.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOTEETHSNAP;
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
