package unnamed;

/**
 * Passes an empty string to the handler. Here that handler is sendTextAndNavUp.
 */
public final class ClearSearchAction extends gy1 implements bb1 {
    public final db1<String, hy4> $onTextChange;

    public ClearSearchAction(db1<? super String, hy4> onTextChange) {
        super(0);
        $onTextChange = (db1<String, hy4>) onTextChange;
    }

    @Override
    public Object B() {
        clearText();
        return hy4.a;
    }

    public final void clearText() {
        $onTextChange.P("");
    }

}
