/*
 * Enum of touch action phases whose integer values match a native enum; swigValue gives a
 * constant's integer for native calls and swigToEnum maps an integer back.
 */
package augment.core;

public enum Action {
  Pressed,
  Move,
  Released;

  public final int swigValue() {
    return swigValue;
  }

  public static Action swigToEnum(int swigValue) {
    Action[] swigValues = Action.class.getEnumConstants();
    // Fast path: when values run from 0 without gaps, a value equals its ordinal and indexes the
    // array directly, e.g. 1 gives Move.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan for values set explicitly; an integer no constant has raises
    // IllegalArgumentException.
    for (Action swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Action.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Action() {
    // Each constant without an explicit value takes the counter and bumps it, so Pressed, Move and
    // Released get 0, 1 and 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Action(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Action(Action swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
