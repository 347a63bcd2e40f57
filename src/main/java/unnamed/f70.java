/*
 * Two static pass-throughs to Compose's composable-lambda factories, with no state of their own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name: b = composableLambda, c = composableLambdaInstance. */
public final class f70 {
    private f70() {
    }

    /**
     * Needs the current composer, so it belongs inside composition. The key, the tracked flag and
     * the block pass through unchanged.
     */
    public static ComposableLambda b(Composer composer, int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    /**
     * Takes no composer, so it can build the lambda outside composition.
     */
    public static ComposableLambda c(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
