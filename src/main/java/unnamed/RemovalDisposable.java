package unnamed;

public final class RemovalDisposable implements mo0 {
    public final pf4<Integer> swipeable;
    public final bb1<hy4> onRemoved;

    public RemovalDisposable(pf4<Integer> swipeable, bb1<hy4> onRemoved) {
        this.swipeable = swipeable;
        this.onRemoved = onRemoved;
    }

    @Override // unnamed.mo0
    public void a() {
        if (((Number) this.swipeable.o()).intValue() == 2) {
            this.onRemoved.B();
        }
    }
}
