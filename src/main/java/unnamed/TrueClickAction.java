package unnamed;

/* compiled from: WettenSettingsOverlay.kt */
public final class TrueClickAction extends gy1 implements bb1 {
    public final db1<Boolean, hy4> setOpenDialog;

    public TrueClickAction(db1<? super Boolean, hy4> function1) {
        super(0);
        this.setOpenDialog = (db1<Boolean, hy4>) function1;
    }

    @Override
    public Object B() {
        click();
        return hy4.a;
    }

    public final void click() {
        this.setOpenDialog.P(Boolean.TRUE);
    }
}
