package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class NoOpToggleHandler extends gy1 implements db1 {
    public static final NoOpToggleHandler INSTANCE = new NoOpToggleHandler();

    public NoOpToggleHandler() {
        super(1);
    }

    @Override
    public Object P(Object o) {
        onToggle((Boolean) o);
        return hy4.a;
    }

    public final void onToggle(boolean enabled) {
    }
}
