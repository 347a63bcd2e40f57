package unnamed

class DocTocLoader(private val viewModel: WettenViewModel, private val fetched: DocFetchResult, private val docId: String) {
    suspend operator fun invoke(): TocResult.Loaded {
        // fetched must be Success; any other result throws ClassCastException here.
        var docTocs = viewModel.tocsWithNumbers((fetched as DocFetchResult.Success).tocNodes, docId);
        // Tocs are stored and cached before the loaded state is built.
        viewModel.putTocInDb(docId, docTocs);
        viewModel.setTocsData(docId, docTocs);
        return viewModel.buildTocLoadedState(docTocs, docId);
    }
}
