/*
 * Supplies the Brannan filter choice: the filters_13 drawable and the ZombifyModel.FILTER_BRANNAN
 * mode, with an empty title, price 0 and an infection price of 1.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class FilterBrannan extends ZombifyEffect {

    public int getImageResource(){
        return R.drawable.zombify_zombie_filters_13;
    }

    public int getEffectMode(boolean isMale){
        return ZombifyModel.FILTER_BRANNAN;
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
     * Replaces the inherited infection price with 1, while getPrice still reports 0.
     */
    @Override
    public int getInfectionPrice(){
        return 1;
    }

}
