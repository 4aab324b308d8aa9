package com.apptly.glJni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * STAND-IN for the renderer's Java side, the view that shows the zombie and owns the one
 * GL2JNILib. It draws the photo it was given and nothing of the zombie.
 */
public class GL2JNIView extends View
{
    private final GL2JNILib gl2jniLib = new GL2JNILib();

    public GL2JNIView( Context context )
    {
        super( context );
    }

    public GL2JNILib getGl2jniLib()
    {
        return gl2jniLib;
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        Bitmap photo = gl2jniLib.getPhoto();
        if ( photo != null )
        {
            canvas.drawBitmap( photo, null, new Rect( 0, 0, getWidth(), getHeight() ), null );
        }
    }
}
