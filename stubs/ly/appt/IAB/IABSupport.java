package ly.appt.IAB;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * STAND-IN for the store's billing client, which can't be had here. It knows no prices and
 * answers every purchase unpaid (error()); only a test's own call to setPaying(true) makes it
 * pay. What it was paid for stays owned until consumed.
 */
public class IABSupport
{
    private static IABSupport instance;

    private boolean paying;
    private final Set<String> owned = new HashSet<String>();

    public static synchronized IABSupport getInstance()
    {
        if ( instance == null )
        {
            instance = new IABSupport();
        }
        return instance;
    }

    /** For tests only: whether purchases are paid. */
    public void setPaying( boolean paying )
    {
        this.paying = paying;
    }

    /**
     * @return "Buy": the store gave no prices
     */
    public String getPrice( String sku )
    {
        return "Buy";
    }

    public void purchase( Activity activity, String sku, IABSupportCallback callback )
    {
        if ( owned.contains( sku ) )
        {
            callback.already_purchased();
        }
        else if ( paying )
        {
            owned.add( sku );
            callback.success();
        }
        else
        {
            callback.error();
        }
    }

    public void consume( String sku )
    {
        owned.remove( sku );
    }
}
