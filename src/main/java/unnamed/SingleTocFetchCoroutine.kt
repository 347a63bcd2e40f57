/*
 * After half a second, fetches one doc's content and adds it to the load state under that ID.
 */
package unnamed

internal class SingleTocFetchCoroutine(
  private val viewModel: WettenViewModel,
  private val id: String,
) {
  suspend fun fetch() {
    kotlinx.coroutines.delay(500)
    val content = viewModel.getDocContent(id)
    viewModel.docLoadState.value = viewModel.docLoadState.value + (id to content)
  }
}
