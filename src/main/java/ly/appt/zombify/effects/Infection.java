/*
 * Free menu entry whose title comes from R.string.infections and whose mode is
 * ZombifyModel.INFECTION. It is priced at zero and has an empty SKU.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Infection extends ZombifyEffect {

	public int getImageResource() {
		return R.drawable.zombify_outbreak_infections_bttn;
	}

	/**
	 * The string is looked up on every call, so ApptlyApplication.context() must return a usable
	 * context whenever the title is requested.
	 */
	public String getTitle() {
		return ApptlyApplication.context().getString(R.string.infections);
	}

	public int getEffectMode(boolean isMale) {
		return ZombifyModel.INFECTION;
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
