package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class CloseOverlayAction extends gy1 implements bb1 {
    public final bb1<hy4> onClose;
    public final db1<String, hy4> onSelect;

    public CloseOverlayAction(bb1<hy4> onClose2, db1<? super String, hy4> onSelect2) {
        super(0);
        this.onClose = onClose2;
        this.onSelect = (db1<String, hy4>) onSelect2;
    }

    @Override
    public Object B() {
        close();
        return hy4.a;
    }

    public final void close() {
        this.onClose.B();
        this.onSelect.P(MainDestination.getRoute$default(MainDestination.INSTANCE, null, 1, null));
    }
}
