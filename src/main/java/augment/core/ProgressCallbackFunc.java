/*
 * Native callback object that takes a path and a float progress. It can be built from another
 * instance, a native function pointer, or a ProgressCallbackFuncImpl. Subclasses override call()
 * and use the protected constructor, which routes native invocations back to the override through
 * an internal Impl and a native-backed proxy. makeNative then picks the object to hand to native
 * code.
 */
package augment.core;

public class ProgressCallbackFunc {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ProgressCallbackFunc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ProgressCallbackFunc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_ProgressCallbackFunc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected ProgressCallbackFunc() {
    // This instance keeps swigCPtr at 0. The anonymous Impl forwards native calls to the
    // overridden call(), and proxy is the native object that wraps it.
    wrapper = new ProgressCallbackFuncImpl() {
      public void call(String path, float progress) {
        ProgressCallbackFunc.this.call(path, progress);
      }
    };
    proxy = new ProgressCallbackFunc(wrapper);
  }

  static ProgressCallbackFunc makeNative(ProgressCallbackFunc proxy) {
    // Subclass instances have a wrapper and yield their proxy, while the others are already native
    // and are returned unchanged.
    return (proxy.wrapper != null) ? proxy.proxy : proxy;
  }
  public ProgressCallbackFunc(ProgressCallbackFunc other) {
    this(AugmentJNI.new_ProgressCallbackFunc__SWIG_0(ProgressCallbackFunc.getCPtr(other), other), true);
  }
  
  public void call(String path, float progress) {
    AugmentJNI.ProgressCallbackFunc_call(swigCPtr, this, path, progress);
  }
  
  public ProgressCallbackFunc(SWIGTYPE_p_f_std__string_float__void callback) {
    this(AugmentJNI.new_ProgressCallbackFunc__SWIG_1(SWIGTYPE_p_f_std__string_float__void.getCPtr(callback)), true);
  }
  
  public ProgressCallbackFunc(ProgressCallbackFuncImpl callback) {
    this(AugmentJNI.new_ProgressCallbackFunc__SWIG_2(ProgressCallbackFuncImpl.getCPtr(callback), callback), true);
  }
  
  private ProgressCallbackFuncImpl wrapper;
  private ProgressCallbackFunc proxy;
}
