/*
 * Callback that receives one Kotlin Result of type T, which carries either a value or a failure.
 */
package unnamed;

import kotlin.Result;

public interface ResultHandler<T> {
    void onResult(Result<T> result);
}
