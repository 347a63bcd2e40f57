package unnamed

class AppSearchLoading {
    object AppSearch {
        suspend operator fun invoke(searching: Boolean, results: List<BwbSearchResult>?): Boolean {
            // True when not searching, or while searching with results still null.
            return !searching || results == null;
        }
    }
}
