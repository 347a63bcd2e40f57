/*
 * An animation spec for values of type T whose project method turns a T-to-V converter into a
 * vectorized spec over V.
 */
package unnamed;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface AnimatableState<T> extends AnimationSpec<T> {

    <V extends AnimationVector> VectorizedAnimationSpec<V> project(TwoWayConverter<T, V> projection);
}
