/*
 * A free lick video clip that selects ZombifyModel.VIDEOLICK, shows the shared unselectedcircle
 * drawable and reads a localized title.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for lick
 */
public class VideoLick extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.unselectedcircle;
    }

    /**
     * R.string.lick is read through ApptlyApplication.context() on each call, so it needs a live
     * application context.
     */
    @Override
    public String getTitle() {
        return ApptlyApplication.context().getString(R.string.lick);
    }

    /**
     * The isMaleZombie argument is ignored and VIDEOLICK is returned for both genders.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOLICK;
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
