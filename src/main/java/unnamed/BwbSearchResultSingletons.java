/*
 * Holds the one composable lambda that the search result row's add button uses as its content. The
 * lambda is created once in a static field, so every composition reuses the same instance.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The search result row's fixed composable lambdas, built once: the add button's content, the
 * label "Toevoegen".
 */
public final class BwbSearchResultSingletons {
    public static final BwbSearchResultSingletons INSTANCE = new BwbSearchResultSingletons();

    /**
     * The lambda is wrapped under a fixed key, without tracking, since it captures nothing.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1380512395, false, new AddButtonContent());

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }

    /** The add button's label. */
    static final class AddButtonContent extends Lambda implements Function3 {
        AddButtonContent() {
            super(3);
        }

        public final void content(RowScope $this$Button, Composer $composer, int $changed) {
            // Draws the label unless Compose reports the inputs unchanged and the composer is
            // skipping, in which case it skips to the group's end.
            if ((($changed & 81) != 16) || !$composer.getSkipping()) {
                TextKt.Text("Toevoegen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65534);
                return;
            }
            $composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Unboxes the generic arguments for content and returns Unit, as Function3 requires.
            content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
