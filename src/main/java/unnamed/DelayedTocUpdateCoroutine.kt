/*
 * Waits ten seconds, then drops unsubscribed entries using the current subscriptions and the given
 * tables of contents.
 */
package unnamed

import nl.zalvonor.wetten.model.toc.DbToc

private class DelayedTocUpdateCoroutine(private val viewModel: WettenViewModel) {
  suspend operator fun invoke(params: Map<String, List<DbToc>>) {
    kotlinx.coroutines.delay(10000)
    viewModel.dropUnsubscribed(viewModel.anySubs.value, tocs = params)
  }
}
