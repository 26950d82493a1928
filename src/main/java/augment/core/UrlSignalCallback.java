/*
 * Java handle to a native singleton that relays url signals: a callback registered with
 * registerUrlSignalCallback is stored natively, and slotUrlCallback sends a url into the native
 * side.
 */
package augment.core;

public class UrlSignalCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UrlSignalCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UrlSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Only a wrapper owning its pointer gets here, and none from instance does.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public static UrlSignalCallback instance() {
    // A non-owning wrapper on each call, so deleting it never touches the singleton.
    return new UrlSignalCallback(AugmentJNI.UrlSignalCallback_instance(), false);
  }

  public void registerUrlSignalCallback(EngineEventsCallbackFunc callback) {
    // Passing makeNative's pointer lets a Java subclass's call override receive the urls; the Java
    // object is passed too.
    AugmentJNI.UrlSignalCallback_registerUrlSignalCallback(swigCPtr, this,
        EngineEventsCallbackFunc.getCPtr(EngineEventsCallbackFunc.makeNative(callback)), callback);
  }

  public void slotUrlCallback(String url) {
    AugmentJNI.UrlSignalCallback_slotUrlCallback(swigCPtr, this, url);
  }

}
