/*
 * Java handle to a native state-change callback, holding the native pointer and whether this
 * object must free it. A subclass built with the no-argument constructor gets a native-backed
 * proxy. Calls on that proxy come back through a StateChangedFuncImpl to the subclass's call, and
 * makeNative picks the proxy.
 */
package augment.core;

public class StateChangedFunc {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StateChangedFunc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StateChangedFunc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this handle owns it, then zeroes the pointer, so later
   * calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_StateChangedFunc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected StateChangedFunc() {
    wrapper = new StateChangedFuncImpl() {
      public void call(State state) {
        StateChangedFunc.this.call(state);
      }
    };
    proxy = new StateChangedFunc(wrapper);
  }

  static StateChangedFunc makeNative(StateChangedFunc proxy) {
    // An object without a wrapper is already native-backed and is returned as it is.
    return (proxy.wrapper != null) ? proxy.proxy : proxy;
  }

  public StateChangedFunc(StateChangedFunc other) {
    this(AugmentJNI.new_StateChangedFunc__SWIG_0(StateChangedFunc.getCPtr(other), other), true);
  }

  public void call(State state) {
    AugmentJNI.StateChangedFunc_call(swigCPtr, this, state.swigValue());
  }

  public StateChangedFunc(SWIGTYPE_p_f_enum_augment__tracking__State__void callback) {
    this(AugmentJNI.new_StateChangedFunc__SWIG_1(SWIGTYPE_p_f_enum_augment__tracking__State__void.getCPtr(callback)), true);
  }

  public StateChangedFunc(StateChangedFuncImpl callback) {
    this(AugmentJNI.new_StateChangedFunc__SWIG_2(StateChangedFuncImpl.getCPtr(callback), callback), true);
  }

  private StateChangedFuncImpl wrapper;
  private StateChangedFunc proxy;
}
