package unnamed;

public final class ThresholdSpacingProvider extends gy1<dp4> implements rb1<Integer, Integer, dp4> {
    public final float $spacing;

    public ThresholdSpacingProvider(float spacing) {
        super(2);
        this.$spacing = spacing;
    }

    @Override
    public dp4 o0(Integer from, Integer to) {
        return invoke(from.intValue(), to.intValue());
    }

    public final dp4 invoke(int from, int to) {
        return new l91(this.$spacing);
    }
}
