package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt) under its R8 name:
 * Z = firstOrNull, a0 = getOrNull, j0 = lastOrNull, r0 = plus(element).
 */
public final class u20 {
    private u20() {
    }

    public static <T> T Z(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T a0(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T j0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> r0(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
