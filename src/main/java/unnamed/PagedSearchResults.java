/*
 * Pages through search results on an executor. The first fetchPage runs a global query when no
 * database name is given, otherwise a query of the named database, and records the search type.
 * Later calls pass the stored continuation token to getNextPage and may log stats. Each page
 * replaces the token. close invalidates the token on the executor and marks the object closed,
 * after which getNextPageAsync fails its state check.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public class PagedSearchResults implements SearchResults {
    /**
     * Token from the last page fetched, 0 before any fetch.
     */
    public long continuationToken;
    public boolean closed = false;
    public boolean firstPage = true;
    /**
     * Starts at 3 and is set to 1 or 2 by the first fetch; later pages use it as the stats search
     * type.
     */
    public int searchType = 3;
    public final String chunkName;
    public final Executor executor;
    public final SearchSpec options;
    public final String query;
    public final AppSearchImpl service;
    public final CallerAccess tokenStore;
    public final InitializeCallback listener;
    public final String name;

    public PagedSearchResults(AppSearchImpl appSearchImpl, Executor executor, String packageName, String name, String chunkName, SearchSpec searchSpec, InitializeCallback initializeCallback) {
        this.service = Preconditions.checkNotNull(appSearchImpl);
        this.executor = Preconditions.checkNotNull(executor);
        String checkedPackageName = Preconditions.checkNotNull(packageName);
        // The package name is stored as query and passed as the calling package to every service
        // call.
        this.query = checkedPackageName;
        this.tokenStore = new CallerAccess(checkedPackageName);
        this.name = name;
        this.chunkName = Preconditions.checkNotNull(chunkName);
        this.options = Preconditions.checkNotNull(searchSpec);
        this.listener = initializeCallback;
    }

    private Object closeInternal() throws AppSearchException {
        this.service.invalidateNextPageToken(this.query, this.continuationToken);
        this.closed = true;
        return null;
    }

    private List fetchPage() throws AppSearchException {
        SearchResultPage page;
        SearchStats.Builder statsBuilder;
        if (this.firstPage) {
            this.firstPage = false;
            // A null name selects a global query with caller access; otherwise only the named
            // database is searched.
            if (this.name == null) {
                this.searchType = 2;
                page = this.service.globalQuery(this.chunkName, this.options, this.tokenStore, this.listener);
            } else {
                this.searchType = 1;
                page = this.service.query(this.query, this.name, this.chunkName, this.options, this.listener);
            }
        } else {
            // Stats are built only when a listener exists, and the database is recorded only for
            // per-database searches.
            if (this.listener != null) {
                statsBuilder = new SearchStats.Builder(this.searchType, this.query);
                if (this.name != null) {
                    statsBuilder.setDatabase(this.name);
                }
            } else {
                statsBuilder = null;
            }
            page = this.service.getNextPage(this.query, this.continuationToken, statsBuilder);
            InitializeCallback initializeCallback = this.listener;
            if (initializeCallback != null && statsBuilder != null) {
                initializeCallback.logStats(statsBuilder.build());
            }
        }
        this.continuationToken = page.getNextPageToken();
        return page.getResults();
    }

    @Override // unnamed.SearchResults
    public ListenableFuture<List<SearchPage>> getNextPageAsync() {
        // Throws IllegalStateException once closeInternal has run; a close still queued does not
        // block it.
        Preconditions.checkState(!this.closed, "SearchResults has already been closed");
        return FutureUtil.execute(this.executor, () -> fetchPage());
    }

    @Override // unnamed.SearchResults
    public void close() {
        // closed is set only inside the executor task, so close calls made before that task runs
        // each queue another invalidation.
        if (this.closed) {
            return;
        }
        FutureUtil.execute(this.executor, () -> closeInternal());
    }
}
