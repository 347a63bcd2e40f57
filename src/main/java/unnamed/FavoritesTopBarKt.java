package unnamed;

public final class FavoritesTopBarKt {
    /**
     * The changed bits say whether each argument is already known to be same or different. Bits 16
     * and 32 belong to appBar, and bits 128 and 256 to content.
     */
    public static final void FavoritesTopBar(final bb1<hy4> navigateUp, final sb1<? super AppBar, ? super q90, ? super Integer, hy4> appBar, final sb1<? super ScreenScope, ? super q90, ? super Integer, hy4> content, q90 composer, final int changed) {
        int dirty;
        nr1.g(navigateUp, "navigateUp");
        nr1.g(appBar, "appBar");
        nr1.g(content, "content");
        q90 restartComposer = composer.r(-943387084);
        // The appBar state is unknown, so this compares it now. The result is 32 if it changed and
        // 16 if it is the same.
        if ((changed & 112) == 0) {
            dirty = (restartComposer.Q(appBar) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(content) ? 256 : 128;
        }
        // Skip recomposition when nothing changed and skipping is allowed
        if ((dirty & 721) != 144 || !restartComposer.u()) {
            if (s90.O()) {
                s90.Z(-943387084, dirty, -1, "net.lorbetix.write.ui.favorites.FavoritesTopBar (FavoritesTopBar.kt:22)");
            }
            // Only the appBar and content bits are forwarded. The final 1 leaves the first
            // argument at its default.
            AutoHidingTopBarKt.AutoHidingTopBar(null, appBar, content, restartComposer, (dirty & 112) | (dirty & 896), 1);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            restartComposer.C();
        }
        // A restart scope exists only when this group can be recomposed on its own. The call is
        // then repeated with bit 1 set to force it.
        xs3 scope = restartComposer.z();
        if (scope != null) {
            final class RestartGroup extends gy1 implements rb1 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(q90 composer2, int ignored) {
                    FavoritesTopBarKt.FavoritesTopBar(navigateUp, appBar, content, composer2, changed | 1);
                }

                @Override
                public Object o0(Object composer2, Object flags) {
                    invoke((q90) composer2, ((Number) flags).intValue());
                    return hy4.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }
}
