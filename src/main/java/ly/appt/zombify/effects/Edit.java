/*
 * Supplies the face-adjust entry: an edit button drawable, a localized title and the
 * ZombifyModel.EDIT mode, free at price 0.
 */
package ly.appt.zombify.effects;

import ly.appt.ApptlyApplication;
import ly.appt.model.FreeEffectException;
import ly.appt.zombify.R;
import ly.appt.zombify.ZombifyEffect;
import ly.appt.zombify.ZombifyModel;

public class Edit extends ZombifyEffect{

    public int getImageResource(){
        return R.drawable.zombify_zombie_main_edit_bttn;
    }

    /**
     * The title is looked up through ApptlyApplication.context() on each call, so the application
     * context must already exist whenever a title is requested.
     */
    public String getTitle(){
        return ApptlyApplication.context().getString(R.string.adjust_face);
    }

    public int getEffectMode(boolean isMale){
        return ZombifyModel.EDIT;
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
