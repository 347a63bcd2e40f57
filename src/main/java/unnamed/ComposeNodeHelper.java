/*
 * Static attach and detach hooks taking an Applier; both bodies are empty.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class ComposeNodeHelper<N> {
    public static void attachNode(Applier applier) {
    }

    public static void detachNode(Applier applier) {
    }
}
