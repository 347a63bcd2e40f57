/*
 * Threshold factory for the swipe. For any pair of from and to values it returns a new l91 built
 * from the captured spacing, ignoring the anchor values themselves.
 */
package unnamed;

import androidx.compose.material.ThresholdConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThresholdSpacingProvider extends Lambda<ThresholdConfig> implements Function2<Integer, Integer, ThresholdConfig> {
    public final float $spacing;

    public ThresholdSpacingProvider(float spacing) {
        super(2);
        this.$spacing = spacing;
    }

    @Override
    public ThresholdConfig invoke(Integer from, Integer to) {
        return invoke(from.intValue(), to.intValue());
    }

    public final ThresholdConfig invoke(int from, int to) {
        return new l91(this.$spacing);
    }
}
