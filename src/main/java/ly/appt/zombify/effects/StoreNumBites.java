/*
 * The bites counter button, shown with the zombify_outbreak_bites_bttn drawable, titled "Bites"
 * and mapped to ZombifyModel.BITE.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 *
 * Store bites counter button
 *
 */
public class StoreNumBites extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_outbreak_bites_bttn;
    }

    @Override
    public String getTitle() {
        return "Bites";
    }

    /**
     * The gender argument is ignored here as well.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.BITE;
    }

    /**
     * This method reports false even though getPrice returns 0.0 and getSKU is empty.
     */
    @Override
    public boolean isFree() {
        return false;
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
