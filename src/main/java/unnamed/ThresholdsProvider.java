/*
 * Builds the swipe anchor map from the offset state, mapping position 0f to value 0 and the
 * current offset to value 2. For example, offset 320f gives {0f→0, 320f→2}. If the offset is 0f,
 * both pairs share a key and mapOf keeps the later one, leaving {0f→2}.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ThresholdsProvider extends Lambda<Map<Float, ? extends Integer>> implements Function0<Map<Float, ? extends Integer>> {
    public final MutableState<Float> $offset;

    public ThresholdsProvider(MutableState<Float> offset) {
        super(0);
        this.$offset = offset;
    }

    @Override
    public final Map<Float, Integer> invoke() {
        return MapsKt.mapOf(TuplesKt.to(Float.valueOf(0.0f), 0), TuplesKt.to(Float.valueOf(SwipeableRemovableKt.getOffset(this.$offset)), 2));
    }
}
