/*
 * Abstract base whose native counterpart calls back into the Java call method once connected;
 * subclasses implement call to receive material vectors.
 */
package augment.core;

abstract class MaterialBarRefreshCallbackFuncImpl {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MaterialBarRefreshCallbackFuncImpl(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MaterialBarRefreshCallbackFuncImpl obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				AugmentJNI.delete_MaterialBarRefreshCallbackFuncImpl(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	protected void swigDirectorDisconnect() {
		// Drops ownership before delete, so the native object is left in place and only the
		// address is cleared.
		swigCMemOwn = false;
		delete();
	}

	/**
	 * Updates both the Java flag and the native side's record of ownership; swigTakeOwnership does
	 * the reverse.
	 */
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		AugmentJNI.MaterialBarRefreshCallbackFuncImpl_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		AugmentJNI.MaterialBarRefreshCallbackFuncImpl_change_ownership(this, swigCPtr, true);
	}

	public MaterialBarRefreshCallbackFuncImpl() {
		this(AugmentJNI.new_MaterialBarRefreshCallbackFuncImpl(), true);
		// Links the new native object to this Java object so that native invocations reach call.
		// This step must follow this(...), because it needs the address stored there.
		AugmentJNI.MaterialBarRefreshCallbackFuncImpl_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

	protected abstract void call(EngineProxyMaterialShrdPtrVector materials);

}
