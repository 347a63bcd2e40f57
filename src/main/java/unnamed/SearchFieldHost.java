package unnamed;

/**
 * Wraps SearchField in AnimatedShow with visibility fixed at true.
 */
public final class SearchFieldHost extends gy1 implements rb1 {
    public final db1<String, hy4> $sendTextAndNavUp;

    public final int $changed;

    public SearchFieldHost(db1<? super String, hy4> sendTextAndNavUp, int changed) {
        super(2);
        $sendTextAndNavUp = (db1<String, hy4>) sendTextAndNavUp;
        $changed = changed;
    }

    public final void renderSearchHost(q90 q, int i) {
        if ((i & 11) == 2 && q.u()) {
            q.C();
        } else {
            if (s90.O()) {
                s90.Z(-1646938384, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous> (FavoritesDialog.kt:80)");
            }
            // 3510 = 6 + 48 + 384 + 3072 marks all four leading arguments static.
            AnimatedShowKt.AnimatedShow(true, ShowTransitionsKt.getEnterTransition(), ShowTransitionsKt.getExitTransition(), (rb1) f70.b(q, -1379163288, true, new SearchField($sendTextAndNavUp, $changed)), q, 3510, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object o0(Object o, Object o2) {
        renderSearchHost((q90) o, ((Number) o2).intValue());
        return hy4.a;
    }

}
