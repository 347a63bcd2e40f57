package unnamed;

/**
 * Empty-state preview. FavoritesDialog gets false, the empty list from m20.m(), and the
 * EmptyDialog callbacks.
 */
public final class EmptyFavoritesDialogPreview extends gy1 implements rb1 {

    public static final EmptyFavoritesDialogPreview instance = new EmptyFavoritesDialogPreview();

    public EmptyFavoritesDialogPreview() {

        super(2);
    }

    public final void drawEmptyFavoritesPreview(q90 $composer, int $changed) {
        sb1 content;
        // This returns early instead of using an else branch. When the mask matches but
        // composer.u() is false, it falls through and draws.
        if (($changed & 0x0b) == 0x02) {
            if ($composer.u()) {
                $composer.C();
                return;
            }
        }
        if (s90.O())
            s90.Z(-776823538, $changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-8.<anonymous> (FavoritesDialog.kt:157)");
        // The last size argument is 480 here against 450 in FavoritesDialogPreview.
        vg2 modifier = d44.z(
            pw2.i(vg2.i, xp0.k(12)),
            0F,
            0F,
            xp0.k(350),
            xp0.k(480),
            0x03,
            null
        );
        z4 alignment = z4.a_4.e();
        // $i$f$Column holds 6 for gp.h and is reset to 0 before content.M.
        int $i$f$Column = 6;
        // The four composer.e calls are matched by the four composer.M calls at the end, with
        // composer.O() between the second and third.
        $composer.e(733328855);
        wd2 policy = gp.h(
            alignment,
            false,
            $composer,
            $i$f$Column
        );
        $composer.e(-1323940314);
        gl0 density = $composer.B(da0.e());
        uz1 layoutDirection = $composer.B(da0.j());
        i45 viewConfiguration = $composer.B(da0.o());

        n90.a companion = n90.c_3;

        bb1<n90> factory = companion.a();
        content = f02.a(modifier);
        $i$f$Column = 0;
        if (!($composer.w() instanceof fh))
            f90.c();
        $composer.t();
        // Exactly one of m(factory) or H() runs, chosen by $composer.n().
        if ($composer.n()) {
            $composer.m(factory);
        } else {
            $composer.H();
        }
        $composer.v();
        q90 composer1 = iz4.a($composer);
        iz4.b(composer1, policy, companion.d());
        iz4.b(composer1, density, companion.b());
        iz4.b(composer1, layoutDirection, companion.c());
        iz4.b(composer1, viewConfiguration, companion.f());
        $composer.i();
        content.M(l44.a(l44.b($composer)), $composer, $i$f$Column);
        $composer.e(2058660585);
        $composer.e(-2137368960);
        ip ipVar1 = ip.a;
        // 918580608 and 96 are the same as in FavoritesDialogPreview, so keep the two calls in
        // step.
        FavoritesDialogKt.FavoritesDialog(
            new w31<>(false),
            new w31<>(m20.m()),
            EmptyDialogNoopAction.instance,
            EmptyDialogSelectionHandler.instance,
            EmptyDialogTextHandler.instance,
            null,
            null,
            "Favorites",
            "Symbols",
            EmptyDialogContent.instance,
            $composer,
            918580608,
            96
        );
        $composer.M();
        $composer.M();
        $composer.O();
        $composer.M();
        $composer.M();
        if (s90.O())
            s90.Y();
    }

    @Override
    public Object o0(Object p1, Object p2) {
        drawEmptyFavoritesPreview((q90) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
