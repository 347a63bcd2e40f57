/*
 * Pairs a query with the exception raised when running it, as one kind of QueryResult.
 */
package unnamed;

import java.util.Objects;

public final class FailedResult implements QueryResult {
    public final String query;
    public final Exception error;

    public final Exception getError(){return error;}
    @Override
    public boolean equals(Object o) {
        if( !(o instanceof FailedResult)) return false;
        FailedResult failedResult = (FailedResult) o;
        // Two results are equal when their queries match and their errors carry equal messages.
        // hashCode uses only the query, so equal results share a hash.
        return Objects.equals(query, failedResult.query) && Objects.equals(failedResult.error.getMessage(), error.getMessage());
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }

    public FailedResult(String q, Exception err) {
        query = q;
        error = err;
    }
}
