/*
 * Holds the address of a native material and forwards queries about it through AugmentJNI. The
 * native object is freed at most once, by delete or at finalization, and only when this wrapper
 * owns it.
 */
package augment.core;

public class EngineProxyMaterial {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	protected EngineProxyMaterial(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(EngineProxyMaterial obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Clears the ownership flag before freeing and zeroes the address afterwards, so repeated
	 * calls, including the one from finalize, never free the object twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				AugmentJNI.delete_EngineProxyMaterial(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public EngineProxyMaterial(SelectableMaterial nativeMat) {
		// Builds a new native material from the selectable material's address; this wrapper owns
		// the result.
		this(AugmentJNI.new_EngineProxyMaterial(SelectableMaterial.getCPtr(nativeMat), nativeMat), true);
	}

	public boolean isUsed() {
		return AugmentJNI.EngineProxyMaterial_isUsed(swigCPtr, this);
	}

	public String name() {
		return AugmentJNI.EngineProxyMaterial_name(swigCPtr, this);
	}

	public float colorComponentAt(int index) {
		return AugmentJNI.EngineProxyMaterial_colorComponentAt(swigCPtr, this, index);
	}

	public String thumbnailPath() {
		return AugmentJNI.EngineProxyMaterial_thumbnailPath(swigCPtr, this);
	}

}
