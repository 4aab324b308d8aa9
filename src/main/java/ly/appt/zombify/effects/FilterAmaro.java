/*
 * Supplies the Amaro filter choice: the filters_05 drawable and the ZombifyModel.FILTER_AMARO
 * mode, with an empty title and price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class FilterAmaro extends ZombifyEffect {

    public int getImageResource(){
        return R.drawable.zombify_zombie_filters_05;
    }

    /**
     * The isMale flag is not read, so both values select FILTER_AMARO.
     */
    public int getEffectMode(boolean isMale){
        return ZombifyModel.FILTER_AMARO;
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
