package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Facade: the invented name CompositionLocals for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity, LocalLayoutDirection, LocalViewConfiguration). */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static ProvidableCompositionLocal<Density> localDensity() {
        return CompositionLocalsKt.getLocalDensity();
    }

    public static ProvidableCompositionLocal<LayoutDirection> localLayoutDirection() {
        return CompositionLocalsKt.getLocalLayoutDirection();
    }

    public static ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration() {
        return CompositionLocalsKt.getLocalViewConfiguration();
    }
}
