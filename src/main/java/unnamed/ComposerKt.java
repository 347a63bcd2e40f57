package unnamed;

/**
 * androidx.compose.runtime.ComposerKt's trace calls, for Java files of package unnamed that name
 * ComposerKt without importing it: the real names and the R8 letters (O, Z, Y) hand on to the real class.
 */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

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
