/*
 * Interface exposing integer height and width plus a FontWeight through getFrame.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface Dimensions {
    int getHeight();

    int getWidth();

    FontWeight getFrame();

    interface Marker {
    }
}
