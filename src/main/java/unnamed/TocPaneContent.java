/*
 * Body of the TOC pane: it remembers the per-pane state (expanded flags, query text, scroll
 * position, mark color) and derives the toggle, the color map and the filtered list from it before
 * building the LazyColumn through TocLazyColumnBuilder. The expanded map and the query state feed
 * FilteredTocList; the mark map from TocPane feeds both the toggle, which writes it, and
 * TocCountMap, which reads it. Each remembered value sits in its own replaceable group, and these
 * groups must keep their order across compositions.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import nl.zalvonor.wetten.model.toc.DbToc;
import androidx.compose.foundation.lazy.LazyDslKt;

public final class TocPaneContent extends Lambda implements Function2 {
    public final State<Map<String, TocItem2.ItmToc>> $tocMap;
    public final SnapshotStateMap<String, Integer> $tocProgressMap;
    public final Function2<DbToc, Integer, Unit> $markTocItem;
    public final String $id;
    public final int $$dirty;
    public final State<TocLoadState<TocEntry>> $tocSimple;
    public final State<Map<String, Integer>> $isBookmarked;
    public final FocusManager $flagController;
    public final Function1<String, Unit> $onFilterTextChange;
    public final Function2<String, String, Unit> $openTocItem;
    public final Function0<Unit> $openLaw;

    public TocPaneContent(State<? extends Map<String, TocItem2.ItmToc>> $tocMap, SnapshotStateMap<String, Integer> $tocProgressMap,
            Function2<? super DbToc, ? super Integer, Unit> $markTocItem, String $id, int $dirty,
            State<? extends TocLoadState<TocEntry>> $tocSimple, State<? extends Map<String, Integer>> $isBookmarked,
            FocusManager $flagController, Function1<? super String, Unit> $onFilterTextChange,
            Function2<? super String, ? super String, Unit> $openTocItem, Function0<Unit> $openLaw) {
        super(2);
        this.$tocMap = (State<Map<String, TocItem2.ItmToc>>) (State) $tocMap;
        this.$tocProgressMap = $tocProgressMap;
        this.$markTocItem = (Function2<DbToc, Integer, Unit>) $markTocItem;
        this.$id = $id;
        this.$$dirty = $dirty;
        this.$tocSimple = (State<TocLoadState<TocEntry>>) (State) $tocSimple;
        this.$isBookmarked = (State<Map<String, Integer>>) (State) $isBookmarked;
        this.$flagController = $flagController;
        this.$onFilterTextChange = (Function1<String, Unit>) $onFilterTextChange;
        this.$openTocItem = (Function2<String, String, Unit>) $openTocItem;
        this.$openLaw = $openLaw;
    }

    /**
     * Bridges used by TocItemBookmarkToggle and TocLazyColumnBuilder; each forwards to the method
     * of the same name.
     */
    public static final int access$unwrapInt(State state) {
        return unwrapInt(state);
    }

    public static final List access$unwrapList(State state) {
        return unwrapList(state);
    }

    /**
     * Unboxes through Number, so a state holding null throws here.
     */
    public static final int unwrapInt(State<Integer> state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final List<TocEntry> unwrapList(State<? extends List<TocEntry>> state) {
        return state.getValue();
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when changed & 0xb is exactly 2 and the composer allows skipping; all other
        // inputs come from the captured fields.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(44608570, $changed, -1,
                        "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous>.<anonymous> (RenderToc.kt:57)");
            }
            // Expanded flags by entry id, created once; visibleItems consults it and each row
            // receives it through TocItemsIndexed.
            $composer.startReplaceableGroup(-492369756);
            Object cachedFlags = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedFlags == composerCompanion.getEmpty()) {
                cachedFlags = new SnapshotStateMap<>();
                $composer.updateRememberedValue(cachedFlags);
            }
            $composer.endReplaceableGroup();
            SnapshotStateMap flag = (SnapshotStateMap) cachedFlags;
            $composer.startReplaceableGroup(-492369756);
            Object cachedQuery = $composer.rememberedValue();
            // Created once from m64.h with "" as its first argument; the filter row writes it and
            // FilteredTocList reads it.
            if (cachedQuery == composerCompanion.getEmpty()) {
                cachedQuery = m64.h("", null, 2, null);
                $composer.updateRememberedValue(cachedQuery);
            }
            $composer.endReplaceableGroup();
            MutableState query = (MutableState) cachedQuery;
            int index = 0;
            // Scroll state for the LazyColumn, starting at index 0 and offset 0 and kept across
            // compositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
            // v is computed on each composition, but the state below is created once, so it keeps
            // the tertiary color of the first composition.
            long v = ColorSchemes.tertiary(ad2.a.a($composer, 8));
            $composer.startReplaceableGroup(-492369756);
            Object cachedColor = $composer.rememberedValue();
            if (cachedColor == composerCompanion.getEmpty()) {
                cachedColor = m64.c(new ContentColorState(v));
                $composer.updateRememberedValue(cachedColor);
            }
            $composer.endReplaceableGroup();
            State countColor = (State) cachedColor;
            // The toggle is rebuilt when any of tocMap, the mark map, markTocItem or the color
            // state changed; the loop asks changed() for all four even after one reports true, so
            // each key keeps its slot.
            Object[] keys = new Object[4];
            State<Map<String, TocItem2.ItmToc>> tocMap = this.$tocMap;
            keys[0] = tocMap;
            SnapshotStateMap<String, Integer> tocProgressMap = this.$tocProgressMap;
            keys[1] = tocProgressMap;
            Function2<DbToc, Integer, Unit> markTocItem = this.$markTocItem;
            keys[2] = markTocItem;
            keys[3] = countColor;
            $composer.startReplaceableGroup(-568225417);
            boolean stableArgument = false;
            for (; index < 4; index++) {
                stableArgument |= $composer.changed(keys[index]);
            }
            Object cachedToggle = $composer.rememberedValue();
            if (stableArgument || cachedToggle == Composer.Companion.getEmpty()) {
                cachedToggle = new TocItemBookmarkToggle(tocMap, tocProgressMap, markTocItem, countColor);
                $composer.updateRememberedValue(cachedToggle);
            }
            $composer.endReplaceableGroup();
            Function1 toggleTocItemBookmark = (Function1) cachedToggle;
            State<TocLoadState<TocEntry>> tocSimple = this.$tocSimple;
            State<Map<String, Integer>> isBookmarked = this.$isBookmarked;
            SnapshotStateMap<String, Integer> progressMap = this.$tocProgressMap;
            $composer.startReplaceableGroup(-492369756);
            Object cachedCounts = $composer.rememberedValue();
            Composer.Companion composerCompanion2 = Composer.Companion;
            if (cachedCounts == composerCompanion2.getEmpty()) {
                // Created once without keys, so it keeps the State objects of the first
                // composition and reads their current values on each run.
                cachedCounts = m64.c(new TocCountMap(tocSimple, isBookmarked, progressMap));
                $composer.updateRememberedValue(cachedCounts);
            }
            $composer.endReplaceableGroup();
            State countMap = (State) cachedCounts;
            String id = this.$id;
            State<TocLoadState<TocEntry>> filterSource = this.$tocSimple;
            $composer.startReplaceableGroup(1157296644);
            // The filtered list is rebuilt only when the id changes; the query and expanded map it
            // captures are the remembered objects above, which do not change between compositions.
            boolean idChanged = $composer.changed(id);
            Object cachedFiltered = $composer.rememberedValue();
            if (idChanged || cachedFiltered == composerCompanion2.getEmpty()) {
                cachedFiltered = m64.c(new FilteredTocList(query, filterSource, flag));
                $composer.updateRememberedValue(cachedFiltered);
            }
            $composer.endReplaceableGroup();
            State filtered = (State) cachedFiltered;
            // The builder is created anew on each composition, so the list content uses the
            // current toggle, states and callbacks.
            LazyDslKt.LazyColumn(Modifier.Companion, listState, null, false, null, null, null, false,
                    new TocLazyColumnBuilder(this.$flagController, query, this.$onFilterTextChange, this.$$dirty,
                            filtered, this.$openTocItem, toggleTocItemBookmark, flag, countMap, this.$tocSimple,
                            this.$openLaw),
                    $composer, 6, 252);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
