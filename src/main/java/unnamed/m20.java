package unnamed;

import java.util.List;

/** kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt) under its R8 name: m = emptyList, p = listOf(vararg), o = getLastIndex, w = throwIndexOverflow. */
public final class m20 {
    private m20() {
    }

    public static <T> List<T> m() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> p(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> int o(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static void w() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
