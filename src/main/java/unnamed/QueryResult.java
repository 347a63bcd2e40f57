package unnamed;

/** The outcome of one query (FailedResult: the query and the error it ended with). */
public interface QueryResult {
}
