package unnamed;

/**
 * Section header that shows the symbols title.
 */
public final class FooterItem extends gy1 implements sb1 {
    public final String $title;

    public final int $changed;

    public FooterItem(String title, int changed) {
        super(3);
        $title = title;
        $changed = changed;
    }

    @Override
    public Object M(Object o, Object o2, Object o3) {
        renderFooter((m12) o, (q90) o2, ((Number) o3).intValue());
        return hy4.a;
    }

    public final void renderFooter(m12 $this$item, q90 q, int i) {
        nr1.g($this$item, "$this$item");
        if ((i & 81) == 16 && q.u()) {
            q.C();
        } else {
            if (s90.O()) {
                s90.Z(-157228087, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:120)");
            }
            // ($changed >> 24) & 14 moves the symbols-title slot (slot 8) into slot 0. A defaulted
            // title leaves it 0.
            FavoritesHeaderKt.SectionTitle($title, q, (($changed >> 24) & 14));
            if (s90.O()) {
                s90.Y();
            }
        }
    }

}
