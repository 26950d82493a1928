/*
 * Java handle to a native pair of ints. The constructors create an empty pair, a pair of given
 * values or a copy of another pair, and each owns its native object; getters and setters reach the
 * two fields through JNI.
 */
package augment.core;

public class pairii {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected pairii(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(pairii obj) {
    // A null pair maps to pointer 0 for the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_pairii(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public pairii() {
    this(AugmentJNI.new_pairii__SWIG_0(), true);
  }

  public pairii(int first, int second) {
    this(AugmentJNI.new_pairii__SWIG_1(first, second), true);
  }

  public pairii(pairii p) {
    // The copy is made natively from p's pointer, so p must still wrap a live pair.
    this(AugmentJNI.new_pairii__SWIG_2(pairii.getCPtr(p), p), true);
  }

  public void setFirst(int value) {
    AugmentJNI.pairii_first_set(swigCPtr, this, value);
  }

  public int getFirst() {
    return AugmentJNI.pairii_first_get(swigCPtr, this);
  }

  public void setSecond(int value) {
    AugmentJNI.pairii_second_set(swigCPtr, this, value);
  }

  public int getSecond() {
    return AugmentJNI.pairii_second_get(swigCPtr, this);
  }

}
