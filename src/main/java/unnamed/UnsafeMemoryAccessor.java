/*
 * Unsafe-based memory accessor that sends boolean and byte writes and boolean reads to
 * MemoryUtil's aligned or unaligned variants, chosen by one static flag on each call. Float and
 * double access reuse the int and long accessors by reinterpreting bits.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryUtil.isUnsafeAccessorAvailable) {
            MemoryUtil.putBooleanAligned(obj, j, z);
        } else {
            MemoryUtil.putBooleanUnaligned(obj, j, z);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (MemoryUtil.isUnsafeAccessorAvailable) {
            return MemoryUtil.getBooleanAligned(obj, j);
        }
        return MemoryUtil.getBooleanUnaligned(obj, j);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtil.isUnsafeAccessorAvailable) {
            MemoryUtil.putByteAligned(obj, j, b);
        } else {
            MemoryUtil.putByteUnaligned(obj, j, b);
        }
    }

    @Override
    public final float getFloat(Object obj, long j) {
        // Reads the raw int and reinterprets its bits; stored int 1065353216 reads back as 1.0f.
        return Float.intBitsToFloat(getInt(obj, j));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits collapses every NaN to one canonical bit pattern, so a NaN's exact bits
        // are not preserved.
        putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(getLong(obj, j));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // Goes through putLong with the same bit reinterpretation; doubleToLongBits also
        // canonicalizes NaN.
        putLong(obj, j, Double.doubleToLongBits(d));
    }
}
