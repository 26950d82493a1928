/*
 * Java handle to a native vector of strings. Each method forwards to JNI with the stored pointer,
 * so nothing is cached on the Java side; sizes and capacities come back as long. Both public
 * constructors allocate and own the native vector, and delete, also run by finalize, frees it
 * once.
 */
package augment.core;

public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector() {
    // Creates an empty native vector owned by this wrapper.
    this(AugmentJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(long n) {
    // Creates the native vector with n passed as its size argument.
    this(AugmentJNI.new_StringVector__SWIG_1(n), true);
  }

  public long size() {
    return AugmentJNI.StringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return AugmentJNI.StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AugmentJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AugmentJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AugmentJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    // Appends at the end natively, so size grows by one.
    AugmentJNI.StringVector_add(swigCPtr, this, x);
  }

  /**
   * The index goes to the native side unchecked here, so out-of-range handling is left to the
   * native code.
   */
  public String get(int i) {
    return AugmentJNI.StringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    AugmentJNI.StringVector_set(swigCPtr, this, i, val);
  }

}
