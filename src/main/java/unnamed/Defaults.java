/*
 * Reports whether a ValueToken equals ValueToken.DEFAULT by equals-based comparison.
 */
package unnamed;

public final class Defaults {


  public static final boolean isDefault(ValueToken value) {
    return Intrinsics.areEqual(value, ValueToken.DEFAULT);
  }
}
