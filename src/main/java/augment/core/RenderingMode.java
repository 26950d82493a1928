/*
 * Lists five rendering modes and maps each to an int code for crossing into native code:
 * swigValue() returns a constant's code and swigToEnum turns a code back into the constant. Codes
 * come from the shared SwigNext counter at construction, so here they run 0 to 4 in declaration
 * order.
 */
package augment.core;

public enum RenderingMode {
  Tracker,
  StaticBackground,
  Builder,
  Scanner,
  Viewer;

  public final int swigValue() {
    return swigValue;
  }

  public static RenderingMode swigToEnum(int swigValue) {
    RenderingMode[] swigValues = RenderingMode.class.getEnumConstants();
    // Fast path when the code equals the ordinal, e.g. 2 gives Builder without scanning; -1 or 5
    // fall through and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RenderingMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RenderingMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RenderingMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RenderingMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RenderingMode(RenderingMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
