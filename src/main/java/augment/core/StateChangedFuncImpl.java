/*
 * Base for Java callbacks that the native side can invoke. The constructor creates the native
 * object and connects it to this instance, so native calls to call reach the subclass. The
 * ownership methods change which side frees the native object.
 */
package augment.core;

abstract class StateChangedFuncImpl {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StateChangedFuncImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StateChangedFuncImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_StateChangedFuncImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Drops ownership first, so delete only zeroes the pointer and leaves the native object alone.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AugmentJNI.StateChangedFuncImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AugmentJNI.StateChangedFuncImpl_change_ownership(this, swigCPtr, true);
  }

  protected abstract void call(State state);

  public StateChangedFuncImpl() {
    this(AugmentJNI.new_StateChangedFuncImpl(), true);
    AugmentJNI.StateChangedFuncImpl_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
