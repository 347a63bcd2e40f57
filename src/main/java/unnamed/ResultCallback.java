package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

/**
 * Adds onResult, which takes a DensityScope and a value, to Sizes.Callback.
 */
public interface ResultCallback extends Modifier.Element {
    Object onResult(Density scope, Object value);
}
