/*
 * Defines the player contract: AR setup on a GL view, lifecycle control, adding 3D models, and
 * gesture listeners. It also takes screenshots through ScreenshotTaker.
 */
package com.ar.lornelin.arplayer;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.ar.lornelin.arplayer.model.Dimension;
import com.ar.lornelin.arplayer.model.DisplayConfiguration;

import java.io.File;

public interface AugmentPlayer extends ScreenshotTaker {

    void initAR(Activity activity, GLSurfaceView augmentPlayerGLView, InitializationListener listener);

    void resume() throws AugmentPlayerException;

    void pause() throws AugmentPlayerException;

    void stop() throws AugmentPlayerException;

    void start() throws AugmentPlayerException;

    /**
     * Returns an id for the added model. AugmentPlayerAdvancedImpl uses this id as the key of its
     * model map.
     */
    String addModel3d(File local3dFile, DisplayConfiguration displayConfiguration,
            Dimension standardSize);

    void recenterProducts();

    void onConfigurationChanged();

    void onConfigurationChanged(int width, int height);

    boolean isGyroscopeRunning();

    void addOnModelGestureListener(OnModelGestureListener onModelGestureListener);

    void removeOnModelGestureListener(OnModelGestureListener onModelGestureListener);

    void removeAllOnModelGestureListener();

}
