package unnamed;

import java.io.Closeable;

/** Facade: the invented name the decompiled code uses for kotlin.io.CloseableKt (closeFinally). */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
