package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * androidx.compose.ui.platform.CompositionLocalsKt under its R8 name: d = getLocalClipboardManager,
 * e = getLocalDensity, f = getLocalFocusManager, j = getLocalLayoutDirection, o = getLocalViewConfiguration.
 */
public final class da0 {
    private da0() {
    }

    public static ProvidableCompositionLocal<ClipboardManager> d() {
        return CompositionLocalsKt.getLocalClipboardManager();
    }

    public static ProvidableCompositionLocal<Density> e() {
        return CompositionLocalsKt.getLocalDensity();
    }

    public static ProvidableCompositionLocal<FocusManager> f() {
        return CompositionLocalsKt.getLocalFocusManager();
    }

    public static ProvidableCompositionLocal<LayoutDirection> j() {
        return CompositionLocalsKt.getLocalLayoutDirection();
    }

    public static ProvidableCompositionLocal<ViewConfiguration> o() {
        return CompositionLocalsKt.getLocalViewConfiguration();
    }
}
