package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

/**
 * Adds onResult, which takes a DensityScope and a value, to Sizes.Callback. T is the result it is
 * set for (LoadCallback's ResultCallback<LoadResult>); onResult does not use it.
 */
public interface ResultCallback<T> extends Modifier.Element {
    Object onResult(Density scope, Object value);
}
