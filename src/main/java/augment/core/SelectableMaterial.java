/*
 * Java handle for a native material record whose fields are read and written through AugmentJNI
 * calls keyed by the held address swigCPtr. swigCMemOwn decides whether this handle frees the
 * native object: the public constructor creates one and owns it, while the protected constructor
 * adopts an address with whatever ownership the caller states. delete() frees at most once and
 * zeroes the address, and finalize calls it as a fallback.
 */
package augment.core;

public class SelectableMaterial {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SelectableMaterial(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SelectableMaterial obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag before the native delete and zeroing the address afterwards make a second
    // call, e.g. from finalize after an explicit delete(), do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_SelectableMaterial(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SelectableMaterial() {
    // The native object is created first and then adopted with ownership true, so this handle
    // frees it on delete().
    this(AugmentJNI.new_SelectableMaterial(), true);
  }

  public void setIsUsed(boolean value) {
    AugmentJNI.SelectableMaterial_setIsUsed(swigCPtr, this, value);
  }

  public void setModelDescription(Model3dDescription value) {
    // Both the address and the Java object are passed; getCPtr turns a null value into address 0.
    AugmentJNI.SelectableMaterial_setModelDescription(swigCPtr, this, Model3dDescription.getCPtr(value), value);
  }

  public void setName(String value) {
    AugmentJNI.SelectableMaterial_setName(swigCPtr, this, value);
  }

  public void setReferenceName(String value) {
    AugmentJNI.SelectableMaterial_setReferenceName(swigCPtr, this, value);
  }

  public void setThumbnailPath(String value) {
    AugmentJNI.SelectableMaterial_setThumbnailPath(swigCPtr, this, value);
  }

  public void setDiffuseColor(SWIGTYPE_p_std__arrayT_float_4_t value) {
    AugmentJNI.SelectableMaterial_setDiffuseColor(swigCPtr, this, SWIGTYPE_p_std__arrayT_float_4_t.getCPtr(value));
  }

  public boolean getIsUsed() {
    return AugmentJNI.SelectableMaterial_getIsUsed(swigCPtr, this);
  }

  public Model3dDescription getModelDescription() {
    long cPtr = AugmentJNI.SelectableMaterial_getModelDescription(swigCPtr, this);
    // A zero address yields null; otherwise the returned Model3dDescription is marked as owning
    // its native object.
    return (cPtr == 0) ? null : new Model3dDescription(cPtr, true);
  }

  public String getName() {
    return AugmentJNI.SelectableMaterial_getName(swigCPtr, this);
  }

  public String getReferenceName() {
    return AugmentJNI.SelectableMaterial_getReferenceName(swigCPtr, this);
  }

  public String getThumbnailPath() {
    return AugmentJNI.SelectableMaterial_getThumbnailPath(swigCPtr, this);
  }

  public SWIGTYPE_p_std__arrayT_float_4_t getDiffuseColor() {
    // Built with ownership false and no zero check, so a zero address gives a wrapper holding 0.
    return new SWIGTYPE_p_std__arrayT_float_4_t(AugmentJNI.SelectableMaterial_getDiffuseColor(swigCPtr, this), false);
  }

}
