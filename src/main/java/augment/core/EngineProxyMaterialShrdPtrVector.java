/*
 * Wraps a native vector of shared material pointers. Size, capacity, element access and changes
 * are forwarded to AugmentJNI, and the native vector is freed once, when this wrapper owns it.
 */
package augment.core;

public class EngineProxyMaterialShrdPtrVector {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected EngineProxyMaterialShrdPtrVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(EngineProxyMaterialShrdPtrVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Clearing the flag before the native free and zeroing the address afterwards make a later
	 * call, such as the one from finalize, do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				AugmentJNI.delete_EngineProxyMaterialShrdPtrVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public EngineProxyMaterialShrdPtrVector() {
		this(AugmentJNI.new_EngineProxyMaterialShrdPtrVector__SWIG_0(), true);
	}

	public EngineProxyMaterialShrdPtrVector(long n) {
		// Asks the native side for a vector sized by n; this wrapper owns it.
		this(AugmentJNI.new_EngineProxyMaterialShrdPtrVector__SWIG_1(n), true);
	}

	public long size() {
		return AugmentJNI.EngineProxyMaterialShrdPtrVector_size(swigCPtr, this);
	}

	public long capacity() {
		return AugmentJNI.EngineProxyMaterialShrdPtrVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		AugmentJNI.EngineProxyMaterialShrdPtrVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return AugmentJNI.EngineProxyMaterialShrdPtrVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		AugmentJNI.EngineProxyMaterialShrdPtrVector_clear(swigCPtr, this);
	}

	public void add(EngineProxyMaterial x) {
		// A null material is sent as address 0.
		AugmentJNI.EngineProxyMaterialShrdPtrVector_add(swigCPtr, this, EngineProxyMaterial.getCPtr(x), x);
	}

	public EngineProxyMaterial get(int i) {
		// Each call wraps the element in a new owning EngineProxyMaterial, so two calls for the
		// same index give two separate wrappers; a 0 address gives null.
		long cPtr = AugmentJNI.EngineProxyMaterialShrdPtrVector_get(swigCPtr, this, i);
		return (cPtr == 0) ? null : new EngineProxyMaterial(cPtr, true);
	}

	public void set(int i, EngineProxyMaterial val) {
		AugmentJNI.EngineProxyMaterialShrdPtrVector_set(swigCPtr, this, i, EngineProxyMaterial.getCPtr(val), val);
	}

}
