package unnamed;

/**
 * Menu icon plus the toggle that opens and closes the menu.
 */
public final class TopBarIcon extends gy1 implements rb1 {
    public final ik2<Boolean> $toggleState;

    public TopBarIcon(ik2<Boolean> toggleState) {
        super(2);
        $toggleState = toggleState;
    }

    public final void renderNavIcon(q90 q, int i) {
        if ((i & 11) == 2 && q.u()) {
            q.C();
        } else {
            if (s90.O()) {
                s90.Z(1260019553, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:92)");
            }
            // Flags 48 | 6 mark both arguments static. Opening the menu is handled by MenuToggle,
            // not this icon.
            FavoritesMenuKt.MenuIcon(AppColorsKt.getBarActionColor(), NoOpAction.NO_OP, q, 48 | 6, 0);
            ik2<Boolean> menuState = $toggleState;
            q.e(1157296644);
            boolean changed = q.Q(menuState);
            Object rememberedValue = q.g();
            if (changed || rememberedValue == q90.a_4.a()) {
                // This toggle is remembered per state object and flips the menu flag on each call.
                rememberedValue = new ToggleAction(menuState);
                q.I(rememberedValue);
            }
            q.M();
            FavoritesMenuKt.MenuToggle((bb1) rememberedValue, q, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object o0(Object o, Object o2) {
        renderNavIcon((q90) o, ((Number) o2).intValue());
        return hy4.a;
    }

}
