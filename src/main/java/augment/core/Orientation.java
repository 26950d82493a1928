/*
 * Lists device orientations and maps each one to an integer shared with native code. The
 * no-argument constructor numbers them 0 to 4 in declaration order.
 */
package augment.core;

public enum Orientation {
  Unknown,
  Portrait,
  LandscapeRight,
  PortraitUpsideDown,
  LandscapeLeft;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static Orientation swigToEnum(int swigValue) {
    // The fast path indexes by position when the value there matches, so 2 gives LandscapeRight.
    // Otherwise a linear scan runs, and an unknown value such as 7 throws.
    Orientation[] swigValues = Orientation.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Orientation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Orientation.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private Orientation() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private Orientation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private Orientation(Orientation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
