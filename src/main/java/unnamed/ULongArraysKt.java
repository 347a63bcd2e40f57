/*
 * Wraps a long array as a random-access List of gx4 values that reads the array directly on each
 * call, so later writes to the array show through the list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public class ULongArraysKt {

    public static final List<gx4>asList(final long[] array) {

        final class LongArrayView extends q0 implements RandomAccess {
            @Override
            public int b() {
                return hx4.u(array);
            }

            public final boolean containsLong(long element) {
                return hx4.h(array, element);
            }

            @Override
            public final boolean contains(Object element) {
                // Arguments that are not gx4, null included, never match: contains returns false,
                // and indexOf and lastIndexOf return -1. gx4 arguments are unwrapped with h() and
                // searched as raw longs.
                if (!(element instanceof gx4)) {
                    return false;
                }
                return containsLong(((gx4) element).h());
            }

            public final long getLong(int index) {
                return hx4.r(array, index);
            }

            public final int indexOfLong(long element) {
                return ki.a0(array, element);
            }

            @Override
            public Object get(int index) {
                // Each call wraps the raw long currently at index through gx4.a.
                return gx4.a(getLong(index));
            }

            public final int lastIndexOfLong(long element) {
                return ki.j0(array, element);
            }

            @Override
            public final int indexOf(Object element) {
                if (!(element instanceof gx4)) {
                    return -1;
                }
                return indexOfLong(((gx4) element).h());
            }

            @Override
            public final boolean isEmpty() {
                return hx4.w(array);
            }

            @Override
            public final int lastIndexOf(Object element) {
                if (!(element instanceof gx4)) {
                    return -1;
                }
                return lastIndexOfLong(((gx4) element).h());
            }
        }
        return new LongArrayView();
    }

}
