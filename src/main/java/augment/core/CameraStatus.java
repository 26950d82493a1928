/*
 * Java handle to a native camera-state object holding position, up and center vectors, aspect
 * ratio, field of view and orientation. Each getter and setter goes straight through JNI with the
 * stored pointer, so no field is kept on the Java side. The public constructor allocates the
 * native object and owns it; delete, also run by finalize, frees it once and then zeroes the
 * pointer, after which the accessors must not be used.
 */
package augment.core;

public class CameraStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CameraStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraStatus obj) {
    // A null wrapper maps to pointer 0 for the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_CameraStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPosition(SWIGTYPE_p_glm__vec3 value) {
    // The setter hands the native side the vector's pointer, so value must wrap a live native
    // vector.
    AugmentJNI.CameraStatus_position_set(swigCPtr, this, SWIGTYPE_p_glm__vec3.getCPtr(value));
  }

  public SWIGTYPE_p_glm__vec3 getPosition() {
    // Each call wraps the returned pointer in a new object that owns it, so every returned vector
    // frees its own native memory when deleted or finalized.
    return new SWIGTYPE_p_glm__vec3(AugmentJNI.CameraStatus_position_get(swigCPtr, this), true);
  }

  public void setUp(SWIGTYPE_p_glm__vec3 value) {
    AugmentJNI.CameraStatus_up_set(swigCPtr, this, SWIGTYPE_p_glm__vec3.getCPtr(value));
  }

  public SWIGTYPE_p_glm__vec3 getUp() {
    return new SWIGTYPE_p_glm__vec3(AugmentJNI.CameraStatus_up_get(swigCPtr, this), true);
  }

  public void setCenter(SWIGTYPE_p_glm__vec3 value) {
    AugmentJNI.CameraStatus_center_set(swigCPtr, this, SWIGTYPE_p_glm__vec3.getCPtr(value));
  }

  public SWIGTYPE_p_glm__vec3 getCenter() {
    return new SWIGTYPE_p_glm__vec3(AugmentJNI.CameraStatus_center_get(swigCPtr, this), true);
  }

  public void setRatio(float value) {
    AugmentJNI.CameraStatus_ratio_set(swigCPtr, this, value);
  }

  public float getRatio() {
    return AugmentJNI.CameraStatus_ratio_get(swigCPtr, this);
  }

  public void setFov(float value) {
    AugmentJNI.CameraStatus_fov_set(swigCPtr, this, value);
  }

  public float getFov() {
    return AugmentJNI.CameraStatus_fov_get(swigCPtr, this);
  }

  public void setOrientation(Orientation value) {
    // The enum crosses JNI as its integer; a null value throws NullPointerException before the
    // native call.
    AugmentJNI.CameraStatus_orientation_set(swigCPtr, this, value.swigValue());
  }

  public Orientation getOrientation() {
    // An integer with no matching Orientation constant raises IllegalArgumentException.
    return Orientation.swigToEnum(AugmentJNI.CameraStatus_orientation_get(swigCPtr, this));
  }

  public CameraStatus() {
    // The native object is created here and owned by this wrapper.
    this(AugmentJNI.new_CameraStatus(), true);
  }

}
