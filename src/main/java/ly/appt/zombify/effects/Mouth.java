/*
 * Free menu entry titled from R.string.mouth. It pairs a fixed button drawable with the mode
 * ZombifyModel.MOUTH, and has a zero price and an empty SKU.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Mouth extends ZombifyEffect {

	public int getImageResource() {
		return R.drawable.zombify_custom_main_mouths_bttn;
	}

	/**
	 * Each call reads the resource through ApptlyApplication.context(), which must be ready before
	 * getTitle runs.
	 */
	public String getTitle() {
		return ApptlyApplication.context().getString(R.string.mouth);
	}

	public int getEffectMode(boolean isMale) {
		return ZombifyModel.MOUTH;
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
