/*
 * Stores the grouped tables of contents, then puts them into the view model, in that order.
 */
package unnamed

import nl.zalvonor.wetten.model.toc.DbToc

private class TocRefreshCoroutine(private val viewModel: WettenViewModel) {
  suspend fun refresh(grouped: List<Pair<String, List<DbToc>>>) {
    viewModel.storeTocs(grouped)
    viewModel.putTocs(grouped)
  }
}
