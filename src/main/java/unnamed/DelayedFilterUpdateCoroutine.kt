/*
 * Waits five seconds, then drops unsubscribed entries using the current subscriptions and the
 * given fetch results.
 */
package unnamed

private class DelayedFilterUpdateCoroutine(private val viewModel: WettenViewModel) {
  suspend operator fun invoke(params: Map<String, DocFetchResult.Success>) {
    kotlinx.coroutines.delay(5000)
    viewModel.dropUnsubscribed(viewModel.anySubs.value, params)
  }
}
