package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter CheckIconKt.getCheckIcon = androidx.compose.material.icons.filled.CheckKt.getCheck (Icons.Filled). */
public final class CheckIconKt {
    private CheckIconKt() {
    }

    public static ImageVector getCheckIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(icons);
    }
}
