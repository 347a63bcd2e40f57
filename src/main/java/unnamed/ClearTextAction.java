package unnamed;

/**
 * Zero-argument action. FavoritesDialogCard passes it to DialogScaffold as its first argument.
 */
public final class ClearTextAction extends gy1 implements bb1 {
    public final db1<? super String, hy4> onText;

    public ClearTextAction(db1<? super String, hy4> onText) {
        super(0);
        this.onText = onText;
    }

    @Override
    public Object B() {
        clearText();
        return hy4.a;
    }

    public final void clearText() {
        // Always sends an empty string, never the current text.
        this.onText.P("");
    }
}
