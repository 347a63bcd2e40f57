package unnamed;

/**
 * Effect body that returns a DisposeCallback, so onDelete runs when the effect ends, not when it
 * starts.
 */
public final class CardDisposableEffect extends gy1<mo0> implements db1<no0, mo0> {
    public final bb1<hy4> onDelete;

    public CardDisposableEffect(bb1<hy4> onDelete) {
        super(1);
        this.onDelete = onDelete;
    }

    @Override
    public final mo0 P(no0 disposableEffectScope) {
        nr1.g(disposableEffectScope, "$this$DisposableEffect");
        bb1<hy4> onDelete = this.onDelete;
        return new DisposeCallback(onDelete);
    }
}
