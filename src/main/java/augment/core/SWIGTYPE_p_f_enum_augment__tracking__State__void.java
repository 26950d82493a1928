/*
 * Holder for a native address kept as a long and never freed here; getCPtr returns it, or 0 if
 * given null.
 */
package augment.core;

public class SWIGTYPE_p_f_enum_augment__tracking__State__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_enum_augment__tracking__State__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_enum_augment__tracking__State__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_enum_augment__tracking__State__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
