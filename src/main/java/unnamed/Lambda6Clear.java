/*
 * Zero-argument callback that empties the remembered search text: invoke calls clear, which writes
 * an empty string into the captured state through AppBarSearchLambda6.updateValue so that its
 * readers recompose.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class Lambda6Clear extends Lambda implements Function0 {

    public final MutableState<String> $state;

    public Lambda6Clear(MutableState<String> $state) {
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
