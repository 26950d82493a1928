/*
 * Java handle to a native singleton that holds the current State. instance returns a fresh
 * non-owning wrapper on each call, states cross JNI as integers, and one callback can be
 * registered or unregistered for state changes.
 */
package augment.core;

public class StateController {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StateController(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StateController obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Reached only by a wrapper that owns its pointer; none from instance does, and the native
        // object cannot be destroyed from Java.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public static StateController instance() {
    // Ownership false means delete only zeroes this wrapper's pointer and leaves the singleton
    // alone.
    return new StateController(AugmentJNI.StateController_instance(), false);
  }

  public State getState() {
    // An integer with no matching State constant raises IllegalArgumentException.
    return State.swigToEnum(AugmentJNI.StateController_getState(swigCPtr, this));
  }

  public void setState(State state) {
    AugmentJNI.StateController_setState(swigCPtr, this, state.swigValue());
  }

  public void registerStateChangeCallback(StateChangedFunc callback) {
    // The native pointer comes from makeNative on the callback, and the Java callback object
    // itself is passed alongside it.
    AugmentJNI.StateController_registerStateChangeCallback(swigCPtr, this,
        StateChangedFunc.getCPtr(StateChangedFunc.makeNative(callback)), callback);
  }

  public void unregisterStateChangeCallback() {
    AugmentJNI.StateController_unregisterStateChangeCallback(swigCPtr, this);
  }

}
