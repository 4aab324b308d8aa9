/*
 * A free chewing video clip: it selects ZombifyModel.VIDEOCHEWING, shows the shared
 * unselectedcircle drawable and reads its title from string resources.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Video effect for chewing
 */
public class VideoChewing extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.unselectedcircle;
    }

    /**
     * R.string.chewing is resolved through ApptlyApplication.context() on every call, so that
     * context must be available whenever the title is read.
     */
    @Override
    public String getTitle() {
        return ApptlyApplication.context().getString(R.string.chewing);
    }

    /**
     * The isMaleZombie flag does not change the returned mode.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.VIDEOCHEWING;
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
