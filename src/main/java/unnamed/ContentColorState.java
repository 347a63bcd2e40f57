package unnamed;

public final class ContentColorState extends gy1<Integer> implements bb1<Integer> {
    public final long $it;

    public ContentColorState(long $it) {
        super(0);
        this.$it = $it;
    }

    @Override
    public final Integer B() {
        return d30.m(this.$it);
    }
}
