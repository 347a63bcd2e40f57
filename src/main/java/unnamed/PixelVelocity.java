/*
 * Wraps a single long that holds two float components, read back as X from the high 32 bits and Y
 * from the low 32 bits. The static _impl methods work on the raw long, so callers can avoid
 * boxing. Instances only box that long, and equals, hashCode and toString delegate to the static
 * forms. Arithmetic decodes both components, combines them per axis and repacks the result through
 * g25.a.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PixelVelocity {
    public static final Companion Companion = new Companion(null);
    public static final long Zero = g25.a(0.0f, 0.0f);
    public final long packedValue;

    public PixelVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getZero() {
        return Zero;
    }

    public static final PixelVelocity box_impl(long value) {
        return new PixelVelocity(value);
    }

    public static long constructor_impl(long value) {
        return value;
    }

    /**
     * Bit 1 of mask keeps the current X and bit 2 keeps the current Y; for example, mask 1 with y
     * 5.0 returns the old X with a Y of 5.0.
     */
    public static long copy$default(long value, float x, float y, int mask, Object marker) {
        float newX;
        float newY;
        if ((mask & 1) != 0) {
            newX = getX_impl(value);
        } else {
            newX = x;
        }
        if ((mask & 2) != 0) {
            newY = getY_impl(value);
        } else {
            newY = y;
        }
        return copy(value, newX, newY);
    }

    /**
     * value is not read; the result depends only on x and y.
     */
    public static final long copy(long value, float x, float y) {
        return g25.a(x, y);
    }

    public static boolean equals_impl(long value, Object other) {
        if (!(other instanceof PixelVelocity)) {
            return false;
        }
        // Compares the packed bits, so components of 0.0 and -0.0 differ, while identical NaN bit
        // patterns match.
        if (value != ((PixelVelocity) other).unbox_impl()) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(long value, long other) {
        return value == other;
    }

    public static final float getX_impl(long value) {
        long high = value >> 32;
        o41 floatHelper = o41.a;
        return Float.intBitsToFloat((int) high);
    }

    public static final float getY_impl(long value) {
        long low = value & 4294967295L;
        o41 floatHelper = o41.a;
        return Float.intBitsToFloat((int) low);
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    public static final long minus(long value, long other) {
        return g25.a(getX_impl(value) - getX_impl(other), getY_impl(value) - getY_impl(other));
    }

    public static final long plus(long value, long other) {
        return g25.a(getX_impl(value) + getX_impl(other), getY_impl(value) + getY_impl(other));
    }

    /**
     * Both axes are scaled by the same factor; for example, (2, -3) times 0.5 gives (1, -1.5).
     */
    public static final long times(long value, float factor) {
        return g25.a(getX_impl(value) * factor, getY_impl(value) * factor);
    }

    /**
     * Example: an X of 1.5 and a Y of -2.0 give "(1.5, -2.0) px/sec".
     */
    public static String toString_impl(long value) {
        return "(" + getX_impl(value) + ", " + getY_impl(value) + ") px/sec";
    }

    public boolean equals(Object other) {
        return equals_impl(this.packedValue, other);
    }

    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public final long unbox_impl() {
        return this.packedValue;
    }

    public String toString() {
        return toString_impl(this.packedValue);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final long getZero() {
            return PixelVelocity.getZero();
        }

        public Companion() {
        }
    }
}
