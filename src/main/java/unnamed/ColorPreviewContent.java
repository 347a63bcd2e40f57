package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class ColorPreviewContent extends gy1 implements rb1 {
    public final da4<Short> $index$delegate;
    public final long $dark;
    public final long $light;

    public ColorPreviewContent(da4<Short> state, long j, long j2) {
        super(2);
        this.$index$delegate = state;
        this.$dark = j;
        this.$light = j2;
    }

    public final void renderPreview(q90 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(533747340, changed, -1,
                        "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous>.<anonymous>.<anonymous> (WettenSettingsOverlay.kt:165)");
            }
            SettingsOverlayKt.ColorPreview(this.$index$delegate, this.$dark, this.$light, composer, 6);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object o0(Object o, Object o1) {
        renderPreview((q90) o, ((Number) o1).intValue());
        return hy4.a;
    }
}
