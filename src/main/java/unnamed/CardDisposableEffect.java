/*
 * Builds the setup lambda that is passed to DisposableEffect inside FavoritesDialogCard. Running
 * it returns a DisposeCallback holding onDelete, so the delete callback runs when the effect
 * leaves the composition rather than when it is set up.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDisposableEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final Function0<Unit> onDelete;

    public CardDisposableEffect(Function0<Unit> onDelete) {
        super(1);
        this.onDelete = onDelete;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
        // The effect scope is only checked for null; nothing is done at setup time.
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        Function0<Unit> onDelete = this.onDelete;
        // The callback is stored but not invoked here; DisposeCallback.dispose calls it later.
        return new DisposeCallback(onDelete);
    }
}
