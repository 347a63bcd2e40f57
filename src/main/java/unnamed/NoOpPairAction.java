package unnamed;

public final class NoOpPairAction extends gy1 implements rb1 {
    public static final NoOpPairAction INSTANCE = new NoOpPairAction();

    public NoOpPairAction() {
        super(2);
    }

    @Override
    public Object o0(Object obj, Object obj2) {
        render((q30) obj, (q30) obj2);
        return hy4.a;
    }

    public final void render(q30 left, q30 right) {
    }
}
