/*
 * Java handle for a native size of up to three float components plus a Unit, stored natively and
 * read or written through AugmentJNI using the held address. Each public constructor picks a
 * native overload by argument count and takes ownership of the result; delete() frees it once if
 * owned, and finalize calls delete() as a fallback.
 */
package augment.core;

public class Size {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Size(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Size obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The ownership flag is cleared before the native free and the address zeroed after, so repeat
    // calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_Size(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Size(float px, float py, float pz, Unit pUnit) {
    // The Unit crosses as its int code from swigValue(); a null pUnit throws NullPointerException
    // before any native call.
    this(AugmentJNI.new_Size__SWIG_0(px, py, pz, pUnit.swigValue()), true);
  }

  public Size(float px, float py, float pz) {
    this(AugmentJNI.new_Size__SWIG_1(px, py, pz), true);
  }

  public Size(float px, float py) {
    this(AugmentJNI.new_Size__SWIG_2(px, py), true);
  }

  public Size(float px) {
    this(AugmentJNI.new_Size__SWIG_3(px), true);
  }

  public Size() {
    this(AugmentJNI.new_Size__SWIG_4(), true);
  }

  public void standardize() {
    AugmentJNI.Size_standardize(swigCPtr, this);
  }

  public void convertToUnit(Unit pUnit) {
    AugmentJNI.Size_convertToUnit(swigCPtr, this, pUnit.swigValue());
  }

  public void setX(float value) {
    AugmentJNI.Size_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return AugmentJNI.Size_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    AugmentJNI.Size_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return AugmentJNI.Size_y_get(swigCPtr, this);
  }

  public void setZ(float value) {
    AugmentJNI.Size_z_set(swigCPtr, this, value);
  }

  public float getZ() {
    return AugmentJNI.Size_z_get(swigCPtr, this);
  }

  public void setUnit(Unit value) {
    // value.swigValue() makes a null value throw NullPointerException before reaching native code.
    AugmentJNI.Size_unit_set(swigCPtr, this, value.swigValue());
  }

  public Unit getUnit() {
    return Unit.swigToEnum(AugmentJNI.Size_unit_get(swigCPtr, this));
  }

}
