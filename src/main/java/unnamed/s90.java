package unnamed;

import androidx.compose.runtime.ComposerKt;

/** androidx.compose.runtime.ComposerKt's trace calls under their R8 names (O, Z, Y). */
public final class s90 {
    private s90() {
    }

    public static boolean O() {
        return ComposerKt.isTraceInProgress();
    }

    public static void Z(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void Y() {
        ComposerKt.traceEventEnd();
    }
}
