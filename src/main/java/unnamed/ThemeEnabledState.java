/*
 * Same rule as DarkModeEnabledState over the gy1, bb1 and da4 types. B returns true only when the
 * settings report dark mode and the show-shadow state is true, reading both on each call.
 */
package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class ThemeEnabledState extends gy1<Boolean> implements bb1<Boolean> {
    public final da4<SettingsState> $settings$delegate;
    public final da4<Boolean> $showShadow$delegate;

    public ThemeEnabledState(da4<SettingsState> state, da4<Boolean> state2) {
        super(0);
        this.$settings$delegate = state;
        this.$showShadow$delegate = state2;
    }

    @Override
    public final Boolean B() {
        return ((SettingsState) this.$settings$delegate.getValue()).isDarkMode()
                && (Boolean) this.$showShadow$delegate.getValue();
    }
}
