/*
 * Declares an animation spec that can turn itself into a vectorized spec for any AnimationVector
 * type. It needs a TwoWayConverter that maps values of T to vectors and back.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface ProjectingSource<T> extends AnimationSpec<T> {
   <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<T, V> projection);
}
