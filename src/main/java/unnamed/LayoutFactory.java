/*
 * Contract for building an Outline from a packed size, layout direction and density.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface LayoutFactory {
    Outline create(long size, LayoutDirection layoutDirection, Density density);
}
