/*
 * Describes the Bites choice: a fixed button drawable, a literal title and the ZombifyModel.BITE
 * mode, offered free at price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Bite extends ZombifyEffect{

    public int getImageResource(){
        return R.drawable.zombify_outbreak_bites_bttn;
    }

    public String getTitle(){
        return "Bites";
    }

    /**
     * The boolean argument is ignored, so every caller gets BITE whatever it passes.
     */
    public int getEffectMode(boolean dummy){
        return ZombifyModel.BITE;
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
