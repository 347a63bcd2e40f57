/*
 * Small helpers that turn a boolean into 1 or 0 and null out a value equal to another.
 */
package unnamed;

public final class ValueConversions {
    public static final float toFloat(boolean value) {
        return value ? 1.0F : 0.0F;
    }

    public static final <T> T nullIfEqual(T value, Object other) {
        return value != null && Intrinsics.areEqual(other, value) ? null : value;
    }
}
