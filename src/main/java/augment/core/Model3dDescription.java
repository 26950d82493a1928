/*
 * Wraps a native model description that holds a local directory string, a uuid string and an
 * embedded configuration. The strings go to and come from the native side on every call, and an
 * owning wrapper frees the native object on delete() or finalization.
 */
package augment.core;

public class Model3dDescription {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected Model3dDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Model3dDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_Model3dDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public Model3dDescription() {
    this(AugmentJNI.new_Model3dDescription(), true);
  }
  
  public void setLocalDirectory(String localDirectory) {
    AugmentJNI.Model3dDescription_setLocalDirectory(swigCPtr, this, localDirectory);
  }
  
  public void setUuid(String uuid) {
    AugmentJNI.Model3dDescription_setUuid(swigCPtr, this, uuid);
  }
  
  public String getLocalDirectory() {
    return AugmentJNI.Model3dDescription_getLocalDirectory(swigCPtr, this);
  }
  
  public String getUuid() {
    return AugmentJNI.Model3dDescription_getUuid(swigCPtr, this);
  }
  
  /**
   * The returned wrapper is non-owning, so deleting it never frees anything because the record
   * belongs to this description. Each call builds a new Java wrapper.
   */
  public Model3dConfiguration configuration() {
    return new Model3dConfiguration(AugmentJNI.Model3dDescription_configuration(swigCPtr, this), false);
  }
  
}
