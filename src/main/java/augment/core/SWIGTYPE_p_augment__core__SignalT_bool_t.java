/*
 * Opaque holder for one native address; getCPtr returns it, and returns 0 when passed null rather
 * than throwing.
 */
package augment.core;

public class SWIGTYPE_p_augment__core__SignalT_bool_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_augment__core__SignalT_bool_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_augment__core__SignalT_bool_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_augment__core__SignalT_bool_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
