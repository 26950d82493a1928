/*
 * Abstract director base: its constructor creates a native callback object and connects it so that
 * native calls to call reach the Java subclass's call. The owning flag decides whether delete
 * frees that native object, and swigReleaseOwnership and swigTakeOwnership move that ownership
 * between Java and the native side, telling the native side each time.
 */
package augment.core;

abstract class EngineEventsCallbackFuncImpl {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EngineEventsCallbackFuncImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EngineEventsCallbackFuncImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_EngineEventsCallbackFuncImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the pointer, so the native object is not
    // freed from here.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, neither delete nor finalize frees the native object; the native side is told it
    // now owns it.
    AugmentJNI.EngineEventsCallbackFuncImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AugmentJNI.EngineEventsCallbackFuncImpl_change_ownership(this, swigCPtr, true);
  }

  protected abstract void call(String url);

  public EngineEventsCallbackFuncImpl() {
    this(AugmentJNI.new_EngineEventsCallbackFuncImpl(), true);
    // Connecting needs swigCPtr, so it must follow the allocation made by the constructor call
    // above.
    AugmentJNI.EngineEventsCallbackFuncImpl_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
