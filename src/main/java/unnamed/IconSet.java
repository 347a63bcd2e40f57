package unnamed;

import androidx.compose.material.icons.Icons;

/** Facade: the invented name IconSet for androidx.compose.material.icons.Icons.Filled (= Icons.Default). */
public final class IconSet {
    public static final Icons.Filled INSTANCE = Icons.Filled.INSTANCE;

    private IconSet() {
    }
}
