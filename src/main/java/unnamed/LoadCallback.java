/*
 * Registers separate callbacks for load success and load failure, each taking a LoadResult.
 */
package unnamed;

public interface LoadCallback {
    void setOnLoaded(ResultCallback<LoadResult> callback);

    void setOnFailed(ResultCallback<LoadResult> callback);
}
