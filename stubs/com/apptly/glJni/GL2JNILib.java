package com.apptly.glJni;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

/**
 * STAND-IN for the app's native renderer (its GL library through JNI), which is not rebuilt here.
 * It draws nothing: it keeps what it is told (the photo, the part shown in each slot, the tongue,
 * the mixes, the running weapon event, edit mode and touches, the last action and video preview,
 * the last video request) and answers from that state.
 */
public class GL2JNILib
{
    /** Events, numbered as the weapons (500 + event). */
    public static final int NO_EVENT = -1;
    public static final int ELECTROCUTION = 3;
    public static final int FIRE = 4;
    public static final int PIRANHA = 5;

    private Bitmap photo;
    private final int[] zombieModes = new int[ 4 ];
    private int tongueMode;
    private final Set<Integer> crossEffectsOn = new HashSet<Integer>();
    private int event = NO_EVENT;
    private boolean editMode;
    private int editTouches;
    private float touchX = -1;
    private float touchY = -1;
    private int lastAction = -1;
    private int lastVideoPreview = -1;
    private int renderRequests;
    private VideoRequest videoRequest;

    /** What the video recorder was asked to make. */
    public static class VideoRequest
    {
        public final int action;
        public final int delay;
        public final int length;
        public final String soundPath;
        public final String outputPath;

        VideoRequest( int action, int delay, int length, String soundPath, String outputPath )
        {
            this.action = action;
            this.delay = delay;
            this.length = length;
            this.soundPath = soundPath;
            this.outputPath = outputPath;
        }
    }

    public void setPhoto( Bitmap photo )
    {
        this.photo = photo;
    }

    public Bitmap getPhoto()
    {
        return photo;
    }

    /**
     * @param slot 0 eyes, 1 mouth, 2 item, 3 filter
     * @param mode the index of the part in that slot
     */
    public void setZombieMode( int slot, int mode )
    {
        zombieModes[ slot ] = mode;
    }

    public int getZombieMode( int slot )
    {
        return zombieModes[ slot ];
    }

    /** Asks for the zombie to be drawn again. */
    public void makeFatReq()
    {
        renderRequests++;
    }

    public int getRenderRequests()
    {
        return renderRequests;
    }

    public void setZombieTongueMode( int mode )
    {
        tongueMode = mode;
    }

    public int getZombieTongueMode()
    {
        return tongueMode;
    }

    public void setCrossEffect( int crossEffect, boolean on )
    {
        if ( on )
        {
            crossEffectsOn.add( crossEffect );
        }
        else
        {
            crossEffectsOn.remove( crossEffect );
        }
    }

    public boolean isCrossEffectOn( int crossEffect )
    {
        return crossEffectsOn.contains( crossEffect );
    }

    /** @param gun 0 pistol, 1 shotgun, 2 machine gun */
    public void zombifyGunshotStart( int gun )
    {
        event = gun;
    }

    public void zombifyGunshotStop()
    {
        stopEvent( 0, 2 );
    }

    public void zombifyElectrocutionStart()
    {
        event = ELECTROCUTION;
    }

    public void zombifyElectrocutionStop()
    {
        stopEvent( ELECTROCUTION, ELECTROCUTION );
    }

    public void zombifyFireStart()
    {
        event = FIRE;
    }

    public void zombifyFireStop()
    {
        stopEvent( FIRE, FIRE );
    }

    public void zombifyPiranhaStart()
    {
        event = PIRANHA;
    }

    public void zombifyPiranhaStop()
    {
        stopEvent( PIRANHA, PIRANHA );
    }

    private void stopEvent( int first, int last )
    {
        if ( first <= event && event <= last )
        {
            event = NO_EVENT;
        }
    }

    public void stopAllEvents()
    {
        event = NO_EVENT;
    }

    public int getEvent()
    {
        return event;
    }

    public boolean isPerformingZombifyEvent()
    {
        return event != NO_EVENT;
    }

    /**
     * A touch on the zombie, as fractions of the view's width and height.
     */
    public void handleActionDown( float x, float y )
    {
        touchX = x;
        touchY = y;
        if ( editMode )
        {
            editTouches++;
        }
    }

    public float getTouchX()
    {
        return touchX;
    }

    public float getTouchY()
    {
        return touchY;
    }

    public void setEditMode( boolean editMode )
    {
        this.editMode = editMode;
        editTouches = 0;
    }

    public boolean isEditMode()
    {
        return editMode;
    }

    /** @return whether the face was touched since edit mode began */
    public boolean didEditEnough()
    {
        return editMode && editTouches > 0;
    }

    public void makeAction( int action )
    {
        lastAction = action;
    }

    public int getLastAction()
    {
        return lastAction;
    }

    public void playVideoPreview( int action )
    {
        lastVideoPreview = action;
    }

    public int getLastVideoPreview()
    {
        return lastVideoPreview;
    }

    /** The recorder: keeps the request, encodes nothing. */
    public void recordVideo( int action, int delay, int length, String soundPath,
            String outputPath )
    {
        videoRequest = new VideoRequest( action, delay, length, soundPath, outputPath );
    }

    public VideoRequest getVideoRequest()
    {
        return videoRequest;
    }
}
