/*
 * Supplies eye option 02: its drawable and the ZombifyModel.EYE002 mode, with an empty title and
 * price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Eye002 extends ZombifyEffect{

    public int getImageResource(){
        return R.drawable.zombify_zombie_eye_02;
    }

    /**
     * The isMale flag is not read, so both values select EYE002.
     */
    public int getEffectMode(boolean isMale){
        return ZombifyModel.EYE002;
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
