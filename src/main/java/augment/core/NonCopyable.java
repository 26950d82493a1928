/*
 * Base handle for a native type whose destructor is not public, so it has no public constructor
 * and no finalize.
 */
package augment.core;

public class NonCopyable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected NonCopyable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(NonCopyable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is already cleared, so a second delete() skips this throw and only zeroes
        // swigCPtr.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }
  
}
