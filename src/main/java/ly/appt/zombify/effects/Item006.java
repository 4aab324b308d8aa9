/*
 * Free item choice that ties zombify_zombie_props_06 to ZombifyModel.ITEM006. Unlike items with no
 * override, it sets getInfectionPrice to 1.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Item006 extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_props_06;
	}

	public int getEffectMode(boolean isMale) {
		return ZombifyModel.ITEM006;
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
	 * Fixed infection price of 1, separate from the 0.0 that getPrice returns.
	 */
	@Override
	public int getInfectionPrice() {
		return 1;
	}
}
