/*
 * Java form of a native callback that takes a url string. A subclass built with the protected
 * no-arg constructor overrides call; that constructor creates an EngineEventsCallbackFuncImpl
 * director whose call forwards back to this object, and a second instance, proxy, wrapping that
 * director natively. makeNative hands registration code the proxy for such subclasses, so native
 * code reaches the Java override, and the object itself otherwise.
 */
package augment.core;

public class EngineEventsCallbackFunc {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EngineEventsCallbackFunc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EngineEventsCallbackFunc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_EngineEventsCallbackFunc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * This constructor allocates no native object of its own, so swigCPtr stays 0 and only proxy
   * holds a native pointer.
   */
  protected EngineEventsCallbackFunc() {
    wrapper = new EngineEventsCallbackFuncImpl() {
      public void call(String url) {
        EngineEventsCallbackFunc.this.call(url);
      }
    };
    proxy = new EngineEventsCallbackFunc(wrapper);
  }

  static EngineEventsCallbackFunc makeNative(EngineEventsCallbackFunc proxy) {
    // Only the no-arg constructor sets wrapper, so instances made from a pointer or another
    // callback are passed unchanged.
    return (proxy.wrapper != null) ? proxy.proxy : proxy;
  }

  public EngineEventsCallbackFunc(EngineEventsCallbackFunc other) {
    // Copies another callback natively; a null other is passed as pointer 0.
    this(AugmentJNI.new_EngineEventsCallbackFunc__SWIG_0(EngineEventsCallbackFunc.getCPtr(other), other), true);
  }

  /**
   * Base behaviour invokes the native callback; subclasses override it to receive native calls
   * through the director.
   */
  public void call(String url) {
    AugmentJNI.EngineEventsCallbackFunc_call(swigCPtr, this, url);
  }

  public EngineEventsCallbackFunc(SWIGTYPE_p_f_std__string__void callback) {
    this(AugmentJNI.new_EngineEventsCallbackFunc__SWIG_1(SWIGTYPE_p_f_std__string__void.getCPtr(callback)), true);
  }

  public EngineEventsCallbackFunc(EngineEventsCallbackFuncImpl callback) {
    this(AugmentJNI.new_EngineEventsCallbackFunc__SWIG_2(EngineEventsCallbackFuncImpl.getCPtr(callback), callback), true);
  }

  /**
   * Held in fields so the director and proxy stay reachable as long as this object is.
   */
  private EngineEventsCallbackFuncImpl wrapper;
  private EngineEventsCallbackFunc proxy;
}
