/*
 * Result returned by CardDisposableEffect; it holds the delete callback until Compose disposes the
 * effect, then calls it once per dispose.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeCallback implements DisposableEffectResult {
    public final Function0<Unit> onDelete;

    public DisposeCallback(Function0<Unit> onDelete) {
        this.onDelete = onDelete;
    }

    // Runs the callback when the effect is disposed
    @Override
    public void dispose() {
        this.onDelete.invoke();
    }
}
