package unnamed;

/**
 * Two-argument preview that lays out FavoritesDialog with true and two sample entries. It follows
 * the same steps as EmptyFavoritesDialogPreview and differs only in the size argument and the
 * data.
 */
public final class FavoritesDialogPreview extends gy1 implements rb1 {

    public static final FavoritesDialogPreview instance = new FavoritesDialogPreview();

    public FavoritesDialogPreview() {

        super(2);
    }

    public final void drawFavoritesPreview(q90 composer, int changed) {
        if ((changed & 0b1011) == 2 && composer.u())
            composer.C();
        else {
            if (s90.O())
                s90.Z(683718587, changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-13.<anonymous> (FavoritesDialog.kt:203)");
            // The last size argument is 450 here and 480 in the empty preview. The other size
            // arguments match.
            vg2 modifier = d44.z(
                pw2.i(vg2.i, xp0.k(12)),
                0F,
                0F,
                xp0.k(350),
                xp0.k(450),
                3,
                null
            );
            z4 alignment = z4.a_4.e();
            // l is reused. It holds 6 for gp.h and is reset to 0 before content.M.
            int l = 6;
            // The four composer.e calls are matched by the four composer.M calls at the end, with
            // composer.O() between the second and third. Keep them balanced.
            composer.e(733328855);
            wd2 policy = gp.h(
                alignment,
                false,
                composer,
                l
            );
            composer.e(-1323940314);
            gl0 density = composer.B(da0.e());
            uz1 layoutDirection = composer.B(da0.j());
            i45 viewConfiguration = composer.B(da0.o());

            n90.a companion = n90.c_3;

            bb1<n90> factory = companion.a();
            sb1<l44<n90>, q90, Integer, hy4> content = f02.a(modifier);
            l = 0;
            if (!(composer.w() instanceof fh))
                f90.c();
            composer.t();
            // Exactly one of m(factory) or H() runs, chosen by composer.n().
            if (composer.n()) {
                composer.m(factory);
            } else {
                composer.H();
            }
            composer.v();
            q90 composer1 = iz4.a(composer);
            // Each value is written with its own companion member: policy with d(), density with
            // b(), layoutDirection with c(), viewConfiguration with f().
            iz4.b(composer1, policy, companion.d());
            iz4.b(composer1, density, companion.b());
            iz4.b(composer1, layoutDirection, companion.c());
            iz4.b(composer1, viewConfiguration, companion.f());
            composer.i();
            content.M(l44.a(l44.b(composer)), composer, l);
            composer.e(2058660585);
            composer.e(-2137368960);
            ip ipVar1 = ip.a;
            // Character is the same-package type, not java.lang.Character. The two sample entries
            // differ only in their three strings. The trailing 918580608 and 96 are also passed by
            // the empty preview.
            FavoritesDialogKt.FavoritesDialog(
                new w31<>(true),
                new w31<>(m20.p(
                    new Character[] {
                        new Character((short) 1, "word", "definition", "title", (short) 0, null, 0, null, 0, 0, 1008, null),
                        new Character((short) 1, "w", "def", "tit", (short) 0, null, 0, null, 0, 0, 1008, null)
                    }
                )),
                NoopAction.instance,
                SelectionHandler.instance,
                TextHandler.instance,
                null,
                null,
                "Favorites",
                "Symbols",
                DialogContent.instance,
                composer,
                918580608,
                96
            );
            composer.M();
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            if (s90.O())
                s90.Y();
        }
    }

    @Override
    public Object o0(Object p1, Object p2) {
        drawFavoritesPreview((q90) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
