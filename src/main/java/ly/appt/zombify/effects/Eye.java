/*
 * Supplies the eyes menu entry: an eyes button drawable, a localized title and the
 * ZombifyModel.EYE mode, free at price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Eye extends ZombifyEffect{
    public int getImageResource(){
        return R.drawable.zombify_custom_main_eyes_bttn;
    }

    public String getTitle(){
        // The string is fetched from the application context on every call, so the context must
        // already exist when the title is read.
        return ApptlyApplication.context().getString(R.string.eyes);
    }

    public int getEffectMode(boolean isMale){
        return ZombifyModel.EYE;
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
