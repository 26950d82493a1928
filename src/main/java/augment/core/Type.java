/*
 * Enum of gesture kinds whose integers match a native enum; swigToEnum maps an integer back to its
 * constant.
 */
package augment.core;

public enum Type {
  Tap,
  OneFingerPan,
  TwoFingerPan,
  Pinch;

  public final int swigValue() {
    return swigValue;
  }

  public static Type swigToEnum(int swigValue) {
    Type[] swigValues = Type.class.getEnumConstants();
    // Values run from 0 without gaps, so an integer indexes the array directly, e.g. 3 gives
    // Pinch.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan; an unknown integer raises IllegalArgumentException.
    for (Type swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Type() {
    // The shared counter numbers the constants 0 to 3 in declaration order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Type(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Type(Type swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
