package unnamed;

import java.util.Set;

/** kotlin.collections.SetsKt under its R8 name: d = emptySet, f = setOf(vararg). */
public final class sz3 {
    private sz3() {
    }

    public static <T> Set<T> d() {
        return kotlin.collections.SetsKt.emptySet();
    }

    @SafeVarargs
    public static <T> Set<T> f(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
