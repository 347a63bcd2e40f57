package unnamed;

/**
 * Renders only a full-width icon button whose click sends an empty string through onTextChange.
 */
public final class SearchField extends gy1 implements rb1 {
    public final db1<String, hy4> $onTextChange;

    public final int $changed;

    public SearchField(db1<? super String, hy4> onTextChange, int changed) {
        super(2);
        $onTextChange = (db1<String, hy4>) onTextChange;
        $changed = changed;
    }

    public final void renderSearchField(q90 q, int i) {
        // 11 covers bit 0 and slot 0. 2 means unchanged.
        if ((i & 11) == 2 && q.u()) {
            q.C();
        } else {
            if (s90.O()) {
                s90.Z(-1379163288, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:82)");
            }
            vg2 modifier = d44.j(vg2.i, 0.0F, 1, null);
            xl1 icon = a10.a(tk1.a);
            db1<String, hy4> onClick = $onTextChange;
            // The click action is rebuilt only when the handler changes.
            q.e(1157296644);
            boolean changed = q.Q(onClick);
            Object rememberedValue = q.g();
            if (changed || rememberedValue == q90.a_4.a()) {
                rememberedValue = new ClearSearchAction(onClick);
                q.I(rememberedValue);
            }
            q.M();
            // Flag 6 marks the modifier static.
            IconActionButtonKt.IconActionButton(modifier, icon, (bb1) rememberedValue, q, 6, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object o0(Object o, Object o2) {
        renderSearchField((q90) o, ((Number) o2).intValue());
        return hy4.a;
    }

}
