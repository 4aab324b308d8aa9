package ly.appt;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: gives the rest of the app its context.
 */
public class ApptlyApplication extends Application
{
    private static final String AMAZON_APPSTORE = "com.amazon.venezia";

    private static ApptlyApplication instance;

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
    }

    public static Context context()
    {
        return instance;
    }

    /**
     * @return true when the Amazon Appstore installed this app
     */
    public static boolean isAmazonApp()
    {
        Context context = context();
        String installer = context.getPackageManager()
                .getInstallerPackageName( context.getPackageName() );
        return AMAZON_APPSTORE.equals( installer );
    }
}
