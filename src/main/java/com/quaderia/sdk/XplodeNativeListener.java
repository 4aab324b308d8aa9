/*
 * Bridges promotion callbacks from the Xplode SDK to native code through one shared listener
 * instance. registerNativeListener creates that instance once under a class lock, and its
 * constructor registers it with Xplode.addStatusListener and with Incendio.Alohomora().Alohomora.
 * Status callbacks call private native methods directly. The @Silencio event methods each map an
 * event object to a NativePromotionEvents ordinal and send it through
 * dispatchPromotionNativeEvent. No callback reaches this class until registerNativeListener has
 * run.
 */
package com.quaderia.sdk;

import com.quaderia.sdk.dependencies.Flipendo.Alohomora.Silencio;
import com.quaderia.sdk.internal.Incendio;
import com.quaderia.sdk.internal.Orchideous.Flipendo;

public class XplodeNativeListener extends SimpleXplodeListener {

    /**
     * Set only inside the synchronized block of registerNativeListener, so the constructor's
     * registrations run at most once.
     */
    private static XplodeNativeListener instance = null;
    
	/** Enum with possible events from the Xplode SDK on the native side. The ordinal is what gets passed
	 *  to the native code, so the order matters.
	 */
    public static enum NativePromotionEvents {
        /**
         * Ordinals run from PromotionWillOpen = 0 to PromotionDidClick = 14. Inserting or
         * reordering a constant shifts every later value the native side receives.
         */
        PromotionWillOpen,
        PromotionDidOpen,
        PromotionWillClose,
        PromotionDidClose,
        PromotionWillLoad,
        PromotionDidLoad,
        PromotionFailLoading,
        PromotionWillShowDock,
        PromotionDidShowDock,
        PromotionWillHideDock,
        PromotionDidHideDock,
        PromotionDidStartPlayback,
        PromotionDidAbortPlayback,
        PromotionDidFinishPlayback,
        PromotionDidClick
    }
    
    /**
     * Registers the native listener.
     */
    public static void registerNativeListener() 
    {
        // The class lock keeps two concurrent first calls from both seeing null and building two
        // registered listeners.
        synchronized (XplodeNativeListener.class) {
            if (instance == null) {
                instance = new XplodeNativeListener();
            }
            // Logs on every call, including calls after the instance already exists.
            com.quaderia.sdk.dependencies.Orchideous.Alohomora.Alohomora.Alohomora("Native listener registered.");
        }

    }

    /**
     * Private, so the only instance comes from registerNativeListener.
     */
    private XplodeNativeListener() {
        Xplode.addStatusListener(this);
        Incendio.Alohomora().Alohomora(this);
    }
    
    // SimpleXplodeListener implementation

    @Override
    public void onSDKInitialized(boolean successful) 
    {
        // Goes straight to native code, not through the event dispatcher.
        sdkInitialized(successful);
    }
    
    @Override
    public boolean onPromotionPresent(String promotionLocation) 
    {
        // The native result is returned unchanged, so the native side decides the boolean given
        // back to the SDK.
        return promotionPresent(promotionLocation);
    }
    
	@Override
	public void onPromotionPresentFailed(String promotionLocation, PromotionPresentFailedReason reason) {
		// Both the failed and the cancelled paths send PromotionFailLoading (ordinal 6) after
		// their own native call, so native code sees the same event ordinal for either.
		promotionFailed(promotionLocation);
		dispatchPromotionNativeEvent(promotionLocation, NativePromotionEvents.PromotionFailLoading.ordinal());
	}
	
	@Override
	public void onPromotionPresentCancelled(String promotionLocation) {
		promotionCancelled(promotionLocation);
		// Same ordinal as the failure path above.
		dispatchPromotionNativeEvent(promotionLocation, NativePromotionEvents.PromotionFailLoading.ordinal());
	}
	
	@Override
	public void onPromotionClosed(String promotionLocation) {
		// Only calls the native promotionClosed. The PromotionDidClose ordinal is sent by the
		// event overload below.
		promotionClosed(promotionLocation);
	}
    
    // Event methods    
    @Silencio
    public void onPromotionOpenStart(Flipendo.Protego event) {
        // Each event method reads the location from its event's Alohomora field and sends the
        // matching ordinal.
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionWillOpen.ordinal());
    }

    @Silencio
    public void onPromotionOpenFinished(Flipendo.Conjunctivitis event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidOpen.ordinal());
    }

    @Silencio
    public void onPromotionCloseStart(Flipendo.Flipendo_2 event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionWillClose.ordinal());
    }

    @Silencio
    public void onPromotionClosed(Flipendo.Flipendo_2 event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidClose.ordinal());
    }

    @Silencio
    public void onPromotionLoadStart(Flipendo.Erecto event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionWillLoad.ordinal());
    }

    @Silencio
    public void onPromotionLoadFinished(Flipendo.Oppugno event) {
        // This event type carries its location in Levicorpus rather than Alohomora.
        dispatchPromotionNativeEvent(event.Levicorpus, NativePromotionEvents.PromotionDidLoad.ordinal());
    }

    @Silencio
    public void onDockShowStart(Flipendo.Incendio event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionWillShowDock.ordinal());
    }

    @Silencio
    public void onDockShowFinished(Flipendo.Incarcerous event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidShowDock.ordinal());
    }

    @Silencio
    public void onDockHideStart(Flipendo.Ennervate event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionWillHideDock.ordinal());
    }

    @Silencio
    public void onDockHideFinished(Flipendo.Prior_Incantato event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidHideDock.ordinal());
    }

    @Silencio
    public void onVideoStart(Flipendo.Fidelius event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidStartPlayback.ordinal());
    }

    @Silencio
    public void onVideoFinished(Flipendo.Locomotor_Mortis event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidFinishPlayback.ordinal());
    }

    @Silencio
    public void onVideoAborted(Flipendo.Protego_Totalum event) {
        // Sends ordinal 12, which lies between start (11) and finish (13) in enum order even
        // though the methods are declared in a different order.
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidAbortPlayback.ordinal());
    }

    @Silencio
    public void onClick(Flipendo.Orchideous event) {
        dispatchPromotionNativeEvent(event.Alohomora, NativePromotionEvents.PromotionDidClick.ordinal());
    }

    
    private native static void sdkInitialized(boolean successful);
    private native static boolean promotionPresent(String promotionLocation);
    private native static void promotionFailed(String promotionLocation);
    private native static void promotionCancelled(String promotionLocation);
    private native static void promotionClosed(String promotionLocation);
    /**
     * Package-private, unlike the other native methods, and not called in this class. Event
     * ordinals leave here through the dispatcher instead.
     */
    static native void promotionNativeEvent(String promotionLocation, int event);
    
    // Hands the event to the internal dispatcher, which forwards it to the native side.
    private static void dispatchPromotionNativeEvent(String promotionLocation, int event) {
    	// Wraps the ordinal and location in a new Alohomora and passes it to
    	// Tergeo.Flipendo.Alohomora().Orchideous rather than calling promotionNativeEvent itself.
    	com.quaderia.sdk.internal.utils.Tergeo.Flipendo.Alohomora().Orchideous(new Alohomora(event, promotionLocation));
    }

}
