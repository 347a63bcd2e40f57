/*
 * A composable contract that turns an InteractionSource into a Dp held in State, so callers read a
 * value that can change over time.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.interaction.InteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface PainterProvider {
  State<Dp> getPainter(InteractionSource painter, Composer composer, int changed);
}
