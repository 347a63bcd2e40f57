// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.appsearch.app.SearchSpec: namespaces to search, page size, ranking. */
public final class SearchSpec {
    public static final int RANKING_STRATEGY_NONE = 0;
    public static final int RANKING_STRATEGY_CREATION_TIMESTAMP = 2;

    private final List<String> filterNamespaces;
    private final int resultCountPerPage;
    private final int rankingStrategy;
    private final int snippetCount;

    private SearchSpec(List<String> filterNamespaces, int resultCountPerPage, int rankingStrategy, int snippetCount) {
        this.filterNamespaces = Collections.unmodifiableList(filterNamespaces);
        this.resultCountPerPage = resultCountPerPage;
        this.rankingStrategy = rankingStrategy;
        this.snippetCount = snippetCount;
    }

    /** The namespaces searched; empty means all. */
    public List<String> getFilterNamespaces() {
        return filterNamespaces;
    }

    public int getResultCountPerPage() {
        return resultCountPerPage;
    }

    public int getRankingStrategy() {
        return rankingStrategy;
    }

    public int getSnippetCount() {
        return snippetCount;
    }

    public static final class Builder {
        private final List<String> filterNamespaces = new ArrayList<>();
        private int resultCountPerPage = 10;
        private int rankingStrategy = RANKING_STRATEGY_NONE;
        private int snippetCount;

        public Builder addFilterNamespaces(String... namespaces) {
            filterNamespaces.addAll(Arrays.asList(namespaces));
            return this;
        }

        public Builder setResultCountPerPage(int resultCountPerPage) {
            // The library also rejects counts above its per-page maximum; this stub checks only
            // the lower bound.
            if (resultCountPerPage < 0) {
                throw new IllegalArgumentException("resultCountPerPage must be >= 0");
            }
            this.resultCountPerPage = resultCountPerPage;
            return this;
        }

        public Builder setRankingStrategy(int rankingStrategy) {
            // Unlike the library, this stub accepts any ranking value without a range check.
            this.rankingStrategy = rankingStrategy;
            return this;
        }

        public Builder setSnippetCount(int snippetCount) {
            this.snippetCount = snippetCount;
            return this;
        }

        public SearchSpec build() {
            return new SearchSpec(new ArrayList<>(filterNamespaces), resultCountPerPage, rankingStrategy, snippetCount);
        }
    }
}
