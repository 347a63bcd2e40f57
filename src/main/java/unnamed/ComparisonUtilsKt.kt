/*
 * Orders nullable comparables with null first, e.g. compareNullable(null, 3) gives -1, and wraps
 * the standard natural-order comparator.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    return if (a === b) 0 else if (a == null) -1 else if (b == null) 1 else (a as Comparable<Any>).compareTo(b)
}

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    return kotlin.comparisons.naturalOrder<T>()
}
