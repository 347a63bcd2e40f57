/*
 * Base for main-thread dispatchers. Its toString gives Dispatchers.Main or
 * Dispatchers.Main.immediate when this is that exact instance, and class name plus hex address
 * otherwise.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherBase extends CoroutineDispatcher {
    public abstract MainDispatcherBase getImmediate();

    public final String describeMainDispatcher() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        if ((CoroutineDispatcher) this == main) {
            return "Dispatchers.Main";
        }
        CoroutineDispatcher immediate = null;
        try {
            // getImmediate may throw UnsupportedOperationException; immediate then stays null, so
            // the identity test below fails.
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
            // the main dispatcher has no immediate variant
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Once the argument passes the check, the same dispatcher is returned for any value, so no
        // limited view is created.
        unnamed.ParallelismChecks.checkParallelism(parallelism);
        return this;
    }

    @Override
    public String toString() {
        String key = describeMainDispatcher();
        if (key != null) {
            return key;
        }
        return unnamed.DebugStrings.getClassSimpleName(this) + "@" + unnamed.DebugStrings.getHexAddress(this);
    }
}
