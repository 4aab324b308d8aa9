/*
 * Supplies the LoFi filter choice: the filters_08 drawable and the ZombifyModel.FILTER_LOFI mode,
 * with an empty title and price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class FilterLoFi extends ZombifyEffect {


    public int getImageResource(){
        return R.drawable.zombify_zombie_filters_08;
    }

    /**
     * The isMale flag is not read, so both values select FILTER_LOFI.
     */
    public int getEffectMode(boolean isMale){
        return ZombifyModel.FILTER_LOFI;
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
