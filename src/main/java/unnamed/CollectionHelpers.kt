package unnamed

/**
 * Facade: the invented name CollectionHelpers for kotlin.collections.CollectionsKt, for
 * Java callers: throwIndexOverflow (an index counter wrapped past Int.MAX_VALUE),
 * collectionSizeOrDefault (a collection's size, else the default for an iterable of unknown size).
 */
object CollectionHelpers {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
