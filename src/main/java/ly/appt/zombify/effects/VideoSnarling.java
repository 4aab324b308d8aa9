/*
 * A free snarling video clip that selects ZombifyModel.VIDEOSNARLING, uses the shared
 * unselectedcircle drawable and reads a localized title.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Snarling
 */
public class VideoSnarling extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.unselectedcircle;
    }

    /**
     * R.string.snarling is looked up through ApptlyApplication.context() every call, so the
     * application context must be available.
     */
    @Override
    public String getTitle() {
        return ApptlyApplication.context().getString(R.string.snarling);
    }

    /**
     * The isMaleZombie flag does not affect the result.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOSNARLING;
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
