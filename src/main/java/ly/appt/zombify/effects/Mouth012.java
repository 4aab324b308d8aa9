/*
 * A free mouth overlay for ZombifyModel.MOUTH012, using the zombify_zombie_mouth_12 drawable, with
 * a 0.0 price and an empty SKU. It also fixes its infection price rather than inheriting one.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

/**
 * Mouth effect for zombie 012
 */
public class Mouth012 extends ZombifyEffect {

    @Override
    public int getImageResource() {
        return R.drawable.zombify_zombie_mouth_12;
    }

    /**
     * The gender flag plays no part here, so male and female zombies share MOUTH012.
     */
    @Override
    public int getEffectMode(boolean isMaleZombie) {
        return ZombifyModel.MOUTH012;
    }

    @Override
    public String getTitle() {
        return "";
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

    /**
     * This override always returns 1, the same value Mouth011, Mouth014 and MouthTongue return.
     */
    @Override
    public int getInfectionPrice() {
        return 1;
    }
}
