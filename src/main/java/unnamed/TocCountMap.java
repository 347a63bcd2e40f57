/*
 * Zero-argument function that recomputes the color of each TOC entry: it reads the load state, the
 * bookmark map and the local mark map and passes them to computeTocColors. TocPaneContent wraps
 * one instance into a remembered state that each row reads through TocItemStats.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Map;

public final class TocCountMap extends Lambda<Map<String, ? extends Color>> implements Function0<Map<String, ? extends Color>> {
    public final State<TocLoadState<TocEntry>> $tocSimple;
    public final State<Map<String, Integer>> $isBookmarked;
    public final SnapshotStateMap<String, Integer> $expanded;

    public TocCountMap(State<? extends TocLoadState<TocEntry>> $tocSimple,
            State<? extends Map<String, Integer>> $isBookmarked, SnapshotStateMap<String, Integer> $expanded) {
        super(0);
        this.$tocSimple = (State<TocLoadState<TocEntry>>) (State) $tocSimple;
        this.$isBookmarked = (State<Map<String, Integer>>) (State) $isBookmarked;
        this.$expanded = $expanded;
    }

    @Override
    public final Map<String, Color> invoke() {
        Object value = this.$tocSimple.getValue();
        boolean loaded = value instanceof TocLoadState.LoadedToc;
        List tocSimple = null;
        TocLoadState.LoadedToc loadedState;
        if (loaded) {
            loadedState = (TocLoadState.LoadedToc) value;
        } else {
            loadedState = null;
        }
        // Any state other than LoadedToc passes a null list, which yields an empty map, so no row
        // has a color while loading.
        return RenderTocKt.access$computeTocColors(loadedState != null ? loadedState.getToc() : tocSimple,
                this.$isBookmarked.getValue(), this.$expanded);
    }
}
