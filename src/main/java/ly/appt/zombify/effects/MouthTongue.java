/*
 * A free tongue mouth overlay: it selects ZombifyModel.MOUTHTONGUE, uses the
 * zombify_zombie_mouth_tongue drawable, costs 0.0 and has no SKU. It also overrides the infection
 * price with a fixed value.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombies
 */
public class MouthTongue extends ZombifyEffect {
	@Override
	public int getImageResource() {
		return R.drawable.zombify_zombie_mouth_tongue;
	}

	/**
	 * The gender flag is ignored, so every zombie gets MOUTHTONGUE.
	 */
	@Override
	public int getEffectMode(boolean isMaleZombie) {
		return ZombifyModel.MOUTHTONGUE;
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
     * This override always returns 1, matching the numbered mouths that override this method.
     */
    @Override
    public int getInfectionPrice() {
        return 1;
    }
}
