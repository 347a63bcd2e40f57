/*
 * Stores the given TOC state under docId in docSections while docLoadState still holds docId;
 * otherwise removes that entry.
 */
package unnamed

class LoadTocFromCache(private val viewModel: WettenViewModel, private val docId: String, private val tocSource: TocResult) {
    suspend operator fun invoke() {
        val states = viewModel.docSections.value;
        viewModel.docSections.value = if (viewModel.docLoadState.value.containsKey(docId)) states + (docId to tocSource) else states - docId;
    }
}
