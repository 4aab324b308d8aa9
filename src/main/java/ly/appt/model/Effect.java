package ly.appt.model;

import java.io.Serializable;

/**
 * One entry of an effect bar: its button image and title, the mode it stands for, and whether and
 * how it is sold. Serializable, as effect files store the selected effect.
 */
public abstract class Effect implements Serializable
{
    public abstract int getImageResource();

    public abstract int getEffectMode( boolean isMale );

    public abstract String getTitle();

    public abstract boolean isFree();

    public abstract double getPrice() throws FreeEffectException;

    public abstract String getSKU() throws FreeEffectException;
}
