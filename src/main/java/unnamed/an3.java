package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons getter under its R8 name: an3.a(Icons.Filled) = androidx.compose.material.icons.filled.RestoreKt.getRestore (a guess from the RenderToc filter field). */
public final class an3 {
    private an3() {
    }

    public static ImageVector a(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.RestoreKt.getRestore(icons);
    }
}
