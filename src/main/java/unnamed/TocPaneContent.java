package unnamed;

import java.util.List;
import java.util.Map;

import nl.zalvonor.wetten.model.toc.DbToc;

public final class TocPaneContent extends gy1 implements rb1 {
    public final da4<Map<String, TocItem2.ItmToc>> $tocMap;
    public final u64<String, Integer> $tocProgressMap;
    public final rb1<DbToc, Integer, hy4> $markTocItem;
    public final String $id;
    public final int $$dirty;
    public final da4<TocLoadState<TocItem>> $tocSimple;
    public final da4<Map<String, Integer>> $isBookmarked;
    public final o61 $flagController;
    public final db1<String, hy4> $onFilterTextChange;
    public final rb1<String, String, hy4> $openTocItem;
    public final bb1<hy4> $openLaw;

    public TocPaneContent(da4<? extends Map<String, TocItem2.ItmToc>> $tocMap, u64<String, Integer> $tocProgressMap,
            rb1<? super DbToc, ? super Integer, hy4> $markTocItem, String $id, int $dirty,
            da4<? extends TocLoadState<TocItem>> $tocSimple, da4<? extends Map<String, Integer>> $isBookmarked,
            o61 $flagController, db1<? super String, hy4> $onFilterTextChange,
            rb1<? super String, ? super String, hy4> $openTocItem, bb1<hy4> $openLaw) {
        super(2);
        this.$tocMap = (da4<Map<String, TocItem2.ItmToc>>) (da4) $tocMap;
        this.$tocProgressMap = $tocProgressMap;
        this.$markTocItem = (rb1<DbToc, Integer, hy4>) $markTocItem;
        this.$id = $id;
        this.$$dirty = $dirty;
        this.$tocSimple = (da4<TocLoadState<TocItem>>) (da4) $tocSimple;
        this.$isBookmarked = (da4<Map<String, Integer>>) (da4) $isBookmarked;
        this.$flagController = $flagController;
        this.$onFilterTextChange = (db1<String, hy4>) $onFilterTextChange;
        this.$openTocItem = (rb1<String, String, hy4>) $openTocItem;
        this.$openLaw = $openLaw;
    }

    public static final int access$unwrapInt(da4 state) {
        return unwrapInt(state);
    }

    public static final List access$unwrapList(da4 state) {
        return unwrapList(state);
    }

    /**
     * Throws if the state holds null or a value that is not a Number.
     */
    public static final int unwrapInt(da4<Integer> state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final List<TocItem> unwrapList(da4<? extends List<TocItem>> state) {
        return state.getValue();
    }

    /**
     * Builds the list body. The flag map, the query and countColor are remembered once with no
     * keys, so they persist when id changes.
     */
    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(44608570, $changed, -1,
                        "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous>.<anonymous> (RenderToc.kt:57)");
            }
            $composer.e(-492369756);
            Object cachedFlags = $composer.g();
            q90.a composerCompanion = q90.a_4;
            if (cachedFlags == composerCompanion.a()) {
                cachedFlags = new u64<>();
                $composer.I(cachedFlags);
            }
            $composer.M();
            u64 flag = (u64) cachedFlags;
            $composer.e(-492369756);
            Object cachedQuery = $composer.g();
            if (cachedQuery == composerCompanion.a()) {
                cachedQuery = m64.h("", null, 2, null);
                $composer.I(cachedQuery);
            }
            $composer.M();
            ik2 query = (ik2) cachedQuery;
            int index = 0;
            a32 listState = b32.a(0, 0, $composer, 0, 3);
            // The color is read from the theme once, when it is first remembered. Later theme
            // changes do not reach countColor.
            long v = ad2.a.a($composer, 8).v();
            $composer.e(-492369756);
            Object cachedColor = $composer.g();
            if (cachedColor == composerCompanion.a()) {
                cachedColor = m64.c(new ContentColorState(v));
                $composer.I(cachedColor);
            }
            $composer.M();
            da4 countColor = (da4) cachedColor;
            Object[] keys = new Object[4];
            da4<Map<String, TocItem2.ItmToc>> tocMap = this.$tocMap;
            keys[0] = tocMap;
            u64<String, Integer> tocProgressMap = this.$tocProgressMap;
            keys[1] = tocProgressMap;
            rb1<DbToc, Integer, hy4> markTocItem = this.$markTocItem;
            keys[2] = markTocItem;
            keys[3] = countColor;
            $composer.e(-568225417);
            boolean stableArgument = false;
            // All four keys are checked without stopping early, so Q runs for each key on every
            // pass.
            for (; index < 4; index++) {
                stableArgument |= $composer.Q(keys[index]);
            }
            Object cachedToggle = $composer.g();
            // The bookmark toggle is rebuilt when any of tocMap, the progress map, markTocItem or
            // countColor makes Q report true.
            if (stableArgument || cachedToggle == q90.a_4.a()) {
                cachedToggle = new TocItemBookmarkToggle(tocMap, tocProgressMap, markTocItem, countColor);
                $composer.I(cachedToggle);
            }
            $composer.M();
            db1 toggleTocItemBookmark = (db1) cachedToggle;
            da4<TocLoadState<TocItem>> tocSimple = this.$tocSimple;
            da4<Map<String, Integer>> isBookmarked = this.$isBookmarked;
            u64<String, Integer> progressMap = this.$tocProgressMap;
            $composer.e(-492369756);
            Object cachedCounts = $composer.g();
            q90.a composerCompanion2 = q90.a_4;
            if (cachedCounts == composerCompanion2.a()) {
                cachedCounts = m64.c(new TocCountMap(tocSimple, isBookmarked, progressMap));
                $composer.I(cachedCounts);
            }
            $composer.M();
            da4 countMap = (da4) cachedCounts;
            String id = this.$id;
            da4<TocLoadState<TocItem>> filterSource = this.$tocSimple;
            $composer.e(1157296644);
            boolean idChanged = $composer.Q(id);
            Object cachedFiltered = $composer.g();
            // The filtered list is keyed on id only. A new law rebuilds it, while a new tocSimple
            // holder with the same id keeps the old one.
            if (idChanged || cachedFiltered == composerCompanion2.a()) {
                cachedFiltered = m64.c(new FilteredTocList(query, filterSource, flag));
                $composer.I(cachedFiltered);
            }
            $composer.M();
            da4 filtered = (da4) cachedFiltered;
            h12.a(vg2.i, listState, null, false, null, null, null, false,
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
    public Object o0(Object p1, Object p2) {
        invoke((q90) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
