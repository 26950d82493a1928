package com.ar.lornelin.arplayer;

import android.opengl.GLSurfaceView;

/**
 * Receives the single result of AR initialization. Check the exception for null before showing the
 * surface view.
 */
public interface InitializationListener {

    /**
     *
     * Called Once the Augment Service finishes initiating (or on failure). <b />
     * Display the augmented experience once initialization is done and it was successful.
     *
     * @param glSurfaceView AugmentGLSurfaceView
     * @param augmentPlayerException NULL if everything went fine. </b> Otherwise this exception represents the error
     *                               in the initiation (e.g. : unable to access camera)
     */
    void onInitARDone(GLSurfaceView glSurfaceView, AugmentPlayerException augmentPlayerException);
}
