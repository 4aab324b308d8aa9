/*
 * Free mouth choice that ties zombify_zombie_mouth_03 to ZombifyModel.MOUTH003. It also overrides
 * getInfectionPrice.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Mouth003 extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_mouth_03;
	}

	public int getEffectMode(boolean isMale) {
		return ZombifyModel.MOUTH003;
	}
	
	public String getTitle() {
		return "";
	}
	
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
	 * Replaces the inherited infection price with the fixed value 1, while getPrice still returns
	 * 0.0.
	 */
	@Override
	public int getInfectionPrice() {
		return 1;
	}
}
