/*
 * Represents a coroutine context as a left-leaning chain: each node pairs the context built so far
 * with the element added last, ending at a context that is not a CombinedContext. get and minusKey
 * walk the chain from the newest element back, while fold visits elements from oldest to newest.
 * equals compares element sets through size and containsElement, so chains holding the same
 * elements in a different order are equal.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext.Element

// An entity to represent the combined context
class CombinedContext(
        val left: CoroutineContext,
        val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    /**
     * Looks at the newest element first, so a key present twice resolves to the later one; the
     * loop instead of recursion keeps long chains off the call stack.
     */
    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * Folds the left side first, so operation sees elements in the order they were added.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(left.fold(initial, operation), element)

    /**
     * A match removes only this node's element. When nothing was removed the identity check
     * returns this unchanged, and a left side that became empty is unwrapped to the bare element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    fun containsElement(candidate: Element): Boolean = get(candidate.key) == candidate

    fun containsAllElements(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!containsElement(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return containsElement(next as Element)
            }
        }
    }

    /**
     * Starts at 2 for this node's element plus the innermost non-combined left, then adds one per
     * nested node; CombinedContext(CombinedContext(a, b), c) gives 3.
     */
    fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is CombinedContext && other.size() == this.size() && other.containsAllElements(this)
    }

    /**
     * Summing the two hashes makes the result depend on how the chain is nested, not only on which
     * elements it holds.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String {
        @Suppress("LocalVariableName")
        val Fold = object : (String, Element) -> String {
            override fun invoke(acc: String, element: Element): String =
                    if (acc.isEmpty()) "$element"
                    else "$acc, $element"
        }
        return "[" + fold("", Fold) + "]"
    }
}
