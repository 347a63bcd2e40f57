// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

/** Stand-in for androidx.appsearch.app.SearchResult: one matching document. */
public final class SearchResult {
    private final GenericDocument document;

    SearchResult(GenericDocument document) {
        this.document = document;
    }

    public GenericDocument getGenericDocument() {
        return document;
    }

    public <T> T getDocument(Class<T> documentClass) throws AppSearchException {
        return document.toDocumentClass(documentClass);
    }
}
