package unnamed;

public final class TocFilterItem extends gy1 implements sb1 {
    public final o61 $flagController;
    public final ik2<String> $query;
    public final db1<String, hy4> $onFilterTextChange;
    public final int $$dirty;

    public TocFilterItem(o61 $flagController, ik2<String> $query, db1<? super String, hy4> $onFilterTextChange,
            int $dirty) {
        super(3);
        this.$flagController = $flagController;
        this.$query = $query;
        this.$onFilterTextChange = (db1<String, hy4>) $onFilterTextChange;
        this.$$dirty = $dirty;
    }

    @Override
    public Object M(Object p1, Object p2, Object p3) {
        invoke((m12) p1, (q90) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    /**
     * Header row holding the title and the filter field.
     */
    public final void invoke(m12 $this$item, q90 $composer, int $changed) {
        nr1.g($this$item, "$this$item");
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(820692518, $changed, -1,
                        "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenderToc.kt:104)");
            }
            // dirty >> 15 & 0x380 moves onFilterTextChange's slot (0x1c00000) into the third
            // argument slot of InhoudsOpgaveTitleAndFilter.
            RenderTocKt.access$InhoudsOpgaveTitleAndFilter(this.$flagController, this.$query,
                    this.$onFilterTextChange, $composer, this.$$dirty >> 15 & 0x380 | 0x38);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
