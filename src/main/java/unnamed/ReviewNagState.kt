package unnamed

/** The review nag's use count (ReviewNagStateProducer). */
data class ReviewNagState(val count: Int = 0) {
    /** The same state at use count [count]. */
    fun withCount(count: Int): ReviewNagState = copy(count = count)
}
