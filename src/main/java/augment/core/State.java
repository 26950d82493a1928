/*
 * Lists seventeen states and maps each to an int code: swigValue() returns it and swigToEnum turns
 * a code back into the constant. Codes come from the shared SwigNext counter at construction, so
 * here they follow declaration order, 0 for Default through 16 for ScanningIsNotTrackingWarning.
 */
package augment.core;

public enum State {
  Default,
  TrackingTrackerLess,
  TrackingCustomTracker,
  TrackingCloudTracker,
  TrackingAugmentTracker,
  BuildingStart,
  BuildingNone,
  BuildingBad,
  BuildingMedium,
  BuildingGood,
  BuildingCreation,
  BuildingSuccess,
  Scanning,
  ScanningQrCodeFound,
  ScanningCloudTrackerFound,
  ScanningTimeout,
  ScanningIsNotTrackingWarning;

  public final int swigValue() {
    return swigValue;
  }

  public static State swigToEnum(int swigValue) {
    State[] swigValues = State.class.getEnumConstants();
    // When codes match ordinals the array lookup answers directly, e.g. 12 gives Scanning; the
    // loop below covers codes set out of order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (State swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes such as -1 or 17 match no constant and end here.
    throw new IllegalArgumentException("No enum " + State.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private State() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private State(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code resets the counter so later constants continue from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private State(State swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
