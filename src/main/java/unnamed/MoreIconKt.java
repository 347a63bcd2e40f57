package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented name the code calls for the material-icons MoreVert getter (getMoreIcon(Icons.Filled) = Icons.Filled.MoreVert). */
public final class MoreIconKt {
    private MoreIconKt() {
    }

    public static ImageVector getMoreIcon(Icons.Filled icons) {
        return MoreVertKt.getMoreVert(icons);
    }
}
