package unnamed;

public final class GraphicsLayerOffsetBlock extends gy1<hy4> implements db1<gf1, hy4> {
    public final pf4<Integer> $swipeableState;

    public GraphicsLayerOffsetBlock(pf4<Integer> swipeableState) {
        super(1);
        this.$swipeableState = swipeableState;
    }

    @Override
    public hy4 P(gf1 scope) {
        applyLayer(scope);
        return hy4.a;
    }

    public final void applyLayer(gf1 graphicsLayer) {
        nr1.g(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.u(((Number) this.$swipeableState.t().getValue()).floatValue());
    }
}
