/*
 * Runtime exception that can carry a pointer to a native exception object; delete frees that
 * object once, only when this wrapper owns it, and finalize calls delete.
 */
package augment.core;

public class AgtException extends RuntimeException {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AgtException(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Built from Java this way the pointer stays 0, so delete has nothing to free.
   */
  public AgtException(String message, Throwable cause) {
    super(message, cause);
  }

  protected static long getCPtr(AgtException obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a second delete or finalize cannot free
        // the same object twice.
        swigCMemOwn = false;
        AugmentJNI.delete_AgtException(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
