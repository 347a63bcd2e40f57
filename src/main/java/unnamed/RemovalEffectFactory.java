package unnamed;

public final class RemovalEffectFactory extends gy1<mo0> implements db1<no0, mo0> {
    public final pf4<Integer> $swipeableState;
    public final bb1<hy4> $onRemoved;

    public RemovalEffectFactory(pf4<Integer> swipeableState, bb1<hy4> onRemoved) {
        super(1);
        this.$swipeableState = swipeableState;
        this.$onRemoved = onRemoved;
    }

    @Override
    public final mo0 P(no0 DisposableEffect) {
        nr1.g(DisposableEffect, "$this$DisposableEffect");
        return new RemovalDisposable(this.$swipeableState, this.$onRemoved);
    }
}
