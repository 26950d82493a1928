/*
 * Wraps a native renderer held as a raw address and forwards its calls to the AugmentJNI native
 * bindings, passing that address together with this wrapper. The public constructor allocates a
 * new native Render that this wrapper owns, and the protected one adopts an existing address with
 * a given ownership flag. delete frees owned memory only once and then zeroes the address, and
 * finalize calls delete. Accessor pairs read and replace the native object's signal and slot
 * members. The other methods drive model loading, per-frame drawing, gestures, material selection
 * and debug overlays, and the two nested enums turn their constants into the integers those native
 * calls take.
 */
package augment.core;

public class Render {
  /**
   * Raw address of the native Render, handed as the first argument to every native call; zero
   * means no native object is attached, either from construction or after delete. It is transient,
   * so Java serialization skips it.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object. delete clears it before freeing, so the same memory
   * is never passed to delete_Render twice.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an address without allocating anything; cMemoryOwn decides whether delete will later
   * free it.
   */
  protected Render(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so native code receives a null address instead of the call
   * failing in Java; ownership stays with obj.
   */
  protected static long getCPtr(Render obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the garbage collector finalizes the wrapper, so an owned native Render that was
   * never deleted explicitly is freed then; after an explicit delete the zero check makes this
   * call do nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so an explicit delete and finalize cannot both pass the ownership check at once.
   * The address is zeroed even for non-owning wrappers, so afterwards every forwarding method
   * passes 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_Render(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Gesture phase handed to scale, translate and rotate as an int. Each constant uses the
   * no-argument constructor, so the values are Pressed 0, Move 1 and Released 2.
   */
  public enum Action {
    Pressed,
    Move,
    Released;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path: when the constant at index swigValue carries that same value it is returned
     * directly, so 1 gives Move without a scan. Otherwise a linear search runs, and a value such
     * as 3 or -1 ends in IllegalArgumentException.
     */
    public static Action swigToEnum(int swigValue) {
      Action[] swigValues = Action.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Action swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Action.class + " with value " + swigValue);
    }

    /**
     * Takes the current counter value and advances it; constants are built in declaration order,
     * so they number 0, 1, 2.
     */
    private Action() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Resets the counter to the value after an explicit one, so an implicit constant declared next
     * continues from there; for example an explicit 5 followed by an implicit constant gives 6.
     * None of the constants here use this form.
     */
    private Action(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, which lets two names share one number, and continues
     * counting after it.
     */
    private Action(Action swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because Java forbids an enum constructor from reading the
     * enum's own non-constant static fields. A nested class is initialized on first use, before
     * the first constant is built.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Allocates a fresh native Render and takes ownership, so delete or finalization frees it.
   */
  public Render() {
    this(AugmentJNI.new_Render(), true);
  }

  /**
   * Hands the native setter the raw address of value's signal; this wrapper keeps no Java
   * reference to value.
   */
  public void setSignalEngineStats(SWIGTYPE_p_augment__core__SignalT_augment__engine3d___EngineStats_t value) {
    AugmentJNI.Render_signalEngineStats_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_augment__engine3d___EngineStats_t.getCPtr(value));
  }

  /**
   * Returns null when the native getter yields 0. Otherwise the result is a wrapper created with
   * ownership false, so dropping or deleting it leaves the native signal alone.
   */
  public SWIGTYPE_p_augment__core__SignalT_augment__engine3d___EngineStats_t getSignalEngineStats() {
    long cPtr = AugmentJNI.Render_signalEngineStats_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SignalT_augment__engine3d___EngineStats_t(cPtr, false);
  }

  public void setSignalFps(SWIGTYPE_p_augment__core__SignalT_float_t value) {
    AugmentJNI.Render_signalFps_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_float_t.getCPtr(value));
  }

  /**
   * Unlike getSignalEngineStats, the result is wrapped with ownership true and without a zero
   * check, so a wrapper is returned even when the native getter yields 0. Each call builds a new
   * wrapper.
   */
  public SWIGTYPE_p_augment__core__SignalT_float_t getSignalFps() {
    return new SWIGTYPE_p_augment__core__SignalT_float_t(AugmentJNI.Render_signalFps_get(swigCPtr, this), true);
  }

  public void setSignalNeedFitToView(SWIGTYPE_p_augment__core__SignalT_t value) {
    AugmentJNI.Render_signalNeedFitToView_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
  }

  /**
   * The same owned, unchecked wrapping is used by the other parameterless and bool signal getters
   * below, up to getSignalModelsLoaded.
   */
  public SWIGTYPE_p_augment__core__SignalT_t getSignalNeedFitToView() {
    return new SWIGTYPE_p_augment__core__SignalT_t(AugmentJNI.Render_signalNeedFitToView_get(swigCPtr, this), true);
  }

  public void setSignalSizeChanged(SWIGTYPE_p_augment__core__SignalT_t value) {
    AugmentJNI.Render_signalSizeChanged_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SignalT_t getSignalSizeChanged() {
    return new SWIGTYPE_p_augment__core__SignalT_t(AugmentJNI.Render_signalSizeChanged_get(swigCPtr, this), true);
  }

  public void setSignalUnAvailableShadow(SWIGTYPE_p_augment__core__SignalT_t value) {
    AugmentJNI.Render_signalUnAvailableShadow_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SignalT_t getSignalUnAvailableShadow() {
    return new SWIGTYPE_p_augment__core__SignalT_t(AugmentJNI.Render_signalUnAvailableShadow_get(swigCPtr, this), true);
  }

  public void setSignalShadowsChangedFromRender(SWIGTYPE_p_augment__core__SignalT_bool_t value) {
    AugmentJNI.Render_signalShadowsChangedFromRender_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SignalT_bool_t getSignalShadowsChangedFromRender() {
    return new SWIGTYPE_p_augment__core__SignalT_bool_t(AugmentJNI.Render_signalShadowsChangedFromRender_get(swigCPtr, this), true);
  }

  public void setSignalShadowsChanged(SWIGTYPE_p_augment__core__SignalT_bool_t value) {
    AugmentJNI.Render_signalShadowsChanged_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SignalT_bool_t getSignalShadowsChanged() {
    return new SWIGTYPE_p_augment__core__SignalT_bool_t(AugmentJNI.Render_signalShadowsChanged_get(swigCPtr, this), true);
  }

  public void setSignalModelsLoaded(SWIGTYPE_p_augment__core__SignalT_t value) {
    AugmentJNI.Render_signalModelsLoaded_set(swigCPtr, this, SWIGTYPE_p_augment__core__SignalT_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SignalT_t getSignalModelsLoaded() {
    return new SWIGTYPE_p_augment__core__SignalT_t(AugmentJNI.Render_signalModelsLoaded_get(swigCPtr, this), true);
  }

  /**
   * From here through getSlotFog, each getter follows the engine-stats pattern: null for address
   * 0, or else a non-owning wrapper.
   */
  public void setSlotFitToViewEnqueued(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_t value) {
    AugmentJNI.Render_slotFitToViewEnqueued_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_t getSlotFitToViewEnqueued() {
    long cPtr = AugmentJNI.Render_slotFitToViewEnqueued_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_t(cPtr, false);
  }

  /**
   * The remove-model slot below has this same description-typed slot type.
   */
  public void setSlotFitToViewDescriptionEnqueued(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t value) {
    AugmentJNI.Render_slotFitToViewDescriptionEnqueued_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t getSlotFitToViewDescriptionEnqueued() {
    long cPtr = AugmentJNI.Render_slotFitToViewDescriptionEnqueued_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t(cPtr, false);
  }

  public void setSlotRemoveModelFromGlEnqueued(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t value) {
    AugmentJNI.Render_slotRemoveModelFromGlEnqueued_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t getSlotRemoveModelFromGlEnqueued() {
    long cPtr = AugmentJNI.Render_slotRemoveModelFromGlEnqueued_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t(cPtr, false);
  }

  /**
   * The wire frame, culling, light, bump map, environment map and fog slots all share one
   * bool-typed slot type, so any of these wrappers can be passed to any of these setters.
   */
  public void setSlotWireFrame(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t value) {
    AugmentJNI.Render_slotWireFrame_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t getSlotWireFrame() {
    long cPtr = AugmentJNI.Render_slotWireFrame_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t(cPtr, false);
  }

  public void setSlotCulling(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t value) {
    AugmentJNI.Render_slotCulling_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t getSlotCulling() {
    long cPtr = AugmentJNI.Render_slotCulling_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t(cPtr, false);
  }

  public void setSlotLight(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t value) {
    AugmentJNI.Render_slotLight_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t getSlotLight() {
    long cPtr = AugmentJNI.Render_slotLight_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t(cPtr, false);
  }

  public void setSlotBumpMap(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t value) {
    AugmentJNI.Render_slotBumpMap_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t getSlotBumpMap() {
    long cPtr = AugmentJNI.Render_slotBumpMap_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t(cPtr, false);
  }

  public void setSlotEnvMap(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t value) {
    AugmentJNI.Render_slotEnvMap_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t getSlotEnvMap() {
    long cPtr = AugmentJNI.Render_slotEnvMap_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t(cPtr, false);
  }

  public void setSlotFog(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t value) {
    AugmentJNI.Render_slotFog_set(swigCPtr, this, SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t.getCPtr(value));
  }

  public SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t getSlotFog() {
    long cPtr = AugmentJNI.Render_slotFog_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_bool_t(cPtr, false);
  }

  /**
   * Only the raw address of the shared-pointer wrapper crosses into native code.
   */
  public void addModel(SWIGTYPE_p_std__shared_ptrT_augment__engine3d__Model3D_t modelSharedPtr) {
    AugmentJNI.Render_addModel(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_augment__engine3d__Model3D_t.getCPtr(modelSharedPtr));
  }

  /**
   * The Java object is passed alongside its address, so it stays reachable while the native call
   * runs and cannot be finalized in the middle of it.
   */
  public void createToCpu(Model3dDescription modelDescription) {
    AugmentJNI.Render_createToCpu(swigCPtr, this, Model3dDescription.getCPtr(modelDescription), modelDescription);
  }

  public void createToGlNextFrame(Model3dDescription modelDescription) {
    AugmentJNI.Render_createToGlNextFrame(swigCPtr, this, Model3dDescription.getCPtr(modelDescription), modelDescription);
  }

  /**
   * destroyGlStyle is sent as its integer value (Release 0, Reject 1). A null style throws
   * NullPointerException in Java before the native call is made.
   */
  public void destroyFromGlAndDestroyEnvGlIfNeeded(Model3dDescription modelDescription, DestroyGlStyle destroyGlStyle) {
    AugmentJNI.Render_destroyFromGlAndDestroyEnvGlIfNeeded(swigCPtr, this, Model3dDescription.getCPtr(modelDescription), modelDescription, destroyGlStyle.swigValue());
  }

  public void releaseFromCpu(Model3dDescription modelDescription) {
    AugmentJNI.Render_releaseFromCpu(swigCPtr, this, Model3dDescription.getCPtr(modelDescription), modelDescription);
  }

  public void hardDestroy() {
    AugmentJNI.Render_hardDestroy(swigCPtr, this);
  }

  /**
   * Always returns a new wrapper with ownership true, even if the native result is address 0.
   */
  public SWIGTYPE_p_std__shared_ptrT_augment__engine3d__Model3D_t getModel(Model3dDescription modelDescription) {
    return new SWIGTYPE_p_std__shared_ptrT_augment__engine3d__Model3D_t(AugmentJNI.Render_getModel(swigCPtr, this, Model3dDescription.getCPtr(modelDescription), modelDescription), true);
  }

  public float getSelectedUniformScale() {
    return AugmentJNI.Render_getSelectedUniformScale(swigCPtr, this);
  }

  /**
   * The size is returned wrapped with ownership true, as are the configuration and camera status
   * below.
   */
  public Size getSelectedSize() {
    return new Size(AugmentJNI.Render_getSelectedSize(swigCPtr, this), true);
  }

  public Model3dConfiguration computeDisplayConfigurationModel() {
    return new Model3dConfiguration(AugmentJNI.Render_computeDisplayConfigurationModel(swigCPtr, this), true);
  }

  public CameraStatus getCameraStatus() {
    return new CameraStatus(AugmentJNI.Render_getCameraStatus(swigCPtr, this), true);
  }

  /**
   * Each frameResize overload calls its own native entry point. The shorter forms leave out the
   * trailing arguments instead of filling them in here.
   */
  public void frameResize(long width, long height, int rotateAngle, int orientation) {
    AugmentJNI.Render_frameResize__SWIG_0(swigCPtr, this, width, height, rotateAngle, orientation);
  }

  public void frameResize(long width, long height, int rotateAngle) {
    AugmentJNI.Render_frameResize__SWIG_1(swigCPtr, this, width, height, rotateAngle);
  }

  public void frameResize(long width, long height) {
    AugmentJNI.Render_frameResize__SWIG_2(swigCPtr, this, width, height);
  }

  /**
   * v travels as a raw address; the parameterless overload calls a separate native entry point
   * with no colour at all.
   */
  public void frameClearColor(SWIGTYPE_p_glm__vec4 v) {
    AugmentJNI.Render_frameClearColor__SWIG_0(swigCPtr, this, SWIGTYPE_p_glm__vec4.getCPtr(v));
  }

  public void frameClearColor() {
    AugmentJNI.Render_frameClearColor__SWIG_1(swigCPtr, this);
  }

  public void frameClear() {
    AugmentJNI.Render_frameClear(swigCPtr, this);
  }

  /**
   * rotateAngle is passed through unchanged; no range is checked in Java.
   */
  public void frameStartBackground(int rotateAngle) {
    AugmentJNI.Render_frameStartBackground(swigCPtr, this, rotateAngle);
  }

  /**
   * frameStart, frameRender and frameEnd are separate native calls with no Java-side state between
   * them, so the caller must sequence them.
   */
  public void frameStart() {
    AugmentJNI.Render_frameStart(swigCPtr, this);
  }

  public void frameRender() {
    AugmentJNI.Render_frameRender(swigCPtr, this);
  }

  public void frameEnd() {
    AugmentJNI.Render_frameEnd(swigCPtr, this);
  }

  /**
   * Only the buffer's address crosses the boundary. width and height are not checked against the
   * buffer here, and the parameter name records that the first colour is the bottom-left one.
   */
  public void updateEnvMap(int width, int height, SWIGTYPE_p_unsigned_char dataBufferFirstColorIsbottomLeft, boolean enabled) {
    AugmentJNI.Render_updateEnvMap__SWIG_0(swigCPtr, this, width, height, SWIGTYPE_p_unsigned_char.getCPtr(dataBufferFirstColorIsbottomLeft), enabled);
  }

  /**
   * Same as above, but through the native overload that takes no enabled flag.
   */
  public void updateEnvMap(int width, int height, SWIGTYPE_p_unsigned_char dataBufferFirstColorIsbottomLeft) {
    AugmentJNI.Render_updateEnvMap__SWIG_1(swigCPtr, this, width, height, SWIGTYPE_p_unsigned_char.getCPtr(dataBufferFirstColorIsbottomLeft));
  }

  /**
   * width, height, alignment and channels are forwarded unchecked alongside the raw data address,
   * so the native side relies on them to describe the buffer correctly.
   */
  public void setBackgroundImage(int width, int height, int alignment, SWIGTYPE_p_unsigned_char data, int channels) {
    AugmentJNI.Render_setBackgroundImage(swigCPtr, this, width, height, alignment, SWIGTYPE_p_unsigned_char.getCPtr(data), channels);
  }

  public void unsetBackgroundImage() {
    AugmentJNI.Render_unsetBackgroundImage(swigCPtr, this);
  }

  public void setGLMatrices(SWIGTYPE_p_glm__mat4 projectionMatrix, SWIGTYPE_p_glm__mat4 viewMatrix, SWIGTYPE_p_glm__mat4 model) {
    AugmentJNI.Render_setGLMatrices(swigCPtr, this, SWIGTYPE_p_glm__mat4.getCPtr(projectionMatrix), SWIGTYPE_p_glm__mat4.getCPtr(viewMatrix), SWIGTYPE_p_glm__mat4.getCPtr(model));
  }

  public void setOrientation(int orientation) {
    AugmentJNI.Render_setOrientation(swigCPtr, this, orientation);
  }

  public void setViewerMode(boolean viewerMode) {
    AugmentJNI.Render_setViewerMode(swigCPtr, this, viewerMode);
  }

  /**
   * action is sent as its integer value. A null action throws NullPointerException before any
   * native call, and translate and rotate convert it the same way.
   */
  public void scale(float xDimensionInPixel, float yDimensionInPixel, float zOrWheelDimensionInPixel, Action action) {
    AugmentJNI.Render_scale(swigCPtr, this, xDimensionInPixel, yDimensionInPixel, zOrWheelDimensionInPixel, action.swigValue());
  }

  public void translate(float xDimensionInPixel, float yDimensionInPixel, Action action) {
    AugmentJNI.Render_translate(swigCPtr, this, xDimensionInPixel, yDimensionInPixel, action.swigValue());
  }

  public void rotate(float xDimensionInPixel, float yDimensionInPixel, float zOrWheelDimensionInPixel, Action action) {
    AugmentJNI.Render_rotate(swigCPtr, this, xDimensionInPixel, yDimensionInPixel, zOrWheelDimensionInPixel, action.swigValue());
  }

  /**
   * Takes only a single x amount and no gesture phase, unlike rotate.
   */
  public void rotateOnX(float xDimensionInPixel) {
    AugmentJNI.Render_rotateOnX(swigCPtr, this, xDimensionInPixel);
  }

  public void resetScales() {
    AugmentJNI.Render_resetScales(swigCPtr, this);
  }

  public void resetPositions() {
    AugmentJNI.Render_resetPositions(swigCPtr, this);
  }

  public void resetRotations() {
    AugmentJNI.Render_resetRotations(swigCPtr, this);
  }

  public void initialTransformations() {
    AugmentJNI.Render_initialTransformations(swigCPtr, this);
  }

  /**
   * The native side decides from the point (x, y) whether an animation was triggered and returns
   * that as a boolean.
   */
  public boolean triggerAnimation(float x, float y) {
    return AugmentJNI.Render_triggerAnimation(swigCPtr, this, x, y);
  }

  /**
   * Returns null when the native lookup at (x, y) yields 0; otherwise the description is wrapped
   * with ownership true, so deleting it frees the native copy.
   */
  public Model3dDescription getModelDescription(float x, float y) {
    long cPtr = AugmentJNI.Render_getModelDescription(swigCPtr, this, x, y);
    return (cPtr == 0) ? null : new Model3dDescription(cPtr, true);
  }

  /**
   * Two overloads call separate native entry points: one with no point, and one for the point (x,
   * y).
   */
  public long getChangeableMaterialsCount() {
    return AugmentJNI.Render_getChangeableMaterialsCount__SWIG_0(swigCPtr, this);
  }

  public long getChangeableMaterialsCount(float x, float y) {
    return AugmentJNI.Render_getChangeableMaterialsCount__SWIG_1(swigCPtr, this, x, y);
  }

  /**
   * The list is returned wrapped with ownership true, as is the list from getChangeableMaterials.
   */
  public SWIGTYPE_p_std__listT_augment__engine3d__SelectableMaterial_t getChangeableTheOnlyMaterial() {
    return new SWIGTYPE_p_std__listT_augment__engine3d__SelectableMaterial_t(AugmentJNI.Render_getChangeableTheOnlyMaterial(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__listT_augment__engine3d__SelectableMaterial_t getChangeableMaterials(float x, float y) {
    return new SWIGTYPE_p_std__listT_augment__engine3d__SelectableMaterial_t(AugmentJNI.Render_getChangeableMaterials(swigCPtr, this, x, y), true);
  }

  /**
   * The material is passed both as an address and as an object, which keeps it reachable during
   * the call. The one-argument overload uses a separate native entry point with no fromUser flag.
   */
  public void setChangeableMaterial(SelectableMaterial changeableMaterial, boolean fromUser) {
    AugmentJNI.Render_setChangeableMaterial__SWIG_0(swigCPtr, this, SelectableMaterial.getCPtr(changeableMaterial), changeableMaterial, fromUser);
  }

  public void setChangeableMaterial(SelectableMaterial changeableMaterial) {
    AugmentJNI.Render_setChangeableMaterial__SWIG_1(swigCPtr, this, SelectableMaterial.getCPtr(changeableMaterial), changeableMaterial);
  }

  public void setSelectionChangeableMaterial(boolean enabled) {
    AugmentJNI.Render_setSelectionChangeableMaterial(swigCPtr, this, enabled);
  }

  /**
   * Each show method below forwards its flag without keeping a copy in Java, so the current
   * visibility can only be known from the native side.
   */
  public void showScene(boolean show) {
    AugmentJNI.Render_showScene(swigCPtr, this, show);
  }

  public void showBoundingBox(boolean show) {
    AugmentJNI.Render_showBoundingBox(swigCPtr, this, show);
  }

  public void showAxis(boolean show) {
    AugmentJNI.Render_showAxis(swigCPtr, this, show);
  }

  public void showGrid(boolean show) {
    AugmentJNI.Render_showGrid(swigCPtr, this, show);
  }

  public void showTracker(boolean show) {
    AugmentJNI.Render_showTracker(swigCPtr, this, show);
  }

  public void showForcedDecorations(boolean show) {
    AugmentJNI.Render_showForcedDecorations(swigCPtr, this, show);
  }

  public void showNormal(boolean show) {
    AugmentJNI.Render_showNormal(swigCPtr, this, show);
  }

  public void showTangent(boolean show) {
    AugmentJNI.Render_showTangent(swigCPtr, this, show);
  }

  public void showBitangent(boolean show) {
    AugmentJNI.Render_showBitangent(swigCPtr, this, show);
  }

  /**
   * filename is passed as a Java String, so the JNI layer converts it. orientation and alpha are
   * forwarded unchecked.
   */
  public void grabFrameToDisk(String filename, int orientation, int alpha) {
    AugmentJNI.Render_grabFrameToDisk(swigCPtr, this, filename, orientation, alpha);
  }

  /**
   * Style passed to destroyFromGlAndDestroyEnvGlIfNeeded as an int; both constants are implicit,
   * so Release is 0 and Reject is 1.
   */
  public enum DestroyGlStyle {
    Release,
    Reject;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as Action: 1 resolves directly to Reject, and 2 or a negative value throws
     * IllegalArgumentException after the scan.
     */
    public static DestroyGlStyle swigToEnum(int swigValue) {
      DestroyGlStyle[] swigValues = DestroyGlStyle.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DestroyGlStyle swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DestroyGlStyle.class + " with value " + swigValue);
    }

    private DestroyGlStyle() {
      this.swigValue = SwigNext.next++;
    }

    private DestroyGlStyle(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private DestroyGlStyle(DestroyGlStyle swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Each enum has its own counter, so the numbering of Action does not shift these values.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
