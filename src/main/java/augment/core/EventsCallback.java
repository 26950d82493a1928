/*
 * Wraps a native events-callback object obtained from instance(). Java can register an event
 * callback and deliver message strings to its slot, with ownership and deletion following the same
 * rules as EngineProxy.
 */
package augment.core;

public class EventsCallback extends NonCopyable {
	private transient long swigCPtr;

	protected EventsCallback(long cPtr, boolean cMemoryOwn) {
		super(AugmentJNI.EventsCallback_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(EventsCallback obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				throw new UnsupportedOperationException("C++ destructor does not have public access");
			}

			swigCPtr = 0;
		}
		super.delete();
	}

	public static EventsCallback instance() {
		return new EventsCallback(AugmentJNI.EventsCallback_instance(), false);
	}

	public void registerEventCallback(EngineEventsCallbackFunc callback) {
		// Passes both the native-ready form returned by makeNative and the original callback
		// object.
		AugmentJNI.EventsCallback_registerEventCallback(swigCPtr, this,
				EngineEventsCallbackFunc.getCPtr(EngineEventsCallbackFunc.makeNative(callback)), callback);
	}

	public void slotEventCallback(String message) {
		AugmentJNI.EventsCallback_slotEventCallback(swigCPtr, this, message);
	}

}
