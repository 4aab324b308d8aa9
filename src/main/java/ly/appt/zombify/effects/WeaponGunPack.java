/*
 * Describes a paid zombify effect that supplies its image, the model mode it selects, a fixed
 * price and a purchase SKU.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class WeaponGunPack extends ZombifyEffect {

	@Override
	public int getImageResource() {
		return R.drawable.zombify_weapons_gunpack;
	}

	@Override
	public String getTitle() {
		return "";
	}


	@Override
	public int getEffectMode(boolean isMale) {
		return ZombifyModel.WEAPONGUNPACK;
	}

	@Override
	public boolean isFree() {
		return false;
	}

	@Override
	public double getPrice() throws FreeEffectException {
		return 0.99d;
	}

	@Override
	public String getSKU() {
		return "zombifygunpack";
	}

}
