/*
 * Zero-argument callback passed to SearchBar after the clear callback; it behaves exactly like
 * Lambda6Clear and sets the captured text state to an empty string through
 * AppBarSearchLambda6.updateValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class Lambda6Trailing extends Lambda implements Function0 {

    public final MutableState<String> $state;

    public Lambda6Trailing(MutableState<String> $state) {
        super(0);
        this.$state = $state;
    }

    @Override
    public Object invoke() {
        clear();
        return Unit.INSTANCE;
    }

    public final void clear() {
        AppBarSearchLambda6.updateValue(this.$state, "");
    }
}
