package unnamed

class DocTocLoader(private val viewModel: WettenViewModel, private val fetched: DocFetchResult, private val docId: String) {
    suspend operator fun invoke(): TocLoadState.Loaded {
        // fetched must be Fetched; any other result throws ClassCastException here.
        var docTocs = viewModel.buildTocs((fetched as DocFetchResult.Fetched).items, docId);
        // Tocs are stored and cached before the loaded state is built.
        viewModel.storeDocTocs(docId, docTocs);
        viewModel.cacheDocData(docId, docTocs);
        return viewModel.buildDocToc(docTocs, docId);
    }
}
