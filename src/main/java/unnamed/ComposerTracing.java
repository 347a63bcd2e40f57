/*
 * Hands Compose's trace calls to the runtime's ComposerKt unchanged, so callers get the same
 * tracing as calling the runtime directly; the letter-named methods only call the named ones.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

/** androidx.compose.runtime.ComposerKt's trace calls, by their real names and R8 letters (O, Z, Y). */
public final class ComposerTracing {
    private ComposerTracing() {
    }

    public static boolean isTraceInProgress() {
        return ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        ComposerKt.traceEventEnd();
    }

    /**
     * O, Z and Y go through the named methods, so editing those also changes these.
     */
    public static boolean O() {
        return isTraceInProgress();
    }

    public static void Z(int key, int dirty1, int dirty2, String info) {
        traceEventStart(key, dirty1, dirty2, info);
    }

    public static void Y() {
        traceEventEnd();
    }
}
