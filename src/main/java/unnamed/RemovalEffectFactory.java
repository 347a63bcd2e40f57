/*
 * DisposableEffect body that captures the swipe state and the removal callback and returns a
 * RemovalDisposable. Nothing happens when the effect starts, so the removal check runs only when
 * Compose disposes the effect.
 */
package unnamed;

import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemovalEffectFactory extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final SwipeableState<Integer> $swipeableState;
    public final Function0<Unit> $onRemoved;

    public RemovalEffectFactory(SwipeableState<Integer> swipeableState, Function0<Unit> onRemoved) {
        super(1);
        this.$swipeableState = swipeableState;
        this.$onRemoved = onRemoved;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope DisposableEffect) {
        nr1.g(DisposableEffect, "$this$DisposableEffect");
        // The disposable reads the swipe state's current value when it is disposed, not when it is
        // created here.
        return new RemovalDisposable(this.$swipeableState, this.$onRemoved);
    }
}
