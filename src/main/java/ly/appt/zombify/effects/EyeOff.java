/*
 * Supplies the no-eye choice: an empty white circle drawable and the ZombifyModel.EYE_OFF mode,
 * with an empty title and price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class EyeOff extends ZombifyEffect{

    public int getImageResource(){
        return R.drawable.zombify_zombie_white_empty_circle;
    }

    /**
     * The isMale flag is not read, so both values select EYE_OFF.
     */
    public int getEffectMode(boolean isMale){
        return ZombifyModel.EYE_OFF;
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


}
