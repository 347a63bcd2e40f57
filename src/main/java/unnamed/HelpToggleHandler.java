package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class HelpToggleHandler extends gy1 implements db1 {
    public final WettenViewModel $vm;

    public HelpToggleHandler(WettenViewModel wettenViewModel) {
        super(1);
        this.$vm = wettenViewModel;
    }

    @Override
    public Object P(Object o) {
        onToggle((Boolean) o);
        return hy4.a;
    }

    public final void onToggle(boolean enabled) {
        this.$vm.setHelpEnabled(enabled);
    }
}
