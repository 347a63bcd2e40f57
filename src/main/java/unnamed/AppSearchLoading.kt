package unnamed

class AppSearchLoading {
    object AppSearch {
        suspend operator fun invoke(searching: Boolean, results: List<BwbSearchResult>?): Boolean {
            // True only while searching with results still null.
            return searching && results == null;
        }
    }
}
