/*
 * Free item choice that ties zombify_zombie_props_01 to ZombifyModel.ITEM001, with an empty title
 * and SKU and a price of zero.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Item001 extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_props_01;
	}

	/**
	 * isMale is unused, so both values give the same mode.
	 */
	public int getEffectMode(boolean isMale) {
		return ZombifyModel.ITEM001;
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
