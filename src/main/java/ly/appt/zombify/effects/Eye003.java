/*
 * Supplies eye option 03: its drawable and the ZombifyModel.EYE003 mode, with an empty title and
 * price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Eye003 extends ZombifyEffect{


    public int getImageResource(){
        return R.drawable.zombify_zombie_eye_03;
    }

    public int getEffectMode(boolean isMale){
        return ZombifyModel.EYE003;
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
