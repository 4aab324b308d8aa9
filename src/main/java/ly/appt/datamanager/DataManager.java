package ly.appt.datamanager;

import ly.appt.ApptlyApplication;

public class DataManager
{
    /**
     * @return the app's folder for downloaded assets, ending with '/'
     */
    public static String getBlazarPath()
    {
        return ApptlyApplication.context().getFilesDir().getPath() + "/blazar/";
    }
}
