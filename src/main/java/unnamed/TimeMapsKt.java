package unnamed;

import java.util.Map;

public final class TimeMapsKt
{
    public static final rc3<tw3> lazyEmpty = ca0.c(null, EmptyInitializer.INSTANCE, 1, null);

    public static final rc3<tw3> getLazyEmpty() {
        return lazyEmpty;
    }

    public static final boolean containsTimestamp(tw3 state, long timestamp) {
        Map<Long, iw3> timestamps = state != null ? state.i() : null;
        return timestamps != null && timestamps.containsKey(timestamp);
    }
}
