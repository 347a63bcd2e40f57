package unnamed

internal class SingleTocFetchCoroutine(
  private val viewModel: WettenViewModel,
  private val id: String,
) {
  suspend fun fetch() {
    kotlinx.coroutines.delay(500)
    val content = viewModel.repository.getDocContent(id)
    // Adds or replaces only this id's entry. All other entries stay.
    viewModel.tocStates.value = viewModel.tocStates.value + (id to content)
  }
}
