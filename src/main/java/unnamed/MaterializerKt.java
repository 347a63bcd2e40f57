package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Facade: the invented name MaterializerKt for androidx.compose.ui.layout.LayoutKt (materializerOf; see the LayoutKt facade). */
public final class MaterializerKt {
    private MaterializerKt() {
    }

    public static <T> Function3<SkippableUpdater<T>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
