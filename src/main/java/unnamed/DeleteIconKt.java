package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter DeleteIconKt.getDeleteIcon = androidx.compose.material.icons.filled.DeleteKt.getDelete (Icons.Filled). */
public final class DeleteIconKt {
    private DeleteIconKt() {
    }

    public static ImageVector getDeleteIcon(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(icons);
    }
}
