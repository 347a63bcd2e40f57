package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Facade: the invented icon getter EnterKeyIcon.get = androidx.compose.material.icons.filled.KeyboardReturnKt.getKeyboardReturn (Icons.Filled). */
public final class EnterKeyIcon {
    private EnterKeyIcon() {
    }

    @SuppressWarnings("deprecation")
    public static ImageVector get(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.KeyboardReturnKt.getKeyboardReturn(icons);
    }
}
