package unnamed;

import nl.zalvonor.wetten.model.LawDoc;

public final class DialogStateLambda extends gy1 implements rb1 {
    public static final DialogStateLambda INSTANCE = new DialogStateLambda();

    public DialogStateLambda() {
        super(2);
    }

    public final void content(q90 $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.u()) {
            if (s90.O()) {
                s90.Z(220179560, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-7.<anonymous> (LawDocTitle.kt:449)");
            }

            // Between e() and M(), a value is built only when g() returns the q90.a_4.a() marker,
            // and is then stored with I(). Otherwise the stored value is reused.
            $composer.e(-492369756);
            Object cached = $composer.g();
            if (cached == q90.a_4.a()) {
                // The dialog flag starts as false.
                cached = m64.h(Boolean.FALSE, null, 2, null);
                $composer.I(cached);
            }

            $composer.M();
            ik2 isDialogOpen = (ik2)cached;
            // Sample document; TocDialogLambda builds one with the same values.
            LawDoc doc = new LawDoc("ABCdef", "The Law", null, null, null, 0L, 60, null);
            $composer.e(-492369756);
            cached = $composer.g();
            if (cached == q90.a_4.a()) {
                // NullSupplier yields null, so LawDocTitleRow gets no table-of-contents entry
                // here.
                cached = m64.c(NullSupplier.INSTANCE);
                $composer.I(cached);
            }

            $composer.M();
            LawDocTitleKt.LawDocTitleRow(doc, (da4)cached, isDialogOpen, StringNoOpA.INSTANCE, StringNoOpB.INSTANCE, UnitNoOpA.INSTANCE, UnitNoOpB.INSTANCE, UnitNoOpC.INSTANCE, null, $composer, 14380464, 256);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer.C();
        }

    }

    @Override
    public Object o0(Object p1, Object p2) {
        this.content((q90)p1, ((Number)p2).intValue());
        return hy4.a;
    }
}
