/*
 * Wraps a sun.misc.Unsafe instance for raw field and array memory access. The final methods pass
 * int, long and object reads and writes, field offsets and array layout queries straight through
 * to that instance. Subclasses decide how boolean, byte, float and double access is carried out.
 * As Unsafe defines it, the offset of element i in an array of class c is arrayBaseOffset(c) plus
 * i times arrayIndexScale(c).
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {

    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Access for these four types is left to subclasses; only int, long and object access is fixed
     * below.
     */
    public abstract boolean getBoolean(Object o, long offset);
    public abstract void putBoolean(Object o, long offset, boolean value);
    public abstract void putByte(Object o, long index, byte value);
    public abstract float getFloat(Object o, long offset);
    public abstract void putFloat(Object o, long index, float value);
    public abstract double getDouble(Object o, long offset);
    public abstract void putDouble(Object o, long offset, double value);

    public final int arrayBaseOffset(Class<?> cls) {
        return unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class<?> cls) {
        return unsafe.arrayIndexScale(cls);
    }

    public final int getInt(Object o, long offset) {
        return unsafe.getInt(o, offset);
    }

    public final long getLong(Object o, long offset) {
        return unsafe.getLong(o, offset);
    }

    public final long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public final Object getObject(Object o, long offset) {
        return unsafe.getObject(o, offset);
    }

    public final void putInt(Object o, long offset, int value) {
        unsafe.putInt(o, offset, value);
    }

    public final void putLong(Object o, long offset, long value) {
        unsafe.putLong(o, offset, value);
    }

    public final void putObject(Object o, long offset, Object value) {
        unsafe.putObject(o, offset, value);
    }
}
