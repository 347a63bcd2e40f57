/*
 * Derived value that returns the index of the current SettingsState each time it is evaluated. The
 * overlay remembers it once per pane and passes it down to the colour preview.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: WettenSettingsOverlay.kt */
public final class SettingsIndexState extends Lambda<Short> implements Function0<Short> {
    public final State<SettingsState> $settings$delegate;

    public SettingsIndexState(State<SettingsState> state) {
        super(0);
        this.$settings$delegate = state;
    }

    @Override
    public final Short invoke() {
        return ((SettingsState) this.$settings$delegate.getValue()).getIndex();
    }
}
