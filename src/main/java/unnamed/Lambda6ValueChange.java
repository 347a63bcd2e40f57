/*
 * One-argument callback that stores each new search text in the captured state: invoke casts the
 * argument to String, passes it through checkNotNullParameter and writes it with
 * AppBarSearchLambda6.updateValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class Lambda6ValueChange extends Lambda implements Function1 {

    public final MutableState<String> $state;

    public Lambda6ValueChange(MutableState<String> $state) {
        super(1);
        this.$state = $state;
    }

    @Override
    public Object invoke(Object p1) {
        onValueChange((String) p1);
        return Unit.INSTANCE;
    }

    public final void onValueChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppBarSearchLambda6.updateValue(this.$state, it);
    }
}
