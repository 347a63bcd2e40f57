package unnamed;

import androidx.compose.ui.Modifier;

public interface TickListener extends Modifier.Element {
    /**
     * Function to be called on progress in time.
     *
     * @param frameTimeMillis the frame time in milliseconds
     */
    void onTick(long frameTimeMillis);
}
