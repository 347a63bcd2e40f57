package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class ShowSettingsAction extends gy1 implements bb1 {
    public final ik2<Boolean> helpVisible;

    public ShowSettingsAction(ik2<Boolean> helpVisible2) {
        super(0);
        this.helpVisible = helpVisible2;
    }

    @Override
    public Object B() {
        show();
        return hy4.a;
    }

    public final void show() {
        WettenSettingsOverlayKt.access$setVisible(this.helpVisible, true);
    }
}
