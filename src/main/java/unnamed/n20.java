package unnamed;

/** kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under its R8 name: x = collectionSizeOrDefault. */
public final class n20 {
    private n20() {
    }

    public static <T> int x(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
