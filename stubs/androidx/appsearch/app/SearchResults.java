// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.appsearch.app.SearchResults: the matches of one query, handed out a page
 * at a time; an empty page marks the end.
 */
public final class SearchResults implements Closeable {
    private final List<SearchResult> matches;
    private final int pageSize;
    private int next;
    private boolean closed;

    SearchResults(List<SearchResult> matches, int pageSize) {
        this.matches = matches;
        this.pageSize = pageSize;
    }

    public ListenableFuture<List<SearchResult>> getNextPageAsync() {
        if (closed) {
            return Futures.immediateFailedFuture(new IllegalStateException("SearchResults has already been closed"));
        }
        int end = pageSize == 0 ? matches.size() : Math.min(matches.size(), next + pageSize);
        List<SearchResult> page = end > next
                ? Collections.unmodifiableList(new ArrayList<>(matches.subList(next, end)))
                : Collections.emptyList();
        next = end;
        return Futures.immediateFuture(page);
    }

    @Override
    public void close() {
        closed = true;
    }
}
