package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action that sets the shared Boolean state to false. TopBarContent remembers one per state
 * instance and passes it to e9.a together with the current value of that state.
 */
public final class ResetAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $toggleState;

    public ResetAction(MutableState<Boolean> toggleState) {
        super(0);
        $toggleState = toggleState;
    }

    @Override
    public Object invoke() {
        resetValue();
        return hy4.a;
    }

    public final void resetValue() {
        $toggleState.setValue(Boolean.FALSE);
    }

}
