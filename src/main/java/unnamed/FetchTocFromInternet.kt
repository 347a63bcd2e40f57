package unnamed

class FetchTocFromInternet(private val viewModel: WettenViewModel, private val docId: String) {
    suspend operator fun invoke(): Pair<String, List<RemoteDocItem>>? {
        try {
            val result = viewModel.repository.fetchDocData(docId);
            return when (result) {
                is DocFetchResult.Failed -> null
                is DocFetchResult.Fetched -> {
                    // Only a successful fetch is cached.
                    viewModel.cacheDoc(result);
                    docId to result.items
                }
            };
        } catch (e: Exception) {
            // Any exception is logged with the doc id and gives null, the same as a failed fetch.
            viewModel.logError("<wettenzoeker/" + docId + "> " + e::class.simpleName + ": " + e.message);
            return null;
        }
    }
}
