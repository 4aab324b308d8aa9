/*
 * Free item choice that ties zombify_zombie_props_07 to ZombifyModel.ITEM007, with a zero price
 * and an infection price of 1.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Item007 extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_props_07;
	}

	public int getEffectMode(boolean isMale) {
		return ZombifyModel.ITEM007;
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
	 * Overrides the inherited infection price with the constant 1.
	 */
	@Override
	public int getInfectionPrice() {
		return 1;
	}
}
