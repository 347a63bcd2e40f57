package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter AddIconKt.getAddIcon = androidx.compose.material.icons.filled.AddKt.getAdd (Icons.Filled). */
public final class AddIconKt {
    private AddIconKt() {
    }

    public static ImageVector getAddIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.AddKt.getAdd(icons);
    }
}
