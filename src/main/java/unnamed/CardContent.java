package unnamed;

public final class CardContent extends gy1 implements sb1 {
    public final a32 listState;
    public final db1<? super x22, hy4> content;
    public final int dirty;
    public final da4<Boolean> seemsPrem;
    public final bb1<hy4> purchase;
    public final ik2<String> txt;
    public final db1<? super String, hy4> sendText;

    public CardContent(a32 listState, db1<? super x22, hy4> content, int dirty, da4<Boolean> seemsPrem, bb1<hy4> purchase, ik2<String> txt, db1<? super String, hy4> sendText) {
        super(3);
        this.listState = listState;
        this.content = content;
        this.dirty = dirty;
        this.seemsPrem = seemsPrem;
        this.purchase = purchase;
        this.txt = txt;
        this.sendText = sendText;
    }

    @Override
    public Object M(Object obj, Object obj2, Object obj3) {
        render((rw2) obj, (q90) obj2, ((Number) obj3).intValue());
        return hy4.a;
    }

    /**
     * Lays out the scaffold body: the list on top, then a divider, then the purchase prompt and
     * text field.
     */
    public final void render(rw2 paddingValues, q90 composer, int changed) {
        nr1.g(paddingValues, "it");
        int changedFlags = (changed & 14) == 0 ? changed | (composer.Q(paddingValues) ? 4 : 2) : changed;
        // Skip only when paddingValues and the force bit are both unchanged, using the same 91/18
        // test as CardContentBox.
        if ((changedFlags & 91) == 18 && composer.u()) {
            composer.C();
            return;
        }
        if (s90.O()) {
            s90.Z(374962852, changed, -1, "net.lorbetix.write.ui.favorites.FavoritesDialogCard.<anonymous>.<anonymous> (FavsDialog.kt:83)");
        }
        vg2.a companion = vg2.i;
        vg2 modifier = pw2.h(companion, paddingValues);
        a32 listState = this.listState;
        db1<? super x22, hy4> content = this.content;
        int cardDirty = this.dirty;
        da4<Boolean> seemsPrem = this.seemsPrem;
        bb1<hy4> purchase = this.purchase;
        final ik2<String> txt = this.txt;
        db1<? super String, hy4> onText = this.sendText;
        // Outer column: list area, divider and bottom controls
        composer.e(-483455358);
        lh arrangement = lh.a;
        lh.l verticalArrangement = arrangement.h();
        z4.a alignment = z4.a_4;
        wd2 measurePolicy = f40.a(verticalArrangement, alignment.k(), composer, 0);
        composer.e(-1323940314);
        gl0 density = composer.B(da0.e());
        uz1 layoutDirection = composer.B(da0.j());
        i45 viewConfiguration = composer.B(da0.o());
        n90.a nodeFactory = n90.c_3;
        bb1<n90> constructor = nodeFactory.a();
        sb1<l44<n90>, q90, Integer, hy4> skippableContent = f02.a(modifier);
        // The nodes emitted below need an fh applier; with any other applier, f90.c() is called
        // first.
        if (!(composer.w() instanceof fh)) {
            f90.c();
        }
        composer.t();
        // n() decides whether a new node is built from constructor or the current one is taken
        // over with H(). Both paths continue at v().
        if (composer.n()) {
            composer.m(constructor);
        } else {
            composer.H();
        }
        composer.v();
        q90 updater = iz4.a(composer);
        // Measure policy, density, layout direction and view configuration are pushed through the
        // updater, one setter each.
        iz4.b(updater, measurePolicy, nodeFactory.d());
        iz4.b(updater, density, nodeFactory.b());
        iz4.b(updater, layoutDirection, nodeFactory.c());
        iz4.b(updater, viewConfiguration, nodeFactory.f());
        composer.i();
        skippableContent.M(l44.a(l44.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1163856341);
        // The list area takes weight 1.0 and fills the width, so the bottom column keeps its
        // natural height. 120 is passed as a height bound.
        jp.a(d44.n(g40.a(i40.a, d44.h(companion, 0.0f, xp0.k(120), 1, null), 1.0f, false, 2, null), 0.0f, 1, null), null, false, (sb1) f70.b(composer, 187896176, true, new CardContentBox(listState, content, cardDirty)), composer, 3072, 6);
        p52.a(0.0f, 0.0f, 0.0f, composer, 0, 7);
        vg2 bottomModifier = pw2.m(companion, 0.0f, 0.0f, 0.0f, xp0.k(8), 7, null);
        // Inner column: purchase prompt and text input
        composer.e(-483455358);
        wd2 measurePolicy2 = f40.a(arrangement.h(), alignment.k(), composer, 0);
        composer.e(-1323940314);
        gl0 density2 = composer.B(da0.e());
        uz1 layoutDirection2 = composer.B(da0.j());
        i45 viewConfiguration2 = composer.B(da0.o());
        bb1<n90> constructor2 = nodeFactory.a();
        sb1<l44<n90>, q90, Integer, hy4> skippableContent2 = f02.a(bottomModifier);
        if (!(composer.w() instanceof fh)) {
            f90.c();
        }
        composer.t();
        if (composer.n()) {
            composer.m(constructor2);
        } else {
            composer.H();
        }
        composer.v();
        q90 updater2 = iz4.a(composer);
        iz4.b(updater2, measurePolicy2, nodeFactory.d());
        iz4.b(updater2, density2, nodeFactory.b());
        iz4.b(updater2, layoutDirection2, nodeFactory.c());
        iz4.b(updater2, viewConfiguration2, nodeFactory.f());
        composer.i();
        skippableContent2.M(l44.a(l44.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1163856341);
        float f = xp0.k(16);
        composer.e(-410182199);
        // This group wraps the conditional, so the slot layout stays the same whether or not the
        // button is shown.
        if (!seemsPrem.getValue().booleanValue()) {
            // (cardDirty >> 3) & 112 moves the purchase slot (896) into slot 1. 6 marks f as
            // static.
            PurchaseButtonKt.PurchaseButton(f, purchase, composer, (cardDirty >> 3) & 112 | 6, 0);
        }
        composer.M();
        // txt keeps slot 0 (mask 14). sendText moves from slot 1 (112) to slot 2 via << 3, giving
        // 896. 48 marks f.
        SendTextFieldKt.SendTextField(txt, f, onText, composer, 48 | (cardDirty & 14) | ((cardDirty << 3) & 896), 0);
        // Closes the groups opened above in reverse order, and each O() ends a node started by
        // t(). Changing the count unbalances the composer.
        composer.M();
        composer.M();
        composer.O();
        composer.M();
        composer.M();
        composer.M();
        composer.M();
        composer.O();
        composer.M();
        composer.M();
        if (s90.O()) {
            s90.Y();
        }
    }
}
