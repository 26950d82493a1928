/*
 * Parses a unit name natively and maps the integer result to a Unit.
 */
package augment.core;

public class Augment {
  public static Unit from_string(String str) {
    return Unit.swigToEnum(AugmentJNI.from_string(str));
  }

}
