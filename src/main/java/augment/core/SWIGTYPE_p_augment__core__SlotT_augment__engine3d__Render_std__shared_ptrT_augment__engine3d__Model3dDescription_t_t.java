/*
 * Wraps a native address in a long without ownership, so dropping the wrapper releases nothing
 * native. getCPtr returns the stored address, and a null argument becomes 0, the same value the
 * no-argument constructor stores.
 */
package augment.core;

public class SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_augment__core__SlotT_augment__engine3d__Render_std__shared_ptrT_augment__engine3d__Model3dDescription_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
