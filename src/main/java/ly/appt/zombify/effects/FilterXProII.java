/*
 * Free filter choice that maps a fixed drawable to ZombifyModel.FILTER_XPROII, with an empty title
 * and SKU and a price of zero.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class FilterXProII extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_filters_02;
	}

	/**
	 * isMale has no effect, so both branches get FILTER_XPROII.
	 */
	public int getEffectMode(boolean isMale) {
		return ZombifyModel.FILTER_XPROII;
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
