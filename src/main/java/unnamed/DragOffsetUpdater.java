package unnamed;

public final class DragOffsetUpdater extends gy1<hy4> implements db1<gq1, hy4> {
    public final ik2<Float> $offset;

    public DragOffsetUpdater(ik2<Float> offset) {
        super(1);
        this.$offset = offset;
    }

    @Override
    public hy4 P(gq1 size) {
        onSizeChanged(size.j());
        return hy4.a;
    }

    public final void onSizeChanged(long it) {
        SwipeableRemovableKt.setOffset(this.$offset, gq1.g(it));
    }
}
