/*
 * Returns MonotonicFrameClock.Key whatever clock is passed, for looking up a frame clock in a
 * CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MonotonicFrameClock;

public final class ConfigRegistry {
    public static CoroutineContext.Key getDefaultRegistry(MonotonicFrameClock clock) {
        return MonotonicFrameClock.Key;
    }
}
