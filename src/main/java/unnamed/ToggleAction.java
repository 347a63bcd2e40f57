package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action that flips the shared Boolean state. TopBarIcon remembers one per state instance and
 * hands it to MenuToggle, so each tap switches the menu flag that TopBarContent reads.
 */
public final class ToggleAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $toggleState;

    public ToggleAction(MutableState<Boolean> toggleState) {
        super(0);
        $toggleState = toggleState;
    }

    @Override
    public Object invoke() {
        toggleValue();
        return hy4.a;
    }

    public final void toggleValue() {
        MutableState<Boolean> state = $toggleState;
        // The value is read and then written, so false becomes true and true becomes false on each
        // call.
        state.setValue(!state.getValue().booleanValue());
    }

}
