/*
 * Extends the player with Rx streams for engine events, animation URLs, rendering mode and state.
 * It also adds model bookkeeping keyed by engine id, direct engine access, and controls for
 * shadows, torch, watermark and per-model gesture locks.
 */
package com.ar.lornelin.arplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import augment.core.EngineProxy;
import augment.core.RenderingMode;
import augment.core.Size;
import augment.core.State;

import com.ar.lornelin.arplayer.model.Model3D;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface AugmentPlayerAdvanced extends AugmentPlayer {
    /**
     * Takes the app's Model3D rather than separate display settings, so the player can record
     * which model the engine id belongs to.
     */
    void addModel3d(Model3D model3D, File local3dFile) throws Exception;

    Observable<String> getAnimationUrl();

    void rotateX90();

    @Override
    boolean isGyroscopeRunning();

    /**
     * Observable form of the listener-based initAR. It emits the ready GL view or an error once
     * setup finishes.
     */
    Observable<GLSurfaceView> initAR(Activity activity, GLSurfaceView augmentPlayerGLView);

    Map<String, Model3D> getModel3dMap();

    Model3D getFirstModel3d();

    Size getStandardSelectedModelSize();

    void startViewProductSession(String augmentItContentId, String userId);

    void startViewProductSession(List<String> augmentItContentId, String userId);

    Observable<RenderingMode> getRenderingModeObservable();

    void toggleShadows();

    boolean toggleTorchStatus();

    Observable<State> getState();

    void setRenderingMode(RenderingMode renderingMode);

    GLSurfaceView provideGLSurfaceView();

    void setWatermark(Bitmap logo);

    RenderingMode getRenderingMode();

    float getSelectedModelScale();

    String retrieveDetectedUrl();

    EngineProxy getEngineProxy();

    Context getContext();

    Observable<String> getEngineEvent();

    /**
     * Each flag fixes the initial position, scale or rotation of the model when set to true.
     */
    void updateModelGestures(boolean fixPosition, boolean fixScale, boolean fixRotation);

    boolean isFlashAvailable();

    @Override
    void start() throws AugmentPlayerException;

    @Override
    void stop() throws AugmentPlayerException;

}
