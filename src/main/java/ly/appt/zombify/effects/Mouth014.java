/*
 * A free mouth overlay selecting ZombifyModel.MOUTH014 with the zombify_zombie_mouth_14 drawable.
 * Its price is 0.0, it has no SKU, and it overrides the infection price with a fixed value.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombies 014
 */
public class Mouth014 extends ZombifyEffect {
	@Override
	public int getImageResource() {
		return R.drawable.zombify_zombie_mouth_14;
	}

	/**
	 * The isMaleZombie argument is not used, so both genders map to MOUTH014.
	 */
	@Override
	public int getEffectMode(boolean isMaleZombie) {
		return ZombifyModel.MOUTH014;
	}

    @Override
    public String getTitle() {
        return "";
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

    /**
     * This override returns a constant 1 in place of the inherited value.
     */
    @Override
    public int getInfectionPrice() {
        return 1;
    }
}
