/*
 * Abstract bridge whose constructor creates a native object and connects it back to this Java
 * instance, so native calls reach the subclass's call(path, progress). Ownership can move between
 * the Java and native sides after construction.
 */
package augment.core;

abstract class ProgressCallbackFuncImpl {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ProgressCallbackFuncImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ProgressCallbackFuncImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_ProgressCallbackFuncImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    // Clearing the flag first makes delete() only zero the pointer, without freeing native memory.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side are updated, so the two sides agree on who frees the
    // object.
    AugmentJNI.ProgressCallbackFuncImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AugmentJNI.ProgressCallbackFuncImpl_change_ownership(this, swigCPtr, true);
  }
  
  protected abstract void call(String path, float progress);
  
  public ProgressCallbackFuncImpl() {
    this(AugmentJNI.new_ProgressCallbackFuncImpl(), true);
    AugmentJNI.ProgressCallbackFuncImpl_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
