/*
 * Free filter choice: its button shows a fixed props drawable, and picking it gives the mode
 * ZombifyModel.FILTER_NASHVILLE. It has an empty title, an empty SKU and a zero price.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class FilterNashville extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_filters_11;
	}

	/**
	 * The isMale flag is ignored, so both genders get the same mode.
	 */
	public int getEffectMode(boolean isMale) {
		return ZombifyModel.FILTER_NASHVILLE;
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
