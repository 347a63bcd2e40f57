package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class SettingsIndexState extends gy1<Short> implements bb1<Short> {
    public final da4<SettingsState> $settings$delegate;

    public SettingsIndexState(da4<SettingsState> state) {
        super(0);
        this.$settings$delegate = state;
    }

    @Override
    public final Short B() {
        return ((SettingsState) this.$settings$delegate.getValue()).getIndex();
    }
}
