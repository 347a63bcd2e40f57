/*
 * Runs the view model's background load for one doc ID.
 */
package unnamed

internal class ItemLoadCoroutine(private val viewModel: WettenViewModel, private val id: String) {
  suspend fun load() {
    viewModel.loadDocInBg(id)
  }
}
