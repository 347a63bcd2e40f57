package unnamed;

import java.util.Map;

public final class ThresholdsProvider extends gy1<Map<Float, ? extends Integer>> implements bb1<Map<Float, ? extends Integer>> {
    public final ik2<Float> $offset;

    public ThresholdsProvider(ik2<Float> offset) {
        super(0);
        this.$offset = offset;
    }

    @Override
    public final Map<Float, Integer> B() {
        return ac2.j(dv4.a(Float.valueOf(0.0f), 0), dv4.a(Float.valueOf(SwipeableRemovableKt.getOffset(this.$offset)), 2));
    }
}
