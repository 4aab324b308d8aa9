/*
 * Supplies eye option 09: its drawable and the ZombifyModel.EYE009 mode, with an empty title,
 * price 0 and an infection price of 1.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Eye009 extends ZombifyEffect{

    public int getImageResource(){
        return R.drawable.zombify_zombie_eye_09;
    }

    public int getEffectMode(boolean isMale){
        return ZombifyModel.EYE009;
    }

    public String getTitle(){
        return"";
    }

    public boolean isFree(){
        return true;
    }

    @Override
    public double getPrice() throws FreeEffectException {
        return 0;
    }

    @Override
    public String getSKU() {
        return "";
    }

    /**
     * Replaces the inherited infection price with 1, unlike eyes 01 to 08, which keep the
     * inherited value.
     */
    @Override
    public int getInfectionPrice(){
        return 1;
    }

}
