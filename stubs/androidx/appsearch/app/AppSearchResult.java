// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

/** Stand-in for androidx.appsearch.app.AppSearchResult: the outcome of one operation. */
public final class AppSearchResult<V> {
    public static final int RESULT_OK = 0;
    public static final int RESULT_INVALID_ARGUMENT = 3;
    public static final int RESULT_NOT_FOUND = 6;

    private final int resultCode;
    private final V resultValue;
    private final String errorMessage;

    private AppSearchResult(int resultCode, V resultValue, String errorMessage) {
        this.resultCode = resultCode;
        this.resultValue = resultValue;
        this.errorMessage = errorMessage;
    }

    public static <V> AppSearchResult<V> newSuccessfulResult(V value) {
        return new AppSearchResult<>(RESULT_OK, value, null);
    }

    public static <V> AppSearchResult<V> newFailedResult(int resultCode, String errorMessage) {
        return new AppSearchResult<>(resultCode, null, errorMessage);
    }

    public boolean isSuccess() {
        return resultCode == RESULT_OK;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Returns null on a failed result in this stub, whereas the library throws
     * IllegalStateException.
     */
    public V getResultValue() {
        return resultValue;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
