/*
 * Stand-in of the native Augment/Vuforia engine (libAugment.so + libVuforia.so) for running under Robolectric.
 * ShadowAugmentJNI routes the AugmentJNI natives that the app reaches to this class. It keeps, in memory, what the
 * engine keeps for the app: the scene (model descriptions in the order they were added, each with its live
 * configuration), the rendering mode, the tracking state and the detected URL, the registered state, event, URL and
 * material callbacks (called back through AugmentJNI.SwigDirector_*, as the native side does), shadows, torch,
 * gyroscope, the selected model's size and scale, and the changeable materials.
 * No renderer and no tracker are rebuilt: nothing is drawn, no camera is read, no model file is parsed.
 * What a camera or a tracker would do (a QR code found, a tracker built, a frame drawn) is done by a test, or by whoever
 * starts the app, through the public static hooks at the end of this class. Call reset() before each test: Robolectric
 * keeps static state from one test to the next within a sandbox.
 */
package augment.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FakeEngine {

    // fixed handles of the native singletons
    static final long ENGINE = 1;
    static final long EVENTS_CALLBACK = 2;
    static final long URL_SIGNAL_CALLBACK = 3;
    static final long STATE_CONTROLLER = 4;

    // ------------------------------------------------------------------ native-side objects

    static final class Config {
        boolean isFitToViewComputed;
        float initialPositionX, initialPositionY, initialPositionZ;
        Unit initialPositionUnit = Unit.cm;
        boolean isInitialPositionFixed;
        float initialRotationX, initialRotationY, initialRotationZ;
        boolean isInitialRotationFixed;
        float initialScale = 1f;
        boolean isInitialScaleFixed;
        Unit computedDimensionUnit = Unit.cm;
        float computedDimensionMax;
        boolean areLightsEnabled = true;
        boolean areShadowsEnabled = true;
        boolean isBumpmapEnabled;
        boolean isEnvmapEnabled;
        boolean isCullingEnabled = true;
        boolean isFogEnabled;
        float[] fogColor = {1f, 1f, 1f, 1f};
        float fogDensity;
        boolean animationAutorun;

        Config copy() {
            Config c = new Config();
            c.isFitToViewComputed = isFitToViewComputed;
            c.initialPositionX = initialPositionX;
            c.initialPositionY = initialPositionY;
            c.initialPositionZ = initialPositionZ;
            c.initialPositionUnit = initialPositionUnit;
            c.isInitialPositionFixed = isInitialPositionFixed;
            c.initialRotationX = initialRotationX;
            c.initialRotationY = initialRotationY;
            c.initialRotationZ = initialRotationZ;
            c.isInitialRotationFixed = isInitialRotationFixed;
            c.initialScale = initialScale;
            c.isInitialScaleFixed = isInitialScaleFixed;
            c.computedDimensionUnit = computedDimensionUnit;
            c.computedDimensionMax = computedDimensionMax;
            c.areLightsEnabled = areLightsEnabled;
            c.areShadowsEnabled = areShadowsEnabled;
            c.isBumpmapEnabled = isBumpmapEnabled;
            c.isEnvmapEnabled = isEnvmapEnabled;
            c.isCullingEnabled = isCullingEnabled;
            c.isFogEnabled = isFogEnabled;
            c.fogColor = fogColor.clone();
            c.fogDensity = fogDensity;
            c.animationAutorun = animationAutorun;
            return c;
        }
    }

    static final class Description {
        String uuid = "";
        String localDirectory = "";
        final Config config = new Config();
        boolean loaded;
    }

    static final class SizeValue {
        float x, y, z;
        Unit unit;

        SizeValue(float x, float y, float z, Unit unit) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.unit = unit;
        }
    }

    static final class Material {
        final String name;
        final String thumbnailPath;
        final float[] rgba;
        boolean used;

        Material(String name, String thumbnailPath, float[] rgba) {
            this.name = name;
            this.thumbnailPath = thumbnailPath;
            this.rgba = rgba;
        }
    }

    /** The std::function object that a *Func wrapper holds: it calls its director (the Java *Impl). */
    static final class Callback {
        final Object director;

        Callback(Object director) {
            this.director = director;
        }
    }

    /** One applyGesture call. */
    public static final class Gesture {
        public final Type type;
        public final Action action;
        public final float x, y;
        public final Float value;

        Gesture(Type type, Action action, float x, float y, Float value) {
            this.type = type;
            this.action = action;
            this.x = x;
            this.y = y;
            this.value = value;
        }

        @Override
        public String toString() {
            return type + " " + action + " " + x + "," + y + (value == null ? "" : " " + value);
        }
    }

    // ------------------------------------------------------------------ handle table (long -> Java object)

    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
    private static final Map<Config, Long> configHandles = Collections.synchronizedMap(new HashMap<Config, Long>());
    private static final AtomicLong nextHandle = new AtomicLong(100);

    static long put(Object object) {
        long handle = nextHandle.getAndIncrement();
        handles.put(handle, object);
        return handle;
    }

    static void put(long handle, Object object) {
        handles.put(handle, object);
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        return (T) handles.get(handle);
    }

    /** delete_*: finalizers run on their own thread and in any order, so an unknown handle is ignored. */
    static void free(long handle) {
        handles.remove(handle);
    }

    /** A pointer the engine does not hand over (a description's live configuration): one stable handle per object. */
    static long borrowed(Config config) {
        synchronized (configHandles) {
            Long handle = configHandles.get(config);
            if (handle == null) {
                handle = put(config);
                configHandles.put(config, handle);
            }
            return handle;
        }
    }

    // ------------------------------------------------------------------ engine state

    private static final List<Description> scene = new ArrayList<>();
    private static boolean loadAtNextFrame;
    private static RenderingMode renderingMode;
    private static State state;
    private static String detectedUrl;
    private static Callback eventCallback;
    private static Callback urlCallback;
    private static Callback stateCallback;
    private static Callback materialCallback;
    private static boolean shadowsEnabled;
    private static boolean torchOn;
    private static boolean gyroscopeRunning;
    private static boolean tablet;
    private static Orientation cameraOrientation;
    private static long screenWidth, screenHeight;
    private static float[] deviceRotation;
    private static SizeValue modelSize;
    private static float selectedScale;
    private static float pinchStartScale;
    private static boolean gestureHandled;
    private static final List<Gesture> gestures = new ArrayList<>();
    private static final List<Material> materials = new ArrayList<>();
    private static String selectedMaterial;
    private static final Map<String, Integer> calls = new HashMap<>();
    private static String resumeFailure;
    private static String addModelFailure;

    static {
        reset();
    }

    private FakeEngine() {
    }

    private static void called(String name) {
        Integer n = calls.get(name);
        calls.put(name, n == null ? 1 : n + 1);
    }

    // ------------------------------------------------------------------ EngineProxy

    static void addModel(Description description) {
        synchronized (FakeEngine.class) {
            called("addModel");
            if (addModelFailure != null) {
                String message = addModelFailure;
                addModelFailure = null;
                throw engineError(message);
            }
            scene.add(description);
        }
    }

    static void removeAll() {
        synchronized (FakeEngine.class) {
            called("removeAll");
            scene.clear();
            loadAtNextFrame = false;
        }
    }

    static List<Description> modelList() {
        synchronized (FakeEngine.class) {
            return new ArrayList<>(scene);
        }
    }

    static void loadModelsAtGlNextFrame() {
        synchronized (FakeEngine.class) {
            called("loadModelsAtGlNextFrame");
            loadAtNextFrame = true;
        }
    }

    static void unloadModelsFromGl() {
        synchronized (FakeEngine.class) {
            called("unloadModelsFromGl");
            for (Description description : scene) {
                description.loaded = false;
            }
        }
    }

    static void reloadGlAtNextFrame() {
        synchronized (FakeEngine.class) {
            called("reloadGlAtNextFrame");
        }
    }

    static void onSurfaceCreated() {
        synchronized (FakeEngine.class) {
            called("onSurfaceCreated");
        }
    }

    static void refreshScreenSize(Orientation orientation, long width, long height) {
        synchronized (FakeEngine.class) {
            called("refreshScreenSize");
            cameraOrientation = orientation;
            screenWidth = width;
            screenHeight = height;
        }
    }

    /** One GL frame: the models waiting for the next frame are loaded, then "ModelsLoaded" is sent. */
    static void render(long width, long height) {
        boolean loadedNow = false;
        synchronized (FakeEngine.class) {
            called("render");
            if (loadAtNextFrame) {
                loadAtNextFrame = false;
                for (Description description : scene) {
                    if (!description.loaded) {
                        description.loaded = true;
                        loadedNow = true;
                    }
                }
            }
        }
        if (loadedNow) {
            fireEvent("ModelsLoaded");
        }
    }

    static void pause() {
        synchronized (FakeEngine.class) {
            called("pause");
        }
    }

    static void resume() {
        synchronized (FakeEngine.class) {
            called("resume");
            if (resumeFailure != null) {
                String message = resumeFailure;
                resumeFailure = null;
                throw engineError(message);
            }
        }
    }

    static boolean applyGesture(Type type, Action action, float x, float y, Float value) {
        boolean sizeChanged = false;
        boolean handled;
        synchronized (FakeEngine.class) {
            gestures.add(new Gesture(type, action, x, y, value));
            if (type == Type.Pinch && value != null && !scene.isEmpty()) {
                if (action == Action.Pressed) {
                    pinchStartScale = selectedScale;
                } else if (action == Action.Move) {
                    selectedScale = pinchStartScale * value;
                    sizeChanged = true;
                }
            }
            handled = gestureHandled;
        }
        if (sizeChanged) {
            fireEvent("ModelSizeChange");
        }
        return handled;
    }

    static void initialTransformations() {
        synchronized (FakeEngine.class) {
            called("initialTransformations");
            selectedScale = scene.isEmpty() ? 1f : scene.get(0).config.initialScale;
        }
    }

    static void rotateX90() {
        synchronized (FakeEngine.class) {
            called("rotateX90");
            if (modelSize != null) {
                float y = modelSize.y;
                modelSize.y = modelSize.z;
                modelSize.z = y;
            }
        }
        fireEvent("ModelSizeChange");
    }

    static void enqueueFitToView() {
        synchronized (FakeEngine.class) {
            called("enqueueFitToView");
        }
    }

    /** A copy of the selected (first) model's configuration. */
    static Config computeDisplayConfigurationModel() {
        synchronized (FakeEngine.class) {
            return scene.isEmpty() ? new Config() : scene.get(0).config.copy();
        }
    }

    static float selectedModelScale() {
        synchronized (FakeEngine.class) {
            return selectedScale;
        }
    }

    /** The selected model's size at the current scale; without a size given by a test, a cube of its computed dimension. */
    static SizeValue selectedModelSize() {
        synchronized (FakeEngine.class) {
            if (scene.isEmpty()) {
                return new SizeValue(0f, 0f, 0f, Unit.cm);
            }
            SizeValue size = modelSize;
            if (size == null) {
                Config config = scene.get(0).config;
                float max = config.computedDimensionMax;
                size = new SizeValue(max, max, max, config.computedDimensionUnit);
            }
            return new SizeValue(size.x * selectedScale, size.y * selectedScale, size.z * selectedScale, size.unit);
        }
    }

    static void setRenderingMode(RenderingMode mode) {
        State entered;
        synchronized (FakeEngine.class) {
            called("setRenderingMode");
            renderingMode = mode;
            switch (mode) {
                case Tracker:
                    entered = State.TrackingTrackerLess;
                    break;
                case Builder:
                    entered = State.BuildingStart;
                    break;
                case Scanner:
                    entered = State.Scanning;
                    break;
                default:
                    entered = State.Default;
                    break;
            }
        }
        fireEvent("ModeChanged");
        changeState(entered);
    }

    static RenderingMode renderingMode() {
        synchronized (FakeEngine.class) {
            return renderingMode;
        }
    }

    static void setShadowsEnabled(boolean enabled) {
        synchronized (FakeEngine.class) {
            shadowsEnabled = enabled;
        }
        fireEvent(enabled ? "CapabilityEnableShadow" : "CapabilityDisableShadow");
    }

    static void setCameraOrientation(Orientation orientation) {
        synchronized (FakeEngine.class) {
            cameraOrientation = orientation;
        }
    }

    static void updateDeviceRotation(float[] rotationMatrix3) {
        synchronized (FakeEngine.class) {
            deviceRotation = rotationMatrix3 == null ? null : rotationMatrix3.clone();
        }
    }

    static boolean isGyroscopeRunning() {
        synchronized (FakeEngine.class) {
            return gyroscopeRunning;
        }
    }

    static void setIsTablet(boolean isTablet) {
        synchronized (FakeEngine.class) {
            tablet = isTablet;
        }
    }

    static boolean toggleTorchStatus() {
        synchronized (FakeEngine.class) {
            torchOn = !torchOn;
            return torchOn;
        }
    }

    static void createCustomTracker() {
        synchronized (FakeEngine.class) {
            called("createCustomTracker");
        }
    }

    static String retrieveDetectedUrl() {
        synchronized (FakeEngine.class) {
            return detectedUrl;
        }
    }

    static void requestBackgroundCapture() {
        synchronized (FakeEngine.class) {
            called("requestBackgroundCapture");
        }
    }

    static boolean meshWithChangeableMaterialExists() {
        synchronized (FakeEngine.class) {
            return !materials.isEmpty();
        }
    }

    static void setChangeableMaterial(Material material) {
        synchronized (FakeEngine.class) {
            for (Material m : materials) {
                m.used = m == material;
            }
            selectedMaterial = material == null ? null : material.name;
        }
    }

    static void startListeningMaterials(Callback callback) {
        synchronized (FakeEngine.class) {
            materialCallback = callback;
        }
        fireMaterials();
    }

    static void stopListeningMaterials() {
        synchronized (FakeEngine.class) {
            materialCallback = null;
        }
    }

    // ------------------------------------------------------------------ EventsCallback, UrlSignalCallback, StateController

    static void registerEventCallback(Callback callback) {
        synchronized (FakeEngine.class) {
            eventCallback = callback;
        }
    }

    static void registerUrlSignalCallback(Callback callback) {
        synchronized (FakeEngine.class) {
            urlCallback = callback;
        }
    }

    static void registerStateChangeCallback(Callback callback) {
        synchronized (FakeEngine.class) {
            stateCallback = callback;
        }
    }

    static void unregisterStateChangeCallback() {
        synchronized (FakeEngine.class) {
            stateCallback = null;
        }
    }

    static State state() {
        synchronized (FakeEngine.class) {
            return state;
        }
    }

    static void changeState(State newState) {
        Callback callback;
        synchronized (FakeEngine.class) {
            state = newState;
            callback = stateCallback;
        }
        if (callback != null) {
            AugmentJNI.SwigDirector_StateChangedFuncImpl_call((StateChangedFuncImpl) callback.director, newState.swigValue());
        }
    }

    static void fireEvent(String event) {
        Callback callback;
        synchronized (FakeEngine.class) {
            callback = eventCallback;
        }
        if (callback != null) {
            AugmentJNI.SwigDirector_EngineEventsCallbackFuncImpl_call((EngineEventsCallbackFuncImpl) callback.director, event);
        }
    }

    static void fireUrl(String url) {
        Callback callback;
        synchronized (FakeEngine.class) {
            callback = urlCallback;
        }
        if (callback != null) {
            AugmentJNI.SwigDirector_EngineEventsCallbackFuncImpl_call((EngineEventsCallbackFuncImpl) callback.director, url);
        }
    }

    private static void fireMaterials() {
        Callback callback;
        long vector;
        synchronized (FakeEngine.class) {
            callback = materialCallback;
            vector = callback == null ? 0 : put(new ArrayList<>(materials));
        }
        if (callback != null) {
            AugmentJNI.SwigDirector_MaterialBarRefreshCallbackFuncImpl_call(
                    (MaterialBarRefreshCallbackFuncImpl) callback.director, vector);
        }
    }

    // ------------------------------------------------------------------ units

    static Unit unitFromString(String name) {
        String s = name == null ? "" : name.trim().toLowerCase(Locale.US);
        switch (s) {
            case "mm": case "millimeter": case "millimeters": case "millimetre": case "millimetres":
                return Unit.mm;
            case "m": case "meter": case "meters": case "metre": case "metres":
                return Unit.m;
            case "in": case "inch": case "inches":
                return Unit.inch;
            case "ft": case "foot": case "feet":
                return Unit.ft;
            default:
                // "cm", and the engine's default unit for anything it does not know
                return Unit.cm;
        }
    }

    private static float millimeters(Unit unit) {
        switch (unit) {
            case mm: return 1f;
            case m: return 1000f;
            case inch: return 25.4f;
            case ft: return 304.8f;
            default: return 10f;
        }
    }

    static void convertToUnit(SizeValue size, Unit unit) {
        float factor = millimeters(size.unit) / millimeters(unit);
        size.x *= factor;
        size.y *= factor;
        size.z *= factor;
        size.unit = unit;
    }

    /** Expresses the size in the unit of its system (metric or imperial) that reads best for its largest side. */
    static void standardize(SizeValue size) {
        boolean imperial = size.unit == Unit.inch || size.unit == Unit.ft;
        float maxMm = Math.max(size.x, Math.max(size.y, size.z)) * millimeters(size.unit);
        Unit unit;
        if (imperial) {
            unit = maxMm < millimeters(Unit.ft) ? Unit.inch : Unit.ft;
        } else if (maxMm < 10f) {
            unit = Unit.mm;
        } else if (maxMm < 1000f) {
            unit = Unit.cm;
        } else {
            unit = Unit.m;
        }
        convertToUnit(size, unit);
    }

    static AgtException engineError(String message) {
        return new AgtException("Augment engine error", new RuntimeException(message, new RuntimeException(message)));
    }

    // ------------------------------------------------------------------ hooks for tests and for whoever starts the app

    /**
     * Forgets the scene, the callbacks and every value: the engine is as after loading the library. Handles already
     * given out stay valid (the app may still hold wrappers of them).
     */
    public static void reset() {
        synchronized (FakeEngine.class) {
            scene.clear();
            loadAtNextFrame = false;
            renderingMode = RenderingMode.Tracker;
            state = State.Default;
            detectedUrl = "";
            eventCallback = null;
            urlCallback = null;
            stateCallback = null;
            materialCallback = null;
            shadowsEnabled = true;
            torchOn = false;
            gyroscopeRunning = true;
            tablet = false;
            cameraOrientation = Orientation.Portrait;
            screenWidth = 0;
            screenHeight = 0;
            deviceRotation = null;
            modelSize = null;
            selectedScale = 1f;
            pinchStartScale = 1f;
            gestureHandled = false;
            gestures.clear();
            materials.clear();
            selectedMaterial = null;
            calls.clear();
            resumeFailure = null;
            addModelFailure = null;
        }
    }

    /** The tracker moves the engine to a state (e.g. TrackingAugmentTracker, BuildingGood, ScanningTimeout). */
    public static void setState(State newState) {
        changeState(newState);
    }

    /** The scanner decodes a URL (QR code or cloud tracker), then moves to the state that announces it. */
    public static void setState(State newState, String url) {
        synchronized (FakeEngine.class) {
            detectedUrl = url;
        }
        changeState(newState);
    }

    /** Sends an engine event string ("CapabilityUnAvailableShadow", "BackgroundLoaded", ...). */
    public static void emitEvent(String event) {
        fireEvent(event);
    }

    /** A model animation sends a URL. */
    public static void emitAnimationUrl(String url) {
        fireUrl(url);
    }

    /** Draws one GL frame, as the renderer's onDrawFrame does. */
    public static void drawFrame() {
        long width, height;
        synchronized (FakeEngine.class) {
            width = screenWidth;
            height = screenHeight;
        }
        render(width, height);
    }

    public static void setGyroscopeRunning(boolean running) {
        synchronized (FakeEngine.class) {
            gyroscopeRunning = running;
        }
    }

    /** The selected model's size at scale 1. */
    public static void setSelectedModelSize(float x, float y, float z, Unit unit) {
        synchronized (FakeEngine.class) {
            modelSize = new SizeValue(x, y, z, unit);
        }
    }

    public static void setSelectedModelScale(float scale) {
        synchronized (FakeEngine.class) {
            selectedScale = scale;
        }
    }

    /** Whether applyGesture reports a gesture as handled (an unhandled tap becomes OnModelGestureListener.onClick). */
    public static void setGestureHandled(boolean handled) {
        synchronized (FakeEngine.class) {
            gestureHandled = handled;
        }
    }

    /** Adds a changeable material to the selected mesh (RGBA in 0..1); a listening material bar is called back. */
    public static void addChangeableMaterial(String name, String thumbnailPath, float r, float g, float b, float a) {
        synchronized (FakeEngine.class) {
            materials.add(new Material(name, thumbnailPath == null ? "" : thumbnailPath, new float[]{r, g, b, a}));
        }
        fireMaterials();
    }

    /** The next resume() throws an AgtException whose cause's cause carries this message. */
    public static void failNextResume(String message) {
        synchronized (FakeEngine.class) {
            resumeFailure = message;
        }
    }

    /** The next addModel() throws an AgtException whose cause's cause carries this message (e.g. "Bone limitation"). */
    public static void failNextAddModel(String message) {
        synchronized (FakeEngine.class) {
            addModelFailure = message;
        }
    }

    public static synchronized List<String> sceneUuids() {
        List<String> uuids = new ArrayList<>();
        for (Description description : scene) {
            uuids.add(description.uuid);
        }
        return uuids;
    }

    public static synchronized List<String> loadedUuids() {
        List<String> uuids = new ArrayList<>();
        for (Description description : scene) {
            if (description.loaded) {
                uuids.add(description.uuid);
            }
        }
        return uuids;
    }

    public static synchronized String localDirectory(int index) {
        return scene.get(index).localDirectory;
    }

    public static synchronized RenderingMode getRenderingMode() {
        return renderingMode;
    }

    public static synchronized State getState() {
        return state;
    }

    public static synchronized boolean areShadowsEnabled() {
        return shadowsEnabled;
    }

    public static synchronized boolean isTorchOn() {
        return torchOn;
    }

    public static synchronized boolean isTablet() {
        return tablet;
    }

    public static synchronized Orientation getCameraOrientation() {
        return cameraOrientation;
    }

    public static synchronized float[] getDeviceRotation() {
        return deviceRotation == null ? null : deviceRotation.clone();
    }

    public static synchronized String getSelectedMaterial() {
        return selectedMaterial;
    }

    public static synchronized boolean isListeningMaterials() {
        return materialCallback != null;
    }

    public static synchronized List<Gesture> getGestures() {
        return new ArrayList<>(gestures);
    }

    /**
     * How many times the app called an engine operation, by its EngineProxy name: addModel, removeAll,
     * loadModelsAtGlNextFrame, unloadModelsFromGl, reloadGlAtNextFrame, onSurfaceCreated, refreshScreenSize, render,
     * pause, resume, initialTransformations, rotateX90, enqueueFitToView, setRenderingMode, createCustomTracker,
     * requestBackgroundCapture.
     */
    public static synchronized int calls(String name) {
        Integer n = calls.get(name);
        return n == null ? 0 : n;
    }
}
