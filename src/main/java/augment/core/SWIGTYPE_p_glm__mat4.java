/*
 * Opaque native address holder; getCPtr returns the address, or 0 for a null wrapper.
 */
package augment.core;

public class SWIGTYPE_p_glm__mat4 {
  private transient long swigCPtr;

  protected SWIGTYPE_p_glm__mat4(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_glm__mat4() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_glm__mat4 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
