/*
 * Rebuilds a RangeState from a saved list, reading index 0 as max, 1 as value and 2 as offset; a
 * list shorter than three throws IndexOutOfBoundsException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RangeStateRestorer extends Lambda implements Function1 {

    public static final RangeStateRestorer INSTANCE = new RangeStateRestorer();

    public RangeStateRestorer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return restore((List) o);
    }

    public final RangeState restore(List<Float> it) {
        nr1.g(it, "it");
        return new RangeState(((Number) it.get(0)).floatValue(), ((Number) it.get(1)).floatValue(),
                ((Number) it.get(2)).floatValue());
    }
}
