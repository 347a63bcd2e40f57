package unnamed;

/**
 * Section header that shows the favorites title.
 */
public final class HeaderItem extends gy1 implements sb1 {
    public final String $title;

    public final int $changed;

    public HeaderItem(String title, int changed) {
        super(3);
        $title = title;
        $changed = changed;
    }

    @Override
    public Object M(Object o, Object o2, Object o3) {
        renderHeader((m12) o, (q90) o2, ((Number) o3).intValue());
        return hy4.a;
    }

    public final void renderHeader(m12 $this$item, q90 q, int i) {
        nr1.g($this$item, "$this$item");
        if ((i & 81) == 16 && q.u()) {
            q.C();
        } else {
            if (s90.O()) {
                s90.Z(-1436904815, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:116)");
            }
            // ($changed >> 21) & 14 moves the favorites-title slot (slot 7) into slot 0. A
            // defaulted title leaves it 0.
            FavoritesHeaderKt.SectionTitle($title, q, (($changed >> 21) & 14));
            if (s90.O()) {
                s90.Y();
            }
        }
    }

}
