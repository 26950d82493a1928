/*
 * Wraps a native engine object behind Java methods, each forwarding its own native address and
 * arguments to a matching static native method in AugmentJNI and converting the result back. Enums
 * cross the boundary as integers through swigValue and swigToEnum. Model descriptions, materials
 * and callbacks cross as raw addresses taken with getCPtr. Instances come from instance(), which
 * passes false for ownership, so their delete never reaches the throwing branch. Signal fields are
 * read and replaced through getter and setter pairs that pass signal addresses straight through.
 */
package augment.core;

public class EngineProxy extends NonCopyable {
	/**
	 * Address of the native engine as this class sees it; the base class receives the upcast
	 * address instead, and 0 marks a wrapper that has been deleted.
	 */
	private transient long swigCPtr;

	protected EngineProxy(long cPtr, boolean cMemoryOwn) {
		// The base class needs the address converted to its own native type, which need not equal
		// cPtr, so the upcast is done natively before this class keeps the original.
		super(AugmentJNI.EngineProxy_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(EngineProxy obj) {
		// A null wrapper maps to address 0, so native calls receive a null pointer instead of this
		// method throwing.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * An owning wrapper cannot run the native destructor. Its first delete clears the inherited
	 * ownership flag and throws UnsupportedOperationException, leaving swigCPtr set and the base
	 * delete skipped. A second call then finds the flag cleared, zeroes the address and reaches
	 * the base delete. Non-owning wrappers, as made by instance(), take that second path at once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				throw new UnsupportedOperationException("C++ destructor does not have public access");
			}

			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Each call builds a fresh Java wrapper around whatever address the native instance call
	 * returns, always with ownership false.
	 */
	public static EngineProxy instance() {
		return new EngineProxy(AugmentJNI.EngineProxy_instance(), false);
	}

	public void addModel(Model3dDescription modelDesc) {
		// The description is passed both as its address and as the Java object; a null description
		// becomes address 0.
		AugmentJNI.EngineProxy_addModel(swigCPtr, this, Model3dDescription.getCPtr(modelDesc), modelDesc);
	}

	public void loadModelsAtGlNextFrame() {
		AugmentJNI.EngineProxy_loadModelsAtGlNextFrame(swigCPtr, this);
	}

	public void unloadModelsFromGl() {
		AugmentJNI.EngineProxy_unloadModelsFromGl(swigCPtr, this);
	}

	public void reloadGlAtNextFrame() {
		AugmentJNI.EngineProxy_reloadGlAtNextFrame(swigCPtr, this);
	}

	public void removeAll() {
		AugmentJNI.EngineProxy_removeAll(swigCPtr, this);
	}

	public void onSurfaceCreated() {
		AugmentJNI.EngineProxy_onSurfaceCreated(swigCPtr, this);
	}

	public void resume() {
		AugmentJNI.EngineProxy_resume(swigCPtr, this);
	}

	public void pause() {
		AugmentJNI.EngineProxy_pause(swigCPtr, this);
	}

	public void refreshScreenSize(Orientation orientation, long width, long height) {
		// Orientation travels as its integer swigValue, so a null orientation throws
		// NullPointerException before any native call is made.
		AugmentJNI.EngineProxy_refreshScreenSize(swigCPtr, this, orientation.swigValue(), width, height);
	}

	public void setRenderingMode(RenderingMode renderingMode) {
		AugmentJNI.EngineProxy_setRenderingMode(swigCPtr, this, renderingMode.swigValue());
	}

	public RenderingMode getRenderingMode() {
		// Converts the native integer back with swigToEnum, the reverse of the swigValue
		// conversion that setRenderingMode uses.
		return RenderingMode.swigToEnum(AugmentJNI.EngineProxy_getRenderingMode(swigCPtr, this));
	}

	public void render(long width, long height) {
		AugmentJNI.EngineProxy_render(swigCPtr, this, width, height);
	}

	/**
	 * The two applyGesture overloads differ only in carrying three or two float parameters, and
	 * each reaches its own native entry point.
	 */
	public boolean applyGesture(Type eventType, Action action, float p0, float p1, float p2) {
		return AugmentJNI.EngineProxy_applyGesture__SWIG_0(swigCPtr, this, eventType.swigValue(), action.swigValue(),
				p0, p1, p2);
	}

	public boolean applyGesture(Type eventType, Action action, float p0, float p1) {
		return AugmentJNI.EngineProxy_applyGesture__SWIG_1(swigCPtr, this, eventType.swigValue(), action.swigValue(),
				p0, p1);
	}

	public void enqueueFitToView() {
		AugmentJNI.EngineProxy_enqueueFitToView(swigCPtr, this);
	}

	public void initialScales() {
		AugmentJNI.EngineProxy_initialScales(swigCPtr, this);
	}

	public void initialPositions() {
		AugmentJNI.EngineProxy_initialPositions(swigCPtr, this);
	}

	public void initialTransformations() {
		AugmentJNI.EngineProxy_initialTransformations(swigCPtr, this);
	}

	public void rotateX90() {
		AugmentJNI.EngineProxy_rotateX90(swigCPtr, this);
	}

	public float getSelectedModelScale() {
		return AugmentJNI.EngineProxy_getSelectedModelScale(swigCPtr, this);
	}

	public Size getSelectedModelSize() {
		// Each call yields a new Size wrapper constructed with true as its ownership argument.
		return new Size(AugmentJNI.EngineProxy_getSelectedModelSize(swigCPtr, this), true);
	}

	public Model3dConfiguration computeDisplayConfigurationModel() {
		// Like getSelectedModelSize, wraps a newly returned native address with true as the
		// ownership argument.
		return new Model3dConfiguration(AugmentJNI.EngineProxy_computeDisplayConfigurationModel(swigCPtr, this), true);
	}

	public boolean toggleTorchStatus() {
		return AugmentJNI.EngineProxy_toggleTorchStatus(swigCPtr, this);
	}

	public boolean getTorchStatus() {
		return AugmentJNI.EngineProxy_getTorchStatus(swigCPtr, this);
	}

	public void setShadowsEnabled(boolean isEnabled) {
		AugmentJNI.EngineProxy_setShadowsEnabled(swigCPtr, this, isEnabled);
	}

	public boolean triggerAutoFocus() {
		return AugmentJNI.EngineProxy_triggerAutoFocus(swigCPtr, this);
	}

	public void createCustomTracker() {
		AugmentJNI.EngineProxy_createCustomTracker(swigCPtr, this);
	}

	public String retrieveDetectedUrl() {
		return AugmentJNI.EngineProxy_retrieveDetectedUrl(swigCPtr, this);
	}

	public boolean isGyroscopeRunning() {
		return AugmentJNI.EngineProxy_isGyroscopeRunning(swigCPtr, this);
	}

	public void updateDeviceRotation(float[] rotationMatrix3) {
		// The array is passed as given, with no length check on the Java side.
		AugmentJNI.EngineProxy_updateDeviceRotation(swigCPtr, this, rotationMatrix3);
	}

	public Model3dDescription getModelDescriptionAt(float screenPosX, float screenPosY) {
		long cPtr = AugmentJNI.EngineProxy_getModelDescriptionAt(swigCPtr, this, screenPosX, screenPosY);
		// A 0 address from the native lookup becomes null, so callers must check for null;
		// otherwise a new wrapper is built with true as its ownership argument.
		return (cPtr == 0) ? null : new Model3dDescription(cPtr, true);
	}

	public void removeModelFromScene(Model3dDescription modelDesc) {
		AugmentJNI.EngineProxy_removeModelFromScene(swigCPtr, this, Model3dDescription.getCPtr(modelDesc), modelDesc);
	}

	public ModelDescriptionShrdPtrVector getModelList() {
		// Returns a new vector wrapper on every call, built with true as its ownership argument.
		return new ModelDescriptionShrdPtrVector(AugmentJNI.EngineProxy_getModelList(swigCPtr, this), true);
	}

	public String getModeName() {
		return AugmentJNI.EngineProxy_getModeName(swigCPtr, this);
	}

	public void setCameraOrientation(Orientation orientation) {
		AugmentJNI.EngineProxy_setCameraOrientation(swigCPtr, this, orientation.swigValue());
	}

	public Orientation getCurrentOrientation() {
		return Orientation.swigToEnum(AugmentJNI.EngineProxy_getCurrentOrientation(swigCPtr, this));
	}

	public void setIsTablet(boolean isTablet) {
		AugmentJNI.EngineProxy_setIsTablet(swigCPtr, this, isTablet);
	}

	public boolean isTabletDevice() {
		return AugmentJNI.EngineProxy_isTabletDevice(swigCPtr, this);
	}

	public boolean mustCaptureBackgroundImage() {
		return AugmentJNI.EngineProxy_mustCaptureBackgroundImage(swigCPtr, this);
	}

	public void requestBackgroundCapture() {
		AugmentJNI.EngineProxy_requestBackgroundCapture(swigCPtr, this);
	}

	public void cancelBackgroundCapture() {
		AugmentJNI.EngineProxy_cancelBackgroundCapture(swigCPtr, this);
	}

	public void captureBackground() {
		AugmentJNI.EngineProxy_captureBackground(swigCPtr, this);
	}

	public void setSignalSizeChanged(SWIGTYPE_p_augment__core__SignalT_t value) {
		// Signal accessors come in set and get pairs. Setters pass the address of the given signal
		// wrapper, so a null value is sent as address 0.
		AugmentJNI.EngineProxy_signalSizeChanged_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_t getSignalSizeChanged() {
		// Getters like this one always wrap the returned address in a new signal wrapper, even
		// when it is 0.
		return new SWIGTYPE_p_augment__core__SignalT_t(AugmentJNI.EngineProxy_signalSizeChanged_get(swigCPtr, this),
				true);
	}

	public void setSignalUnavailableShadow(SWIGTYPE_p_augment__core__SignalT_t value) {
		AugmentJNI.EngineProxy_signalUnavailableShadow_set(swigCPtr, this,
				SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_t getSignalUnavailableShadow() {
		return new SWIGTYPE_p_augment__core__SignalT_t(
				AugmentJNI.EngineProxy_signalUnavailableShadow_get(swigCPtr, this), true);
	}

	public void setSignalShadowsChanged(SWIGTYPE_p_augment__core__SignalT_bool_t value) {
		AugmentJNI.EngineProxy_signalShadowsChanged_set(swigCPtr, this,
				SWIGTYPE_p_augment__core__SignalT_bool_t.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_bool_t getSignalShadowsChanged() {
		return new SWIGTYPE_p_augment__core__SignalT_bool_t(
				AugmentJNI.EngineProxy_signalShadowsChanged_get(swigCPtr, this), true);
	}

	public void setSignalShadowsChangedFromUi(SWIGTYPE_p_augment__core__SignalT_bool_t value) {
		AugmentJNI.EngineProxy_signalShadowsChangedFromUi_set(swigCPtr, this,
				SWIGTYPE_p_augment__core__SignalT_bool_t.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_bool_t getSignalShadowsChangedFromUi() {
		return new SWIGTYPE_p_augment__core__SignalT_bool_t(
				AugmentJNI.EngineProxy_signalShadowsChangedFromUi_get(swigCPtr, this), true);
	}

	public void setSignalModelsLoaded(SWIGTYPE_p_augment__core__SignalT_t value) {
		AugmentJNI.EngineProxy_signalModelsLoaded_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_t getSignalModelsLoaded() {
		return new SWIGTYPE_p_augment__core__SignalT_t(AugmentJNI.EngineProxy_signalModelsLoaded_get(swigCPtr, this),
				true);
	}

	public void setSignalEnqueueFitToView(SWIGTYPE_p_augment__core__SignalT_t value) {
		AugmentJNI.EngineProxy_signalEnqueueFitToView_set(swigCPtr, this,
				SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_t getSignalEnqueueFitToView() {
		return new SWIGTYPE_p_augment__core__SignalT_t(
				AugmentJNI.EngineProxy_signalEnqueueFitToView_get(swigCPtr, this), true);
	}

	public void setSignalEnqueueFitToViewDescription(
			SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t value) {
		AugmentJNI.EngineProxy_signalEnqueueFitToViewDescription_set(swigCPtr, this,
				SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t
						.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t getSignalEnqueueFitToViewDescription() {
		// Unlike the plain signal getters, this one and getSignalEnqueueModelRemoval return null
		// for a 0 address and pass false rather than true to the wrapper.
		long cPtr = AugmentJNI.EngineProxy_signalEnqueueFitToViewDescription_get(swigCPtr, this);
		return (cPtr == 0) ? null
				: new SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t(cPtr, false);
	}

	public void setSignalEnqueueModelRemoval(
			SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t value) {
		AugmentJNI.EngineProxy_signalEnqueueModelRemoval_set(swigCPtr, this,
				SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t
						.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t getSignalEnqueueModelRemoval() {
		long cPtr = AugmentJNI.EngineProxy_signalEnqueueModelRemoval_get(swigCPtr, this);
		return (cPtr == 0) ? null
				: new SWIGTYPE_p_augment__core__SignalT_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t(cPtr, false);
	}

	public void setSignalOrientationChanged(SWIGTYPE_p_augment__core__SignalT_augment__display__Orientation_t value) {
		AugmentJNI.EngineProxy_signalOrientationChanged_set(swigCPtr, this,
				SWIGTYPE_p_augment__core__SignalT_augment__display__Orientation_t.getCPtr(value));
	}

	public SWIGTYPE_p_augment__core__SignalT_augment__display__Orientation_t getSignalOrientationChanged() {
		return new SWIGTYPE_p_augment__core__SignalT_augment__display__Orientation_t(
				AugmentJNI.EngineProxy_signalOrientationChanged_get(swigCPtr, this), true);
	}

	public void setChangeableMaterial(EngineProxyMaterial engineProxyMat) {
		// Passes the material's address along with the Java object; a null material becomes
		// address 0.
		AugmentJNI.EngineProxy_setChangeableMaterial(swigCPtr, this, EngineProxyMaterial.getCPtr(engineProxyMat),
				engineProxyMat);
	}

	public boolean meshWithChangeableMaterialExists() {
		return AugmentJNI.EngineProxy_meshWithChangeableMaterialExists(swigCPtr, this);
	}

	public void startListeningMeshWithChangeableMaterialSelection(MaterialBarRefreshCallbackFunc func) {
		// makeNative swaps a Java subclass of the callback for its native-backed proxy before the
		// address is taken, and the original object is passed too. A null func throws
		// NullPointerException inside makeNative.
		AugmentJNI.EngineProxy_startListeningMeshWithChangeableMaterialSelection(swigCPtr, this,
				MaterialBarRefreshCallbackFunc.getCPtr(MaterialBarRefreshCallbackFunc.makeNative(func)), func);
	}

	public void stopListeningMeshWithChangeableMaterialSelection() {
		AugmentJNI.EngineProxy_stopListeningMeshWithChangeableMaterialSelection(swigCPtr, this);
	}

}
