/*
 * Waits one second, then passes only the given IDs to dropUnsubscribed.
 */
package unnamed

private class DelayedSetUpdateCoroutine(private val viewModel: WettenViewModel) {
  suspend operator fun invoke(params: Set<String>) {
    kotlinx.coroutines.delay(1000)
    viewModel.dropUnsubscribed(params)
  }
}
