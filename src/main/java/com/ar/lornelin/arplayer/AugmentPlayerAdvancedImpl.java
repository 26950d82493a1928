/*
 * Adapts AugmentPlayerImpl for Rx consumers. Engine callbacks and rendering-mode changes are
 * pushed into subjects that callers subscribe to, and added models are recorded by engine id.
 * start() and stop() share a counter, so only the stop that brings it back to zero shuts down the
 * engine and clears the model map. Calls to stop() are meant to pair with earlier start() calls.
 */
package com.ar.lornelin.arplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Log;

import augment.core.EngineEventsCallbackFunc;
import augment.core.EngineProxy;
import augment.core.EventsCallback;
import augment.core.Model3dConfiguration;
import augment.core.RenderingMode;
import augment.core.UrlSignalCallback;

import com.ar.lornelin.arplayer.model.Model3D;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Emitter;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class AugmentPlayerAdvancedImpl extends AugmentPlayerImpl implements AugmentPlayerAdvanced {

    private static final String TAG = AugmentPlayerAdvancedImpl.class.getSimpleName();
    /**
     * Counts start() calls not yet matched by stop(). For example, start, start, stop leaves 1 and
     * the engine keeps running.
     */
    private AtomicInteger instanceCount = new AtomicInteger(0);

    /**
     * LinkedHashMap keeps insertion order, which getFirstModel3d and updateModelGestures rely on
     * to treat the earliest added model as "first".
     */
    private Map<String, Model3D> model3dMap = new LinkedHashMap<>();  // <engine model id, Model3D>

    private final EngineEventsCallbackFunc animationUrlCallback = new EngineEventsCallbackFunc() {
        @Override
        public void call(String url) {
            animationUrlPublishSubject.onNext(url);
        }
    };

    private final EngineEventsCallbackFunc engineEventsCallback = new EngineEventsCallbackFunc() {
        @Override
        public void call(String event) {
            engineEventPublishSubject.onNext(event);
        }
    };

    /**
     * Both BehaviorSubjects replay their latest value to new subscribers, so a late subscriber
     * still gets the current mode or last engine event. The PublishSubject delivers only URLs
     * emitted after subscription.
     */
    private final BehaviorSubject<RenderingMode> renderingModeBehaviorSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> engineEventPublishSubject = BehaviorSubject.create();
    private final PublishSubject<String> animationUrlPublishSubject = PublishSubject.create();

    public AugmentPlayerAdvancedImpl(AugmentAnalyticsAdvanced augmentAnalytics) {
        super("YOUR_LICENSE_KEY",
                new ProductViewingSession(augmentAnalytics));
    }

    @Override
    public Observable<String> getEngineEvent() {
        return engineEventPublishSubject.asObservable();
    }

    @Override
    public Observable<RenderingMode> getRenderingModeObservable() {
        return renderingModeBehaviorSubject.asObservable();
    }

    @Override
    public Observable<String> getAnimationUrl() {
        return animationUrlPublishSubject.asObservable();
    }

    @Override
    public void setRenderingMode(RenderingMode mode) {
        // The subject is updated before the engine is told, so subscribers can see the new mode
        // before super.setRenderingMode runs.
        renderingModeBehaviorSubject.onNext(mode);
        super.setRenderingMode(mode);
    }

    @Override
    public void start() throws AugmentPlayerException {
        // Incremented before super.start(), so the count is already raised even if start throws.
        instanceCount.incrementAndGet();
        super.start();
        EventsCallback.instance().registerEventCallback(engineEventsCallback);
        UrlSignalCallback.instance().registerUrlSignalCallback(animationUrlCallback);
    }

    @Override
    public void stop() throws AugmentPlayerException {
        // Only the call that brings the counter to zero stops the engine, stops material-selection
        // listening and forgets all models. Earlier calls only decrement.
        if (instanceCount.decrementAndGet() == 0) {
            super.stop();
            getEngineProxy().stopListeningMeshWithChangeableMaterialSelection();
            model3dMap.clear();
        }
    }

    @Override
    public EngineProxy getEngineProxy() {
        return super.getEngineProxy();
    }

    /**
     * Opening the camera is attempted first. Any failure leaves flashModes null and falls back to
     * the package feature flag.
     */
    public boolean isFlashAvailable() {
        List<String> flashModes = null;
        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        try {
            final Camera cam = Camera.open();
            flashModes = cam.getParameters().getSupportedFlashModes();
            cam.release();
        } catch (Exception ex) {
            //flash not available
        }
        // With a mode list, more than one entry means available, so a single-entry list returns
        // false. A null list uses FEATURE_CAMERA_FLASH; if pm is also null, the result is false.
        return (flashModes != null && flashModes.size() > 1) || (flashModes == null && (pm != null) && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
    }

    @Override
    public Observable<GLSurfaceView> initAR(Activity activity, GLSurfaceView augmentPlayerGLView) {
        // The listener signals completion after either outcome, so each subscription yields at
        // most one view. LATEST backpressure keeps only the newest item for slow consumers.
        return Observable.create(glSurfaceViewEmitter -> {
            super.initAR(activity, augmentPlayerGLView, (glSurfaceView, e) -> {
                if (e != null) {
                    glSurfaceViewEmitter.onError(e);
                } else {
                    glSurfaceViewEmitter.onNext(glSurfaceView);
                }
                glSurfaceViewEmitter.onCompleted();
            });
        }, Emitter.BackpressureMode.LATEST);
    }

    @Override
    public Model3D getFirstModel3d() {
        // Returns null on an empty map. Otherwise it returns the earliest inserted model, by
        // LinkedHashMap order.
        return getModel3dMap().isEmpty() ? null : (Model3D) getModel3dMap().values().toArray()[0];
    }

    @Override
    public void addModel3d(Model3D model3D, File local3dFile) throws Exception {
        try {
            final String modelUUID = super.addModel3d(
                    local3dFile,
                    model3D.getDisplayConfiguration(),
                    model3D.getComputedDimension()
            );
            // The map entry is written before the "ModelsLoaded" event, so subscribers reacting to
            // it can already find the model.
            model3dMap.put(modelUUID, model3D);
            engineEventPublishSubject.onNext("ModelsLoaded");

        } catch (Exception e) {
            Log.e(TAG, "addModel3d: ", e);
            // Every failure is logged, then replaced by the type AgtExceptionParser picks, so
            // callers see that exception rather than the original.
            throw AgtExceptionParser.getExceptionType(e);
        }
    }

    @Override
    public Map<String, Model3D> getModel3dMap() {
        return this.model3dMap;
    }

    @Override
    public String retrieveDetectedUrl() {
        return getEngineProxy().retrieveDetectedUrl();
    }

    @Override
    public void updateModelGestures(boolean fixPosition, boolean fixScale, boolean fixRotation) {
        Model3D selectedModel3D = getFirstModel3d();
        // Requires at least one model in the engine. An empty model list makes get(0) throw
        // IndexOutOfBoundsException.
        Model3dConfiguration configuration = getEngineProxy().getModelList().get(0)
                .configuration();
        configuration.setIs_initial_position_fixed(fixPosition);
        configuration.setIs_initial_scale_fixed(fixScale);
        configuration.setIs_initial_rotation_fixed(fixRotation);
        model3dMap.put((String) model3dMap.keySet().toArray()[0], selectedModel3D);
        // After changing the configuration flags, the initial transforms are recomputed and a GL
        // reload is scheduled for the next frame, which applies the new locks.
        getEngineProxy().initialTransformations();
        getEngineProxy().reloadGlAtNextFrame();
    }

}
