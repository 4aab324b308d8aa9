/*
 * Free item choice whose mode is ZombifyModel.ITEM_OFF. Its button shares the white empty circle
 * drawable with FilterOff, and its title and SKU are empty.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class ItemOff extends ZombifyEffect{

	public int getImageResource() {
		return R.drawable.zombify_zombie_white_empty_circle;
	}

	public int getEffectMode(boolean isMale) {
		return ZombifyModel.ITEM_OFF;
	}
	
	public String getTitle() {
		return "";
	}
	
	public boolean isFree() {
		return true;
	}

	/**
	 * Returns 0.0 without throwing, even though the signature allows FreeEffectException.
	 */
	@Override
	public double getPrice() throws FreeEffectException {
		return 0.0;
	}

	@Override
	public String getSKU() {
		return "";
	}
}
