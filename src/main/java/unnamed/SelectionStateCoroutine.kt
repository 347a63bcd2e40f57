/*
 * Publishes the kept doc states plus a Loading entry for each given ID; on a key clash, Loading
 * wins.
 */
package unnamed

internal class SelectionStateCoroutine(
  private val viewModel: WettenViewModel,
  private val states: Map<String, DocState>,
  private val ids: Set<String>,
) {
  suspend fun apply() {
    viewModel.docLoadState.value = states + ids.associateWith { DocState.Loading(it) }
  }
}
