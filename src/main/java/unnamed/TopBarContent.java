package unnamed;

/**
 * Top-bar actions: the menu icon, then the menu itself, both driven by one Boolean state.
 */
public final class TopBarContent extends gy1 implements sb1 {
    public final ik2<Boolean> $toggleState;

    public final ik2<String> $txt;

    public final bb1<hy4> $purchase;

    public final int $changed;

    public TopBarContent(ik2<Boolean> toggleState, ik2<String> txt, bb1<hy4> purchase, int changed) {
        super(3);
        $toggleState = toggleState;
        $txt = txt;
        $purchase = purchase;
        $changed = changed;
    }

    @Override
    public Object M(Object o, Object o2, Object o3) {
        renderAppBar((tp3) o, (q90) o2, ((Number) o3).intValue());
        return hy4.a;
    }

    public final void renderAppBar(tp3 $this$TopAppBar, q90 q, int i) {
        nr1.g($this$TopAppBar, "$this$TopAppBar");
        if ((i & 81) == 16 && q.u()) {
            q.C();
        } else {
            if (s90.O()) {
                s90.Z(12174553, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous> (FavoritesDialog.kt:90)");
            }
            AnimatedShowKt.AnimatedShow(true, ShowTransitionsKt.getEnterTransition(), ShowTransitionsKt.getExitTransition(), (rb1) f70.b(q, 1260019553, true, new TopBarIcon($toggleState)), q, 3510, 0);
            // Reading the state unboxes it, so a null value would throw here.
            boolean booleanValue = (Boolean) $toggleState.getValue();
            ik2<Boolean> menuState = $toggleState;
            q.e(1157296644);
            boolean changed = q.Q(menuState);
            Object rememberedValue = q.g();
            if (changed || rememberedValue == q90.a_4.a()) {
                // This action is remembered per state object and sets the menu flag back to false.
                rememberedValue = new ResetAction(menuState);
                q.I(rememberedValue);
            }
            q.M();
            // 196608 = 6 << 15 marks the menu content in slot 5 static.
            e9.a(booleanValue, (bb1) rememberedValue, null, 0L, null, (sb1) f70.b(q, 709699751, true, new MenuContent($toggleState, $txt, $purchase, $changed)), q, 196608, 28);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

}
