/*
 * Stand-in of the native Augment/Vuforia engine for running under Robolectric: a shadow of AugmentJNI, registered in
 * src/test/resources/robolectric.properties (shadows=augment.core.ShadowAugmentJNI). It replaces AugmentJNI's static
 * block (System.loadLibrary("Vuforia"/"Augment") and swig_module_init) and implements the natives that the app
 * reaches, over the in-memory engine of FakeEngine (see there for what it keeps and for the test hooks). A renderer
 * and a tracker are not rebuilt. The other natives are not implemented: under Robolectric they return 0/false/null.
 * SWIG pointers are handles (longs) into FakeEngine's handle table.
 */
package augment.core;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AugmentJNI.class, isInAndroidSdk = false)
public class ShadowAugmentJNI {

    @Implementation
    protected static void __staticInitializer__() {
    }

    // ------------------------------------------------------------------ EngineProxy

    @Implementation
    protected static long EngineProxy_instance() {
        return FakeEngine.ENGINE;
    }

    @Implementation
    protected static long EngineProxy_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    protected static void EngineProxy_addModel(long jarg1, EngineProxy jarg1_, long jarg2, Model3dDescription jarg2_) {
        FakeEngine.addModel(FakeEngine.<FakeEngine.Description>get(jarg2));
    }

    @Implementation
    protected static void EngineProxy_removeAll(long jarg1, EngineProxy jarg1_) {
        FakeEngine.removeAll();
    }

    @Implementation
    protected static long EngineProxy_getModelList(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.put(FakeEngine.modelList());
    }

    @Implementation
    protected static void EngineProxy_loadModelsAtGlNextFrame(long jarg1, EngineProxy jarg1_) {
        FakeEngine.loadModelsAtGlNextFrame();
    }

    @Implementation
    protected static void EngineProxy_unloadModelsFromGl(long jarg1, EngineProxy jarg1_) {
        FakeEngine.unloadModelsFromGl();
    }

    @Implementation
    protected static void EngineProxy_reloadGlAtNextFrame(long jarg1, EngineProxy jarg1_) {
        FakeEngine.reloadGlAtNextFrame();
    }

    @Implementation
    protected static void EngineProxy_onSurfaceCreated(long jarg1, EngineProxy jarg1_) {
        FakeEngine.onSurfaceCreated();
    }

    @Implementation
    protected static void EngineProxy_refreshScreenSize(long jarg1, EngineProxy jarg1_, int jarg2, long jarg3, long jarg4) {
        FakeEngine.refreshScreenSize(Orientation.swigToEnum(jarg2), jarg3, jarg4);
    }

    @Implementation
    protected static void EngineProxy_render(long jarg1, EngineProxy jarg1_, long jarg2, long jarg3) {
        FakeEngine.render(jarg2, jarg3);
    }

    @Implementation
    protected static void EngineProxy_pause(long jarg1, EngineProxy jarg1_) {
        FakeEngine.pause();
    }

    @Implementation
    protected static void EngineProxy_resume(long jarg1, EngineProxy jarg1_) {
        FakeEngine.resume();
    }

    @Implementation
    protected static boolean EngineProxy_applyGesture__SWIG_0(long jarg1, EngineProxy jarg1_, int jarg2, int jarg3,
            float jarg4, float jarg5, float jarg6) {
        return FakeEngine.applyGesture(Type.swigToEnum(jarg2), Action.swigToEnum(jarg3), jarg4, jarg5, jarg6);
    }

    @Implementation
    protected static boolean EngineProxy_applyGesture__SWIG_1(long jarg1, EngineProxy jarg1_, int jarg2, int jarg3,
            float jarg4, float jarg5) {
        return FakeEngine.applyGesture(Type.swigToEnum(jarg2), Action.swigToEnum(jarg3), jarg4, jarg5, null);
    }

    @Implementation
    protected static void EngineProxy_initialTransformations(long jarg1, EngineProxy jarg1_) {
        FakeEngine.initialTransformations();
    }

    @Implementation
    protected static void EngineProxy_rotateX90(long jarg1, EngineProxy jarg1_) {
        FakeEngine.rotateX90();
    }

    @Implementation
    protected static void EngineProxy_enqueueFitToView(long jarg1, EngineProxy jarg1_) {
        FakeEngine.enqueueFitToView();
    }

    @Implementation
    protected static long EngineProxy_computeDisplayConfigurationModel(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.put(FakeEngine.computeDisplayConfigurationModel());
    }

    @Implementation
    protected static float EngineProxy_getSelectedModelScale(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.selectedModelScale();
    }

    @Implementation
    protected static long EngineProxy_getSelectedModelSize(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.put(FakeEngine.selectedModelSize());
    }

    @Implementation
    protected static void EngineProxy_setRenderingMode(long jarg1, EngineProxy jarg1_, int jarg2) {
        FakeEngine.setRenderingMode(RenderingMode.swigToEnum(jarg2));
    }

    @Implementation
    protected static int EngineProxy_getRenderingMode(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.renderingMode().swigValue();
    }

    @Implementation
    protected static void EngineProxy_setShadowsEnabled(long jarg1, EngineProxy jarg1_, boolean jarg2) {
        FakeEngine.setShadowsEnabled(jarg2);
    }

    @Implementation
    protected static void EngineProxy_setCameraOrientation(long jarg1, EngineProxy jarg1_, int jarg2) {
        FakeEngine.setCameraOrientation(Orientation.swigToEnum(jarg2));
    }

    @Implementation
    protected static void EngineProxy_updateDeviceRotation(long jarg1, EngineProxy jarg1_, float[] jarg2) {
        FakeEngine.updateDeviceRotation(jarg2);
    }

    @Implementation
    protected static boolean EngineProxy_isGyroscopeRunning(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.isGyroscopeRunning();
    }

    @Implementation
    protected static void EngineProxy_setIsTablet(long jarg1, EngineProxy jarg1_, boolean jarg2) {
        FakeEngine.setIsTablet(jarg2);
    }

    @Implementation
    protected static boolean EngineProxy_toggleTorchStatus(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.toggleTorchStatus();
    }

    @Implementation
    protected static void EngineProxy_createCustomTracker(long jarg1, EngineProxy jarg1_) {
        FakeEngine.createCustomTracker();
    }

    @Implementation
    protected static String EngineProxy_retrieveDetectedUrl(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.retrieveDetectedUrl();
    }

    @Implementation
    protected static void EngineProxy_requestBackgroundCapture(long jarg1, EngineProxy jarg1_) {
        FakeEngine.requestBackgroundCapture();
    }

    @Implementation
    protected static boolean EngineProxy_meshWithChangeableMaterialExists(long jarg1, EngineProxy jarg1_) {
        return FakeEngine.meshWithChangeableMaterialExists();
    }

    @Implementation
    protected static void EngineProxy_setChangeableMaterial(long jarg1, EngineProxy jarg1_, long jarg2,
            EngineProxyMaterial jarg2_) {
        FakeEngine.setChangeableMaterial(FakeEngine.<FakeEngine.Material>get(jarg2));
    }

    @Implementation
    protected static void EngineProxy_startListeningMeshWithChangeableMaterialSelection(long jarg1, EngineProxy jarg1_,
            long jarg2, MaterialBarRefreshCallbackFunc jarg2_) {
        FakeEngine.startListeningMaterials(FakeEngine.<FakeEngine.Callback>get(jarg2));
    }

    @Implementation
    protected static void EngineProxy_stopListeningMeshWithChangeableMaterialSelection(long jarg1, EngineProxy jarg1_) {
        FakeEngine.stopListeningMaterials();
    }

    // ------------------------------------------------------------------ EventsCallback, UrlSignalCallback, StateController

    @Implementation
    protected static long EventsCallback_instance() {
        return FakeEngine.EVENTS_CALLBACK;
    }

    @Implementation
    protected static long EventsCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    protected static void EventsCallback_registerEventCallback(long jarg1, EventsCallback jarg1_, long jarg2,
            EngineEventsCallbackFunc jarg2_) {
        FakeEngine.registerEventCallback(FakeEngine.<FakeEngine.Callback>get(jarg2));
    }

    @Implementation
    protected static long UrlSignalCallback_instance() {
        return FakeEngine.URL_SIGNAL_CALLBACK;
    }

    @Implementation
    protected static void UrlSignalCallback_registerUrlSignalCallback(long jarg1, UrlSignalCallback jarg1_, long jarg2,
            EngineEventsCallbackFunc jarg2_) {
        FakeEngine.registerUrlSignalCallback(FakeEngine.<FakeEngine.Callback>get(jarg2));
    }

    @Implementation
    protected static long StateController_instance() {
        return FakeEngine.STATE_CONTROLLER;
    }

    @Implementation
    protected static int StateController_getState(long jarg1, StateController jarg1_) {
        return FakeEngine.state().swigValue();
    }

    @Implementation
    protected static void StateController_registerStateChangeCallback(long jarg1, StateController jarg1_, long jarg2,
            StateChangedFunc jarg2_) {
        FakeEngine.registerStateChangeCallback(FakeEngine.<FakeEngine.Callback>get(jarg2));
    }

    @Implementation
    protected static void StateController_unregisterStateChangeCallback(long jarg1, StateController jarg1_) {
        FakeEngine.unregisterStateChangeCallback();
    }

    // ------------------------------------------------------------------ callbacks: directors and the functions wrapping them

    @Implementation
    protected static long new_EngineEventsCallbackFuncImpl() {
        return FakeEngine.put(new Object());
    }

    @Implementation
    protected static void EngineEventsCallbackFuncImpl_director_connect(EngineEventsCallbackFuncImpl jarg1_, long jarg1,
            boolean jarg2, boolean jarg3) {
        // The two flags are ignored here. In SWIG's director_connect, they choose memory ownership
        // and whether the Java object is held by a weak global reference. This stub only records
        // the Java object under the handle; the StateChangedFuncImpl and
        // MaterialBarRefreshCallbackFuncImpl variants below behave the same way.
        FakeEngine.put(jarg1, jarg1_);
    }

    @Implementation
    protected static void delete_EngineEventsCallbackFuncImpl(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long new_EngineEventsCallbackFunc__SWIG_2(long jarg1, EngineEventsCallbackFuncImpl jarg1_) {
        return FakeEngine.put(new FakeEngine.Callback(jarg1_));
    }

    @Implementation
    protected static void delete_EngineEventsCallbackFunc(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long new_StateChangedFuncImpl() {
        return FakeEngine.put(new Object());
    }

    @Implementation
    protected static void StateChangedFuncImpl_director_connect(StateChangedFuncImpl jarg1_, long jarg1, boolean jarg2,
            boolean jarg3) {
        FakeEngine.put(jarg1, jarg1_);
    }

    @Implementation
    protected static void delete_StateChangedFuncImpl(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long new_StateChangedFunc__SWIG_2(long jarg1, StateChangedFuncImpl jarg1_) {
        return FakeEngine.put(new FakeEngine.Callback(jarg1_));
    }

    @Implementation
    protected static void delete_StateChangedFunc(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long new_MaterialBarRefreshCallbackFuncImpl() {
        return FakeEngine.put(new Object());
    }

    @Implementation
    protected static void MaterialBarRefreshCallbackFuncImpl_director_connect(MaterialBarRefreshCallbackFuncImpl jarg1_,
            long jarg1, boolean jarg2, boolean jarg3) {
        FakeEngine.put(jarg1, jarg1_);
    }

    @Implementation
    protected static void delete_MaterialBarRefreshCallbackFuncImpl(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long new_MaterialBarRefreshCallbackFunc__SWIG_2(long jarg1, MaterialBarRefreshCallbackFuncImpl jarg1_) {
        return FakeEngine.put(new FakeEngine.Callback(jarg1_));
    }

    @Implementation
    protected static void delete_MaterialBarRefreshCallbackFunc(long jarg1) {
        FakeEngine.free(jarg1);
    }

    // ------------------------------------------------------------------ model descriptions and their vector

    @Implementation
    protected static long new_Model3dDescription() {
        return FakeEngine.put(new FakeEngine.Description());
    }

    @Implementation
    protected static void delete_Model3dDescription(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long Model3dDescription_configuration(long jarg1, Model3dDescription jarg1_) {
        return FakeEngine.borrowed(FakeEngine.<FakeEngine.Description>get(jarg1).config);
    }

    @Implementation
    protected static String Model3dDescription_getUuid(long jarg1, Model3dDescription jarg1_) {
        return FakeEngine.<FakeEngine.Description>get(jarg1).uuid;
    }

    @Implementation
    protected static void Model3dDescription_setUuid(long jarg1, Model3dDescription jarg1_, String jarg2) {
        FakeEngine.<FakeEngine.Description>get(jarg1).uuid = jarg2;
    }

    @Implementation
    protected static String Model3dDescription_getLocalDirectory(long jarg1, Model3dDescription jarg1_) {
        return FakeEngine.<FakeEngine.Description>get(jarg1).localDirectory;
    }

    @Implementation
    protected static void Model3dDescription_setLocalDirectory(long jarg1, Model3dDescription jarg1_, String jarg2) {
        FakeEngine.<FakeEngine.Description>get(jarg1).localDirectory = jarg2;
    }

    @Implementation
    protected static void delete_ModelDescriptionShrdPtrVector(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long ModelDescriptionShrdPtrVector_size(long jarg1, ModelDescriptionShrdPtrVector jarg1_) {
        return FakeEngine.<List<FakeEngine.Description>>get(jarg1).size();
    }

    @Implementation
    protected static long ModelDescriptionShrdPtrVector_get(long jarg1, ModelDescriptionShrdPtrVector jarg1_, int jarg2) {
        List<FakeEngine.Description> list = FakeEngine.get(jarg1);
        if (jarg2 < 0 || jarg2 >= list.size()) {
            throw new IndexOutOfBoundsException("vector index out of range");
        }
        return FakeEngine.put(list.get(jarg2));
    }

    // ------------------------------------------------------------------ Model3dConfiguration

    private static FakeEngine.Config config(long handle) {
        return FakeEngine.get(handle);
    }

    @Implementation
    protected static long new_Model3dConfiguration() {
        return FakeEngine.put(new FakeEngine.Config());
    }

    @Implementation
    protected static void delete_Model3dConfiguration(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_fit_to_view_computed_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isFitToViewComputed;
    }

    @Implementation
    protected static void Model3dConfiguration_is_fit_to_view_computed_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).isFitToViewComputed = jarg2;
    }

    @Implementation
    protected static float Model3dConfiguration_initial_position_x_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialPositionX;
    }

    @Implementation
    protected static void Model3dConfiguration_initial_position_x_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).initialPositionX = jarg2;
    }

    @Implementation
    protected static float Model3dConfiguration_initial_position_y_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialPositionY;
    }

    @Implementation
    protected static void Model3dConfiguration_initial_position_y_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).initialPositionY = jarg2;
    }

    @Implementation
    protected static float Model3dConfiguration_initial_position_z_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialPositionZ;
    }

    @Implementation
    protected static void Model3dConfiguration_initial_position_z_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).initialPositionZ = jarg2;
    }

    @Implementation
    protected static int Model3dConfiguration_initial_position_unit_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialPositionUnit.swigValue();
    }

    @Implementation
    protected static void Model3dConfiguration_initial_position_unit_set(long jarg1, Model3dConfiguration jarg1_, int jarg2) {
        config(jarg1).initialPositionUnit = Unit.swigToEnum(jarg2);
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_initial_position_fixed_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isInitialPositionFixed;
    }

    @Implementation
    protected static void Model3dConfiguration_is_initial_position_fixed_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).isInitialPositionFixed = jarg2;
    }

    @Implementation
    protected static float Model3dConfiguration_initial_rotation_x_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialRotationX;
    }

    @Implementation
    protected static void Model3dConfiguration_initial_rotation_x_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).initialRotationX = jarg2;
    }

    @Implementation
    protected static float Model3dConfiguration_initial_rotation_y_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialRotationY;
    }

    @Implementation
    protected static void Model3dConfiguration_initial_rotation_y_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).initialRotationY = jarg2;
    }

    @Implementation
    protected static float Model3dConfiguration_initial_rotation_z_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialRotationZ;
    }

    @Implementation
    protected static void Model3dConfiguration_initial_rotation_z_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).initialRotationZ = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_initial_rotation_fixed_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isInitialRotationFixed;
    }

    @Implementation
    protected static void Model3dConfiguration_is_initial_rotation_fixed_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).isInitialRotationFixed = jarg2;
    }

    @Implementation
    protected static float Model3dConfiguration_initial_scale_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).initialScale;
    }

    @Implementation
    protected static void Model3dConfiguration_initial_scale_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).initialScale = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_initial_scale_fixed_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isInitialScaleFixed;
    }

    @Implementation
    protected static void Model3dConfiguration_is_initial_scale_fixed_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).isInitialScaleFixed = jarg2;
    }

    @Implementation
    protected static int Model3dConfiguration_computed_dimension_unit_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).computedDimensionUnit.swigValue();
    }

    @Implementation
    protected static void Model3dConfiguration_computed_dimension_unit_set(long jarg1, Model3dConfiguration jarg1_,
            int jarg2) {
        config(jarg1).computedDimensionUnit = Unit.swigToEnum(jarg2);
    }

    @Implementation
    protected static float Model3dConfiguration_computed_dimension_max_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).computedDimensionMax;
    }

    @Implementation
    protected static void Model3dConfiguration_computed_dimension_max_set(long jarg1, Model3dConfiguration jarg1_,
            float jarg2) {
        config(jarg1).computedDimensionMax = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_are_lights_enabled_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).areLightsEnabled;
    }

    @Implementation
    protected static void Model3dConfiguration_are_lights_enabled_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).areLightsEnabled = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_are_shadows_enabled_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).areShadowsEnabled;
    }

    @Implementation
    protected static void Model3dConfiguration_are_shadows_enabled_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).areShadowsEnabled = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_bumpmap_enabled_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isBumpmapEnabled;
    }

    @Implementation
    protected static void Model3dConfiguration_is_bumpmap_enabled_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).isBumpmapEnabled = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_envmap_enabled_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isEnvmapEnabled;
    }

    @Implementation
    protected static void Model3dConfiguration_is_envmap_enabled_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).isEnvmapEnabled = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_culling_enabled_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isCullingEnabled;
    }

    @Implementation
    protected static void Model3dConfiguration_is_culling_enabled_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).isCullingEnabled = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_is_fog_enabled_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).isFogEnabled;
    }

    @Implementation
    protected static void Model3dConfiguration_is_fog_enabled_set(long jarg1, Model3dConfiguration jarg1_, boolean jarg2) {
        config(jarg1).isFogEnabled = jarg2;
    }

    @Implementation
    protected static float[] Model3dConfiguration_fog_color_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).fogColor.clone();
    }

    @Implementation
    protected static void Model3dConfiguration_fog_color_set(long jarg1, Model3dConfiguration jarg1_, float[] jarg2) {
        System.arraycopy(jarg2, 0, config(jarg1).fogColor, 0, 4);
    }

    @Implementation
    protected static float Model3dConfiguration_fog_density_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).fogDensity;
    }

    @Implementation
    protected static void Model3dConfiguration_fog_density_set(long jarg1, Model3dConfiguration jarg1_, float jarg2) {
        config(jarg1).fogDensity = jarg2;
    }

    @Implementation
    protected static boolean Model3dConfiguration_animation_autorun_get(long jarg1, Model3dConfiguration jarg1_) {
        return config(jarg1).animationAutorun;
    }

    @Implementation
    protected static void Model3dConfiguration_animation_autorun_set(long jarg1, Model3dConfiguration jarg1_,
            boolean jarg2) {
        config(jarg1).animationAutorun = jarg2;
    }

    @Implementation
    protected static int from_string(String jarg1) {
        return FakeEngine.unitFromString(jarg1).swigValue();
    }

    // ------------------------------------------------------------------ Size

    private static FakeEngine.SizeValue size(long handle) {
        return FakeEngine.get(handle);
    }

    @Implementation
    protected static void delete_Size(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static float Size_x_get(long jarg1, Size jarg1_) {
        return size(jarg1).x;
    }

    @Implementation
    protected static float Size_y_get(long jarg1, Size jarg1_) {
        return size(jarg1).y;
    }

    @Implementation
    protected static float Size_z_get(long jarg1, Size jarg1_) {
        return size(jarg1).z;
    }

    @Implementation
    protected static int Size_unit_get(long jarg1, Size jarg1_) {
        return size(jarg1).unit.swigValue();
    }

    @Implementation
    protected static void Size_standardize(long jarg1, Size jarg1_) {
        FakeEngine.standardize(size(jarg1));
    }

    // ------------------------------------------------------------------ changeable materials

    private static FakeEngine.Material material(long handle) {
        return FakeEngine.get(handle);
    }

    @Implementation
    protected static void delete_EngineProxyMaterialShrdPtrVector(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static long EngineProxyMaterialShrdPtrVector_size(long jarg1, EngineProxyMaterialShrdPtrVector jarg1_) {
        return FakeEngine.<List<FakeEngine.Material>>get(jarg1).size();
    }

    @Implementation
    protected static long EngineProxyMaterialShrdPtrVector_get(long jarg1, EngineProxyMaterialShrdPtrVector jarg1_,
            int jarg2) {
        List<FakeEngine.Material> list = FakeEngine.get(jarg1);
        if (jarg2 < 0 || jarg2 >= list.size()) {
            throw new IndexOutOfBoundsException("vector index out of range");
        }
        return FakeEngine.put(list.get(jarg2));
    }

    @Implementation
    protected static void delete_EngineProxyMaterial(long jarg1) {
        FakeEngine.free(jarg1);
    }

    @Implementation
    protected static boolean EngineProxyMaterial_isUsed(long jarg1, EngineProxyMaterial jarg1_) {
        return material(jarg1).used;
    }

    @Implementation
    protected static String EngineProxyMaterial_name(long jarg1, EngineProxyMaterial jarg1_) {
        return material(jarg1).name;
    }

    @Implementation
    protected static String EngineProxyMaterial_thumbnailPath(long jarg1, EngineProxyMaterial jarg1_) {
        return material(jarg1).thumbnailPath;
    }

    @Implementation
    protected static float EngineProxyMaterial_colorComponentAt(long jarg1, EngineProxyMaterial jarg1_, int jarg2) {
        return material(jarg1).rgba[jarg2];
    }
}
