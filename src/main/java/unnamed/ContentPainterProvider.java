/*
 * Contract for Compose colour state from an enabled flag and an optional selected flag, with the
 * composer and changed bits of the Compose calling convention.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;

public interface ContentPainterProvider {
   State<Color> create(boolean enabled, boolean selected, Composer composer, int changed);

   State<Color> createSimple(boolean enabled, Composer composer, int changed);

   State<Color> createWithEffect(boolean enabled, boolean selected, Composer composer, int changed);
}
