package ly.appt;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * The app's preferences, its consumable products and its companion apps.
 */
public class ALAppController
{
    private static final String[] CONSUMABLE_PRODUCTS = { "bites1", "bites2", "bites3",
            "infection1", "infection2", "infection3" };

    public static SharedPreferences getSharedPreference()
    {
        return PreferenceManager.getDefaultSharedPreferences( ApptlyApplication.context() );
    }

    /**
     * @return the SKUs of the consumable products
     */
    public static String[] getProductArray()
    {
        return CONSUMABLE_PRODUCTS.clone();
    }

    /**
     * @param crossEffect a mix's mode: 5 vampire, 10 wolf, 15 robot
     * @return whether the companion app of that mix is installed
     */
    public static boolean isAppInstalled( int crossEffect )
    {
        String packageName;
        switch ( crossEffect )
        {
            case 5:
                packageName = "ly.appt.vampify";
                break;
            case 10:
                packageName = "ly.appt.wolfify";
                break;
            case 15:
                packageName = "ly.appt.robotify";
                break;
            default:
                return false;
        }
        try
        {
            ApptlyApplication.context().getPackageManager().getPackageInfo( packageName, 0 );
            return true;
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            return false;
        }
    }

    /**
     * @return the name of the preferences where purchases through the Amazon Appstore are kept
     */
    public static String getAmazonSharedPreferenceName()
    {
        return "amazon_purchases";
    }
}
