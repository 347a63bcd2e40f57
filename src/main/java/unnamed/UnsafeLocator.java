/*
 * Looks up the sun.misc.Unsafe instance by scanning Unsafe's declared fields reflectively. It
 * returns the first value that is an Unsafe, or null when none is. run() exposes the same lookup
 * as a PrivilegedExceptionAction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction
{
    public static final Unsafe getUnsafe() throws IllegalAccessException
    {
        for(Field f : Unsafe.class.getDeclaredFields()) {
            // setAccessible is needed because the field holding the instance is not public.
            f.setAccessible(true);
            Object value = f.get((Object)null);
            if(Unsafe.class.isInstance(value)) {
                return (Unsafe)Unsafe.class.cast(value);
            }
        }
        // Reached only when no declared field holds an Unsafe instance.
        return (Unsafe)null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return UnsafeLocator.getUnsafe();
    }
}
