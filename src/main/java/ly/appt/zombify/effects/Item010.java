/*
 * Free item choice that ties zombify_zombie_props_10 to ZombifyModel.ITEM010, with an empty title
 * and SKU and a price of zero.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Item010 extends ZombifyEffect {

	public int getImageResource() {
		return R.drawable.zombify_zombie_props_10;
	}

	/**
	 * The same mode is returned for either value of isMale.
	 */
	public int getEffectMode(boolean isMale) {
		return ZombifyModel.ITEM010;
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
