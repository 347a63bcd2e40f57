package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Facade: androidx.compose.ui.layout.LayoutKt under its own name for the decompiled Java's inlined
 * layouts: materializerOf / a = materializerOf(modifier), typed on the SkippableUpdater facade; the
 * content hands the real boxed SkippableUpdater (l44.a) to the real materializer. Callers must not
 * import the real LayoutKt.
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Function3<SkippableUpdater<T>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        final Function3 real = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
        return (updater, composer, changed) -> {
            real.invoke(l44.boxed(updater.getComposer()), composer, changed);
            return Unit.INSTANCE;
        };
    }

    public static <T> Function3<SkippableUpdater<T>, Composer, Integer, Unit> a(Modifier modifier) {
        return materializerOf(modifier);
    }
}
