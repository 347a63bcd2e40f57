/*
 * A static pass-through to Compose's materializerOf that returns the library's result unchanged.
 * The private constructor keeps the class from being instantiated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** androidx.compose.ui.layout.LayoutKt under its R8 name: a = materializerOf(modifier). */
public final class f02 {
    private f02() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> a(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
