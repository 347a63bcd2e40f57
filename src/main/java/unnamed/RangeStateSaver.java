package unnamed;

import java.util.List;

/**
 * Saves a RangeState as [max, value, offset]. This order must match the indices read by
 * RangeStateRestorer.
 */
public final class RangeStateSaver extends
        gy1<List<? extends Float>> implements rb1<pr3, RangeState, List<? extends Float>> {

    public static final RangeStateSaver INSTANCE = new RangeStateSaver();

    public RangeStateSaver() {
        super(2);
    }

    @Override
    public final List<Float> o0(pr3 listSaver, RangeState it) {
        nr1.g(listSaver, "$this$listSaver");
        nr1.g(it, "it");
        return m20.p(
                Float.valueOf(it.getMax()), Float.valueOf(it.getValue()), Float.valueOf(it.getOffset()));
    }

}
