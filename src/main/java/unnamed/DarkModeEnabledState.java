/*
 * Derived boolean for the dark-mode switch. It is true only when the current settings report dark
 * mode and the show-shadow state is also true, and both states are read again on each call.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/* compiled from: WettenSettingsOverlay.kt */
public final class DarkModeEnabledState extends Lambda<Boolean> implements Function0<Boolean> {
    public final State<SettingsState> $settings$delegate;
    public final State<Boolean> $showShadow$delegate;

    public DarkModeEnabledState(State<SettingsState> state, State<Boolean> state2) {
        super(0);
        this.$settings$delegate = state;
        this.$showShadow$delegate = state2;
    }

    @Override
    public final Boolean invoke() {
        return ((SettingsState) this.$settings$delegate.getValue()).isDarkMode()
                && (Boolean) this.$showShadow$delegate.getValue();
    }
}
