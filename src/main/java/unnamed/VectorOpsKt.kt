/*
 * Helpers on rc receivers that obtain an instance through c() and transfer values index by index.
 */
package unnamed

fun createVector(value: Float) = nc(value)

inline fun <T : rc> T.copyVector(): T = newVectorInstance().also { clone ->
    repeat(clone.b()) { index ->
        clone.e(index, a(index))
    }
}

inline fun <T : rc> T.copyVectorInto(source: T) {
    // The loop count comes from the receiver's b().
    repeat(b()) { index ->
        e(index, source.a(index))
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T : rc> T.newVectorInstance(): T = c() as T
