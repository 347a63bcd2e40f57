// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.Closeable;

/** Stand-in for androidx.appsearch.app.AppSearchSession: one open database. */
public interface AppSearchSession extends Closeable {
    /**
     * This stub declares only these calls; the library's session also offers getSchemaAsync,
     * requestFlushAsync and others.
     */
    ListenableFuture<SetSchemaResponse> setSchemaAsync(SetSchemaRequest request);

    ListenableFuture<AppSearchBatchResult<String, Void>> putAsync(PutDocumentsRequest request);

    ListenableFuture<AppSearchBatchResult<String, GenericDocument>> getByDocumentIdAsync(GetByDocumentIdRequest request);

    SearchResults search(String queryExpression, SearchSpec searchSpec);

    ListenableFuture<AppSearchBatchResult<String, Void>> removeAsync(RemoveByDocumentIdRequest request);

    ListenableFuture<Void> removeAsync(String queryExpression, SearchSpec searchSpec);

    @Override
    void close();
}
