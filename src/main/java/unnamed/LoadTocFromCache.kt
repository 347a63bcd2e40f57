package unnamed

class LoadTocFromCache(private val viewModel: WettenViewModel, private val docId: String, private val tocSource: TocLoadState) {
    suspend operator fun invoke() {
        val states = viewModel.tocState.value;
        // Membership is checked in tocStates; if docId is absent there, its tocState entry is
        // removed.
        viewModel.tocState.value = if (viewModel.tocStates.value.containsKey(docId)) states + (docId to tocSource) else states - docId;
    }
}
