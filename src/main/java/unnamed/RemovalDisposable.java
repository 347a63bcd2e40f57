/*
 * Effect cleanup that runs onRemoved when the effect is disposed. It does so only if the swipe has
 * settled on value 2, the value ThresholdsProvider assigns to the far offset.
 */
package unnamed;

import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemovalDisposable implements DisposableEffectResult {
    public final SwipeableState<Integer> swipeable;
    public final Function0<Unit> onRemoved;

    public RemovalDisposable(SwipeableState<Integer> swipeable, Function0<Unit> onRemoved) {
        this.swipeable = swipeable;
        this.onRemoved = onRemoved;
    }

    @Override // unnamed.mo0
    public void dispose() {
        if (((Number) this.swipeable.getCurrentValue()).intValue() == 2) {
            this.onRemoved.invoke();
        }
    }
}
