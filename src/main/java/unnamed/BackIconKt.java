package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter BackIconKt.getBackIcon = androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack (Icons.Filled). */
public final class BackIconKt {
    private BackIconKt() {
    }

    public static ImageVector getBackIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(icons);
    }
}
