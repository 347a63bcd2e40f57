/*
 * Zero-argument function that looks up the color of one captured entry in the color-map state. It
 * returns null when the entry has no color, which holds for every entry while the table is not
 * loaded.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class TocItemStats extends Lambda<Color> implements Function0<Color> {
    public final State<Map<String, Color>> $countMap;
    public final TocEntry $item;

    public TocItemStats(State<? extends Map<String, Color>> $countMap, TocEntry $item) {
        super(0);
        this.$countMap = (State<Map<String, Color>>) (State) $countMap;
        this.$item = $item;
    }

    @Override
    public final Color invoke() {
        return this.$countMap.getValue().get(this.$item.getId());
    }
}
