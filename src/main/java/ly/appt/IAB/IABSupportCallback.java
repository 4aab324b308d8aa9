package ly.appt.IAB;

/**
 * How a store purchase ended.
 */
public interface IABSupportCallback
{
    void success();

    void error();

    void already_purchased();
}
