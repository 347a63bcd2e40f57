// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.appsearch.app.AppSearchBatchResult: per-key successes and failures. */
public final class AppSearchBatchResult<K, V> {
    private final Map<K, V> successes;
    private final Map<K, AppSearchResult<V>> failures;

    AppSearchBatchResult(Map<K, V> successes, Map<K, AppSearchResult<V>> failures) {
        this.successes = Collections.unmodifiableMap(successes);
        this.failures = Collections.unmodifiableMap(failures);
    }

    public boolean isSuccess() {
        return failures.isEmpty();
    }

    public Map<K, V> getSuccesses() {
        return successes;
    }

    public Map<K, AppSearchResult<V>> getFailures() {
        return failures;
    }

    static final class Builder<K, V> {
        private final Map<K, V> successes = new LinkedHashMap<>();
        private final Map<K, AppSearchResult<V>> failures = new LinkedHashMap<>();

        Builder<K, V> setSuccess(K key, V value) {
            failures.remove(key);
            successes.put(key, value);
            return this;
        }

        Builder<K, V> setFailure(K key, int resultCode, String message) {
            successes.remove(key);
            failures.put(key, AppSearchResult.newFailedResult(resultCode, message));
            return this;
        }

        /**
         * The built result wraps the builder's own maps, so later set calls show through it; the
         * library's builder copies its maps before changing them after build().
         */
        AppSearchBatchResult<K, V> build() {
            return new AppSearchBatchResult<>(successes, failures);
        }
    }
}
