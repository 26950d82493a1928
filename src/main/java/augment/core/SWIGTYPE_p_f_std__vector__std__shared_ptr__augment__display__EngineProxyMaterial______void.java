/*
 * Holds a native address as a long; the class neither reads nor frees its target. Both
 * constructors only set that address, the empty one to 0, and getCPtr returns it or 0 for null.
 */
package augment.core;

public class SWIGTYPE_p_f_std__vector__std__shared_ptr__augment__display__EngineProxyMaterial______void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_std__vector__std__shared_ptr__augment__display__EngineProxyMaterial______void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_std__vector__std__shared_ptr__augment__display__EngineProxyMaterial______void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_std__vector__std__shared_ptr__augment__display__EngineProxyMaterial______void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
