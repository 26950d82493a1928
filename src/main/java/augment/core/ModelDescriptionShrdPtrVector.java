/*
 * Java handle over a native list of Model3dDescription entries, with size, capacity, reserve,
 * clear, add, get and set each forwarded to AugmentJNI. Elements travel as native pointers: add
 * and set pass the element's pointer together with its wrapper, and get wraps whatever pointer
 * comes back. An owning list frees its native storage on delete() or finalization.
 */
package augment.core;

public class ModelDescriptionShrdPtrVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ModelDescriptionShrdPtrVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelDescriptionShrdPtrVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AugmentJNI.delete_ModelDescriptionShrdPtrVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public ModelDescriptionShrdPtrVector() {
    this(AugmentJNI.new_ModelDescriptionShrdPtrVector__SWIG_0(), true);
  }
  
  public ModelDescriptionShrdPtrVector(long n) {
    this(AugmentJNI.new_ModelDescriptionShrdPtrVector__SWIG_1(n), true);
  }
  
  public long size() {
    return AugmentJNI.ModelDescriptionShrdPtrVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return AugmentJNI.ModelDescriptionShrdPtrVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    AugmentJNI.ModelDescriptionShrdPtrVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return AugmentJNI.ModelDescriptionShrdPtrVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    AugmentJNI.ModelDescriptionShrdPtrVector_clear(swigCPtr, this);
  }
  
  /**
   * A null x reaches native code as pointer 0 through getCPtr.
   */
  public void add(Model3dDescription x) {
    AugmentJNI.ModelDescriptionShrdPtrVector_add(swigCPtr, this, Model3dDescription.getCPtr(x), x);
  }
  
  public Model3dDescription get(int i) {
    long cPtr = AugmentJNI.ModelDescriptionShrdPtrVector_get(swigCPtr, this, i);
    // A 0 pointer becomes null. Otherwise the new wrapper is marked owning, so its delete() or
    // finalization calls delete_Model3dDescription on the returned pointer, and a second get(i)
    // yields a separate wrapper.
    return (cPtr == 0) ? null : new Model3dDescription(cPtr, true);
  }
  
  public void set(int i, Model3dDescription val) {
    AugmentJNI.ModelDescriptionShrdPtrVector_set(swigCPtr, this, i, Model3dDescription.getCPtr(val), val);
  }
  
}
