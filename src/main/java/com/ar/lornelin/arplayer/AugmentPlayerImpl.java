/*
 * Connects a GLSurfaceView, the device's rotation sensor and touch gestures to the engine reached
 * through EngineProxy, and reports engine state and user activity. initAR wires up the surface,
 * renderer and touch listener; resume and pause register and release the sensor and the GL
 * surface; start and stop register the state callback and tear the models down. The renderer's
 * callbacks run on the GL thread and pass the surface size to the engine and the screenshot taker
 * each frame. Engine state changes arrive through stateChangedCallback and pass through
 * onStateChanged into the viewing session's counters and stateSubject. Gesture listeners are kept
 * in a list, so those added before initAR are attached once the touch listener exists.
 */
package com.ar.lornelin.arplayer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.WindowManager;

import augment.core.Augment;
import augment.core.EngineProxy;
import augment.core.Model3dConfiguration;
import augment.core.Model3dDescription;
import augment.core.Orientation;
import augment.core.RenderingMode;
import augment.core.Size;
import augment.core.State;
import augment.core.StateChangedFunc;
import augment.core.StateController;

import com.ar.lornelin.arplayer.model.Dimension;
import com.ar.lornelin.arplayer.model.DisplayConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class AugmentPlayerImpl implements AugmentPlayer {

    private final PlayerViewingSession viewingSession;
    /**
     * Taken once per player; every engine call in this class goes through it.
     */
    private final EngineProxy engineProxy = EngineProxy.instance();
    private final ScreenshotTakerImpl screenshotTaker = new ScreenshotTakerImpl();
    /**
     * Listeners added by callers, kept so that initAR can attach those added before the touch
     * listener existed; sessionGestureCounter is not in this list.
     */
    private final List<OnModelGestureListener> onModelGestureListeners = new ArrayList<>();
    /**
     * A BehaviorSubject hands each new subscriber the latest state, so a late subscriber to
     * getState still sees the current one.
     */
    private final BehaviorSubject<State> stateSubject = BehaviorSubject.create();

    /**
     * Built with StateChangedFunc's no-argument constructor: a native-backed wrapper forwards each
     * state change to this object's call, which passes it to onStateChanged.
     */
    private final StateChangedFunc stateChangedCallback = new StateChangedFunc() {
        @Override
        public void call(State state) {
            onStateChanged(state);
        }
    };

    /**
     * Attached to the touch listener ahead of caller listeners and attached again after
     * removeAllOnModelGestureListener; rotations and moves are counted in the viewing session,
     * rescales and clicks are not.
     */
    private final OnModelGestureListener sessionGestureCounter = new OnModelGestureListener() {
        @Override
        public void onModelRotated(float delta) {
            viewingSession.countModelRotate();
        }

        @Override
        public void onModelMoved(float translateX, float translateY) {
            viewingSession.countModelMoved();
        }

        @Override
        public void onModelRescaled(float scaleFactor) {
        }

        @Override
        public void onClick(float x, float y) {
        }
    };

    private final SensorEventListener rotationListener = new SensorEventListener() {
        // Reused for every event; with 9 elements, getRotationMatrixFromVector fills it as a 3x3
        // matrix, which goes to the engine as it is.
        private final float[] rotationMatrix = new float[9];

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            engineProxy.updateDeviceRotation(rotationMatrix);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * GLSurfaceView calls these on its own rendering thread, not on the thread that calls the
     * other methods of this class.
     */
    private final GLSurfaceView.Renderer renderer = new GLSurfaceView.Renderer() {
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            engineProxy.onSurfaceCreated();
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Kept so that every later frame renders and captures at the size of the latest
            // surface change.
            surfaceWidth = width;
            surfaceHeight = height;
            engineProxy.refreshScreenSize(currentOrientation(), width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            engineProxy.render(surfaceWidth, surfaceHeight);
            // Runs after render, so a pending screenshot reads the frame just drawn.
            screenshotTaker.captureIfNeeded(surfaceWidth, surfaceHeight);
        }
    };

    private Context context;
    private GLSurfaceView glSurfaceView;
    private GlSurfaceViewTouchListener touchListener;
    private SensorManager sensorManager;
    private volatile int surfaceWidth;
    private volatile int surfaceHeight;
    /**
     * Starts true; addModel3d resets it from the model's configuration and toggleShadows flips it
     * before sending it to the engine.
     */
    private boolean shadowsEnabled = true;
    /**
     * Whether the last state seen was one of the tracking states; onStateChanged uses it to count
     * only the step into tracking.
     */
    private boolean tracking;

    AugmentPlayerImpl(String licenseKey, PlayerViewingSession viewingSession) {
        this.viewingSession = viewingSession;
    }

    /**
     * Reports through the listener once per call. A RuntimeException from any setup step yields
     * the passed view with an AugmentPlayerException wrapping it. Success yields the view with a
     * null error.
     */
    @Override
    public void initAR(Activity activity, GLSurfaceView augmentPlayerGLView, InitializationListener listener) {
        try {
            // Must be set before currentOrientation is called below, because that method returns
            // Unknown while context is null.
            context = activity.getApplicationContext();
            glSurfaceView = augmentPlayerGLView;
            sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

            // Masks out the size class of the screen layout; large and extra large count as
            // tablet, while normal and small do not.
            int screenSize = activity.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK;
            engineProxy.setIsTablet(screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
            engineProxy.setCameraOrientation(currentOrientation());

            // The session counter goes first, then every listener added before this call, in the
            // order they were added.
            touchListener = new GlSurfaceViewTouchListener(activity);
            touchListener.addOnModelGestureListener(sessionGestureCounter);
            for (OnModelGestureListener onModelGestureListener : onModelGestureListeners) {
                touchListener.addOnModelGestureListener(onModelGestureListener);
            }

            // setEGLContextClientVersion must come before setRenderer, and GLSurfaceView accepts
            // setRenderer only once, so calling initAR again on the same view throws here and is
            // reported as a failure.
            glSurfaceView.setEGLContextClientVersion(2);
            // Asks the view to keep the EGL context while paused; the platform may still release
            // it.
            glSurfaceView.setPreserveEGLContextOnPause(true);
            glSurfaceView.setRenderer(renderer);
            glSurfaceView.setOnTouchListener(touchListener);
        } catch (RuntimeException e) {
            listener.onInitARDone(augmentPlayerGLView, new AugmentPlayerException("AR initialization failed", e));
            return;
        }
        // Outside the try, so an exception thrown by the listener itself is not reported back to
        // it as a failure.
        listener.onInitARDone(glSurfaceView, null);
    }

    @Override
    public void start() throws AugmentPlayerException {
        // The current state is pushed right after registering, so subscribers and the tracking
        // flag do not wait for the next change.
        StateController stateController = StateController.instance();
        stateController.registerStateChangeCallback(stateChangedCallback);
        onStateChanged(stateController.getState());
    }

    @Override
    public void resume() throws AugmentPlayerException {
        // Engine first, then sensor, then surface; pause undoes these steps in reverse order.
        engineProxy.resume();
        if (sensorManager != null) {
            // Without a rotation vector sensor nothing is registered, and the engine receives no
            // device rotation.
            Sensor rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (rotationSensor != null) {
                sensorManager.registerListener(rotationListener, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
    }

    @Override
    public void pause() throws AugmentPlayerException {
        if (glSurfaceView != null) {
            glSurfaceView.onPause();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(rotationListener);
        }
        engineProxy.pause();
    }

    @Override
    public void stop() throws AugmentPlayerException {
        // Unregisters the state callback before the engine's models are unloaded and removed, then
        // ends the viewing session.
        StateController.instance().unregisterStateChangeCallback();
        engineProxy.unloadModelsFromGl();
        engineProxy.removeAll();
        viewingSession.endSession();
    }

    @Override
    public String addModel3d(File local3dFile, DisplayConfiguration displayConfiguration, Dimension standardSize) {
        // A fresh random id on every call, so adding the same file twice yields two models with
        // different ids.
        String modelId = UUID.randomUUID().toString();
        Model3dDescription description = new Model3dDescription();
        description.setUuid(modelId);
        description.setLocalDirectory(local3dFile.getAbsolutePath());

        // Display settings are applied before the standard size; either one may be null and is
        // then skipped.
        Model3dConfiguration configuration = description.configuration();
        if (displayConfiguration != null) {
            applyDisplayConfiguration(displayConfiguration, configuration);
        }
        if (standardSize != null) {
            applyStandardSize(standardSize, configuration);
        }
        // Shadows follow the configuration of the model added last.
        shadowsEnabled = configuration.getAre_shadows_enabled();

        engineProxy.addModel(description);
        engineProxy.loadModelsAtGlNextFrame();
        return modelId;
    }

    /**
     * Copies only the settings that are set, so anything null keeps the value the configuration
     * already had; the position unit text is converted through Augment.from_string.
     */
    private static void applyDisplayConfiguration(DisplayConfiguration source, Model3dConfiguration target) {
        if (source.getIsFitToViewComputed() != null) {
            target.setIs_fit_to_view_computed(source.getIsFitToViewComputed());
        }
        if (source.getInitialPositionX() != null) {
            target.setInitial_position_x(source.getInitialPositionX());
        }
        if (source.getInitialPositionY() != null) {
            target.setInitial_position_y(source.getInitialPositionY());
        }
        if (source.getInitialPositionZ() != null) {
            target.setInitial_position_z(source.getInitialPositionZ());
        }
        if (source.getInitialPositionUnit() != null) {
            target.setInitial_position_unit(Augment.from_string(source.getInitialPositionUnit()));
        }
        if (source.getIsInitialPositionFixed() != null) {
            target.setIs_initial_position_fixed(source.getIsInitialPositionFixed());
        }
        if (source.getInitialRotationX() != null) {
            target.setInitial_rotation_x(source.getInitialRotationX());
        }
        if (source.getInitialRotationY() != null) {
            target.setInitial_rotation_y(source.getInitialRotationY());
        }
        if (source.getInitialRotationZ() != null) {
            target.setInitial_rotation_z(source.getInitialRotationZ());
        }
        if (source.getIsInitialRotationFixed() != null) {
            target.setIs_initial_rotation_fixed(source.getIsInitialRotationFixed());
        }
        if (source.getInitialScale() != null) {
            target.setInitial_scale(source.getInitialScale());
        }
        if (source.getIsInitialScaleFixed() != null) {
            target.setIs_initial_scale_fixed(source.getIsInitialScaleFixed());
        }
        if (source.getIsCullingEnabled() != null) {
            target.setIs_culling_enabled(source.getIsCullingEnabled());
        }
        if (source.getAreLightsEnabled() != null) {
            target.setAre_lights_enabled(source.getAreLightsEnabled());
        }
        if (source.getAreShadowsEnabled() != null) {
            target.setAre_shadows_enabled(source.getAreShadowsEnabled());
        }
        if (source.getIsEnvmapEnabled() != null) {
            target.setIs_envmap_enabled(source.getIsEnvmapEnabled());
        }
        if (source.getIsBumpmapEnabled() != null) {
            target.setIs_bumpmap_enabled(source.getIsBumpmapEnabled());
        }
        if (source.getIsFogEnabled() != null) {
            target.setIs_fog_enabled(source.getIsFogEnabled());
        }
        if (source.getIsAnimationAutorun() != null) {
            target.setAnimation_autorun(source.getIsAnimationAutorun());
        }
    }

    private static void applyStandardSize(Dimension standardSize, Model3dConfiguration target) {
        // Takes the largest non-null side as the computed maximum dimension, starting from 0. For
        // X 0.5, Y null and Z 1.2 it is 1.2; when every side is null or negative it stays 0.
        float max = 0f;
        for (Float side : new Float[]{standardSize.getX(), standardSize.getY(), standardSize.getZ()}) {
            if (side != null) {
                max = Math.max(max, side);
            }
        }
        target.setComputed_dimension_max(max);
        // The unit is set only when it is given; otherwise the configuration keeps its own.
        if (standardSize.getUnit() != null) {
            target.setComputed_dimension_unit(Augment.from_string(standardSize.getUnit()));
        }
    }

    @Override
    public void recenterProducts() {
        engineProxy.enqueueFitToView();
    }

    @Override
    public void onConfigurationChanged() {
        engineProxy.setCameraOrientation(currentOrientation());
    }

    @Override
    public void onConfigurationChanged(int width, int height) {
        Orientation orientation = currentOrientation();
        engineProxy.setCameraOrientation(orientation);
        engineProxy.refreshScreenSize(orientation, width, height);
    }

    @Override
    public boolean isGyroscopeRunning() {
        return engineProxy.isGyroscopeRunning();
    }

    @Override
    public void addOnModelGestureListener(OnModelGestureListener onModelGestureListener) {
        // Always kept in the list, but attached now only if initAR has already created the touch
        // listener; otherwise initAR attaches it. A listener added twice is kept twice.
        onModelGestureListeners.add(onModelGestureListener);
        if (touchListener != null) {
            touchListener.addOnModelGestureListener(onModelGestureListener);
        }
    }

    @Override
    public void removeOnModelGestureListener(OnModelGestureListener onModelGestureListener) {
        // Removes one occurrence from the list, if there is one.
        onModelGestureListeners.remove(onModelGestureListener);
        if (touchListener != null) {
            touchListener.removeOnModelGestureListener(onModelGestureListener);
        }
    }

    @Override
    public void removeAllOnModelGestureListener() {
        // Clearing the touch listener also drops sessionGestureCounter, so it is added back to
        // keep the session counts running.
        onModelGestureListeners.clear();
        if (touchListener != null) {
            touchListener.removeAllOnModelGestureListeners();
            touchListener.addOnModelGestureListener(sessionGestureCounter);
        }
    }

    @Override
    public boolean takeScreenshot(ScreenshotTakerCallback screenshotCallback) {
        // Delegates to the screenshot taker, which onDrawFrame also calls after each rendered
        // frame.
        return screenshotTaker.takeScreenshot(screenshotCallback);
    }

    @Override
    public void setScreenshotsConfig(File screenshotParentFolder, String screenshotFilePrefix) {
        screenshotTaker.setScreenshotsConfig(screenshotParentFolder, screenshotFilePrefix);
    }

    public void setWatermark(Bitmap logo) {
        screenshotTaker.setWatermark(logo);
    }

    public Observable<State> getState() {
        return stateSubject.asObservable();
    }

    public void setRenderingMode(RenderingMode renderingMode) {
        engineProxy.setRenderingMode(renderingMode);
    }

    public RenderingMode getRenderingMode() {
        return engineProxy.getRenderingMode();
    }

    public void toggleShadows() {
        // Flips the local flag and sends it, so the first toggle after adding a model with shadows
        // turns them off.
        shadowsEnabled = !shadowsEnabled;
        engineProxy.setShadowsEnabled(shadowsEnabled);
    }

    public boolean toggleTorchStatus() {
        return engineProxy.toggleTorchStatus();
    }

    public void rotateX90() {
        engineProxy.rotateX90();
    }

    public Size getStandardSelectedModelSize() {
        Size size = engineProxy.getSelectedModelSize();
        // The size object returned by the engine is standardized in place before it is handed out.
        size.standardize();
        return size;
    }

    public float getSelectedModelScale() {
        return engineProxy.getSelectedModelScale();
    }

    public void startViewProductSession(String augmentItContentId, String userId) {
        // Both overloads start the viewing session that the gesture counter and onStateChanged
        // update; stop ends it.
        viewingSession.startSession(augmentItContentId, userId);
    }

    public void startViewProductSession(List<String> augmentItContentId, String userId) {
        viewingSession.startSession(augmentItContentId, userId);
    }

    public GLSurfaceView provideGLSurfaceView() {
        // Null until initAR runs.
        return glSurfaceView;
    }

    public Context getContext() {
        return context;
    }

    public EngineProxy getEngineProxy() {
        return engineProxy;
    }

    private void onStateChanged(State state) {
        // Three tracker states count as tracking. A detection is counted only on the step from not
        // tracking to tracking: the sequence Tracking, Tracking counts once, while Tracking, a
        // non-tracking state, Tracking counts twice.
        boolean trackingTracker = state == State.TrackingAugmentTracker
                || state == State.TrackingCustomTracker
                || state == State.TrackingCloudTracker;
        if (trackingTracker && !tracking) {
            viewingSession.countTrackerDetection();
        }
        tracking = trackingTracker;
        // Published after the flag is updated, to every subscriber of getState.
        stateSubject.onNext(state);
    }

    private Orientation currentOrientation() {
        // Unknown before initAR sets the context.
        if (context == null) {
            return Orientation.Unknown;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Maps the display rotation to the engine's orientation: 90 degrees gives LandscapeRight
        // and 270 degrees gives LandscapeLeft.
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                return Orientation.Portrait;
            case Surface.ROTATION_90:
                return Orientation.LandscapeRight;
            case Surface.ROTATION_180:
                return Orientation.PortraitUpsideDown;
            case Surface.ROTATION_270:
                return Orientation.LandscapeLeft;
            default:
                return Orientation.Unknown;
        }
    }
}
