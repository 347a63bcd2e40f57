package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter ClearIconKt.getClearIcon = androidx.compose.material.icons.filled.ClearKt.getClear (Icons.Filled). */
public final class ClearIconKt {
    private ClearIconKt() {
    }

    public static ImageVector getClearIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.ClearKt.getClear(icons);
    }
}
