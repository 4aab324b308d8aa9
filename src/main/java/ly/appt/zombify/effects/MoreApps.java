/*
 * Entry built on PurchasableEffect rather than ZombifyEffect. It has its own button drawable and a
 * title from R.string.action_more_apps, and it is free with an empty SKU.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.IAB.PurchasableEffect;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;

public class MoreApps extends PurchasableEffect{

	@Override
	public int getImageResource() {
		return R.drawable.effectify_oldify_136x136_bttn_off;
	}

	/**
	 * Returns the literal 10000 for both values of isMale, not a constant from ZombifyModel.
	 */
	@Override
	public int getEffectMode(boolean isMale) {
		return 10000;
	}

	/**
	 * The string is looked up on each call, so ApptlyApplication.context() must be available here.
	 */
	@Override
	public String getTitle() {
		return ApptlyApplication.context().getString(R.string.action_more_apps);
	}
	
	@Override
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
