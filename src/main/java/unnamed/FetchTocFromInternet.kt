/*
 * Loads a document by id and returns that id paired with its table-of-contents nodes, or null when
 * loading fails.
 */
package unnamed

class FetchTocFromInternet(private val viewModel: WettenViewModel, private val docId: String) {
    suspend operator fun invoke(): Pair<String, List<TocNode>>? {
        try {
            val result = viewModel.bwbRepository.loadDoc(docId);
            return when (result) {
                is DocFetchResult.Failure -> null
                is DocFetchResult.Success -> {
                    viewModel.setDocData(result);
                    docId to result.tocNodes
                }
            };
        } catch (e: Exception) {
            // Exceptions are logged with the doc id and exception class name, then yield null just
            // as a Failure result does.
            viewModel.logError("<wettenzoeker/" + docId + "> " + e::class.simpleName + ": " + e.message);
            return null;
        }
    }
}
