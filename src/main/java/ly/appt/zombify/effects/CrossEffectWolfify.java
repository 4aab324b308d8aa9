/*
 * Describes a Wolfify tile as a PurchasableEffect with a fixed drawable and title, yet reporting
 * itself free at price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.IAB.PurchasableEffect;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;

public class CrossEffectWolfify extends PurchasableEffect{
    public int getImageResource(){
        return R.drawable.effectify_wolfify_136x136_bttn_iap;
    }

    /**
     * Returns the raw mode 10 whatever the isMale flag is, since the argument is never read.
     */
    public int getEffectMode(boolean isMale){
        return 10;
    }

    public String getTitle(){
        return "Wolfify";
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
