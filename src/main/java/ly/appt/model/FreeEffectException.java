package ly.appt.model;

/**
 * Thrown where a price or SKU is asked of an effect that is not sold.
 */
public class FreeEffectException extends Exception
{
}
