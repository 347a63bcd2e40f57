/*
 * Returns the nag state that withCount gives for the index, without ever suspending.
 */
package unnamed

class ReviewNagStateProducer {
    suspend fun createContinuation(index: Int, nagState: ReviewNagState): ReviewNagState = nagState.withCount(index)
}
