/*
 * Represents a native function object that receives a vector of materials, and lets Java supply
 * such a function by subclassing and overriding call. A subclass built through the protected
 * constructor gets an internal implementation whose call forwards back to it. That implementation
 * is wrapped in a native-backed proxy, and makeNative hands this proxy to native APIs in place of
 * the subclass.
 */
package augment.core;

public class MaterialBarRefreshCallbackFunc {
	/**
	 * Strong references to the forwarding implementation and its proxy keep both from being
	 * finalized, along with their native objects, while this object is reachable.
	 */
	private MaterialBarRefreshCallbackFuncImpl wrapper;
	private MaterialBarRefreshCallbackFunc proxy;
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected MaterialBarRefreshCallbackFunc(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(MaterialBarRefreshCallbackFunc obj) {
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
				AugmentJNI.delete_MaterialBarRefreshCallbackFunc(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * The subclass object itself gets no native address, since swigCPtr stays 0; only the proxy
	 * built around wrapper has one.
	 */
	protected MaterialBarRefreshCallbackFunc() {
		wrapper = new MaterialBarRefreshCallbackFuncImpl() {
			public void call(EngineProxyMaterialShrdPtrVector materials) {
				MaterialBarRefreshCallbackFunc.this.call(materials);
			}
		};
		proxy = new MaterialBarRefreshCallbackFunc(wrapper);
	}

	static MaterialBarRefreshCallbackFunc makeNative(MaterialBarRefreshCallbackFunc obj) {
		// Returns proxy for subclasses made with the protected constructor, and the object itself
		// for instances that wrap a native function directly.
		return (obj.wrapper != null) ? obj.proxy : obj;
	}

	public MaterialBarRefreshCallbackFunc(MaterialBarRefreshCallbackFunc other) {
		this(AugmentJNI.new_MaterialBarRefreshCallbackFunc__SWIG_0(getCPtr(other), other), true);
	}

	public void call(EngineProxyMaterialShrdPtrVector materials) {
		// Invokes the native function held at swigCPtr; subclasses override this to receive the
		// materials instead.
		AugmentJNI.MaterialBarRefreshCallbackFunc_call(swigCPtr, this,
				EngineProxyMaterialShrdPtrVector.getCPtr(materials), materials);
	}

	public MaterialBarRefreshCallbackFunc(
			SWIGTYPE_p_f_std__vector__std__shared_ptr__augment__display__EngineProxyMaterial______void data) {
		this(AugmentJNI.new_MaterialBarRefreshCallbackFunc__SWIG_1(
				SWIGTYPE_p_f_std__vector__std__shared_ptr__augment__display__EngineProxyMaterial______void.getCPtr(data)),
				true);
	}

	public MaterialBarRefreshCallbackFunc(MaterialBarRefreshCallbackFuncImpl f) {
		this(AugmentJNI.new_MaterialBarRefreshCallbackFunc__SWIG_2(MaterialBarRefreshCallbackFuncImpl.getCPtr(f), f),
				true);
	}

}
