/*
 * A free hiss video clip that selects ZombifyModel.VIDEOHISS, uses the shared unselectedcircle
 * drawable and takes a localized title.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video Hiss
 */
public class VideoHiss extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.unselectedcircle;
    }

    /**
     * R.string.hiss is looked up through ApptlyApplication.context() on each call, so the
     * application context must already exist.
     */
    @Override
    public String getTitle() {
        return ApptlyApplication.context().getString(R.string.hiss);
    }

    /**
     * The gender flag has no effect on the returned mode.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOHISS;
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
