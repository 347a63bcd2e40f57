package unnamed;

import java.util.List;
import java.util.Map;

public final class TocCountMap extends gy1<Map<String, ? extends v20>> implements bb1<Map<String, ? extends v20>> {
    public final da4<TocLoadState<TocItem>> $tocSimple;
    public final da4<Map<String, Integer>> $isBookmarked;
    public final u64<String, Integer> $expanded;

    public TocCountMap(da4<? extends TocLoadState<TocItem>> $tocSimple,
            da4<? extends Map<String, Integer>> $isBookmarked, u64<String, Integer> $expanded) {
        super(0);
        this.$tocSimple = (da4<TocLoadState<TocItem>>) (da4) $tocSimple;
        this.$isBookmarked = (da4<Map<String, Integer>>) (da4) $isBookmarked;
        this.$expanded = $expanded;
    }

    @Override
    public final Map<String, v20> B() {
        Object value = this.$tocSimple.getValue();
        boolean loaded = value instanceof TocLoadState.Loaded;
        List tocSimple = null;
        TocLoadState.Loaded loadedState;
        if (loaded) {
            loadedState = (TocLoadState.Loaded) value;
        } else {
            loadedState = null;
        }
        // A state that is not Loaded passes null, which gives an empty color map.
        return RenderTocKt.access$computeTocColors(loadedState != null ? loadedState.getItems() : tocSimple,
                this.$isBookmarked.getValue(), this.$expanded);
    }
}
