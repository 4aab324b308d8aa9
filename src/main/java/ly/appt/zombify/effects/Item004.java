/*
 * Free item choice that ties zombify_zombie_props_04 to ZombifyModel.ITEM004, with an empty title
 * and SKU and a price of zero.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Item004 extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_props_04;
	}

	/**
	 * isMale is ignored, so both values give ITEM004.
	 */
	public int getEffectMode(boolean isMale) {
		return ZombifyModel.ITEM004;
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
}
