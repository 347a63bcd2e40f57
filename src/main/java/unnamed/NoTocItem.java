package unnamed;

public final class NoTocItem extends gy1 implements sb1 {
    public final da4<TocLoadState<TocItem>> $tocSimple;
    public final bb1<hy4> $openLaw;
    public final int $$dirty;

    public NoTocItem(da4<? extends TocLoadState<TocItem>> $tocSimple, bb1<hy4> $openLaw, int $dirty) {
        super(3);
        this.$tocSimple = (da4<TocLoadState<TocItem>>) (da4) $tocSimple;
        this.$openLaw = $openLaw;
        this.$$dirty = $dirty;
    }

    @Override
    public Object M(Object p1, Object p2, Object p3) {
        invoke((m12) p1, (q90) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    /**
     * Placeholder row shown when the filtered list is empty.
     */
    public final void invoke(m12 $this$item, q90 $composer, int $changed) {
        nr1.g($this$item, "$this$item");
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1632795733, $changed, -1,
                        "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenderToc.kt:118)");
            }
            da4<TocLoadState<TocItem>> tocSimple = this.$tocSimple;
            bb1<hy4> openLaw = this.$openLaw;
            int dirty = this.$$dirty;
            // This moves openLaw's slot (0x70000000) to 0x70 and tocSimple's slot (0x1c00) to 0xe,
            // matching LoadingOrCouldNotLoad's argument order.
            RenderTocKt.access$LoadingOrCouldNotLoad(tocSimple, openLaw, $composer,
                    dirty >> 24 & 0x70 | dirty >> 9 & 0xe);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
