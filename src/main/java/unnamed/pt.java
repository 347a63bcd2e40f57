package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons getter under its R8 name: pt.a(Icons.Filled) = androidx.compose.material.icons.filled.ClearKt.getClear (a guess from the RenderToc filter field). */
public final class pt {
    private pt() {
    }

    public static ImageVector a(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.ClearKt.getClear(icons);
    }
}
