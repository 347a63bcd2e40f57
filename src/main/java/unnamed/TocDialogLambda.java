/*
 * Composable content, kept as lambda_9, that renders LawDocTitleRow with a sample LawDoc and three
 * remembered values: a flag that starts at false, a sample list of two entries, and a value built
 * by m64.c from a LastTocSupplier over that list. Each block calls e(-492369756) and reads g().
 * Only when g() returned q90.a_4.a() does it build a value and pass it to I(). It then calls M().
 */
package unnamed;

import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.toc.DbToc;

public final class TocDialogLambda extends gy1 implements rb1 {
    public static final TocDialogLambda INSTANCE = new TocDialogLambda();

    public TocDialogLambda() {
        super(2);
    }

    public final void content(q90 $composer, int $changed) {
        // The body is replaced by C() only when $changed & 11 equals 2 and u() returns true.
        if (($changed & 11) != 2 || !$composer.u()) {
            if (s90.O()) {
                s90.Z(-1724469840, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-9.<anonymous> (LawDocTitle.kt:466)");
            }

            $composer.e(-492369756);
            Object cachedState = $composer.g();
            if (cachedState == q90.a_4.a()) {
                cachedState = m64.h(Boolean.FALSE, null, 2, null);
                $composer.I(cachedState);
            }

            $composer.M();
            ik2 isDialogOpen = (ik2)cachedState;
            $composer.e(-492369756);
            Object cachedItems = $composer.g();
            if (cachedItems == q90.a_4.a()) {
                // Sample table-of-contents entries
                dm1[] entries = new dm1[2];
                DbToc subsection = new DbToc("Subsection 1", "def", 0, null, null, null, null, null, null, 0, null, 2044, null);
                dm1 subsectionEntry = new dm1<>(11, subsection);
                // entries[0] pairs 1 with the Subsection 1 entry held under 11, and entries[1]
                // pairs 2 with the Sub-subsection entry held under 22.
                entries[0] = new dm1<>(1, subsectionEntry);
                DbToc subSubsection = new DbToc("Sub-subsection", "def", 0, null, null, null, null, null, null, 0, null, 2044, null);
                dm1 subSubsectionEntry = new dm1<>(22, subSubsection);
                // entries[1] is the last item, so it is the one LastTocSupplier unwraps, reaching
                // the Sub-subsection DbToc.
                entries[1] = new dm1<>(2, subSubsectionEntry);
                cachedItems = m64.e(entries);
                $composer.I(cachedItems);
            }

            $composer.M();
            s64 items = (s64)cachedItems;
            LawDoc doc = new LawDoc("ABCdef", "The Law", null, null, null, 0L, 60, null);
            $composer.e(-492369756);
            Object cachedToc = $composer.g();
            if (cachedToc == q90.a_4.a()) {
                // The supplier keeps a reference to the same items object remembered above, not a
                // copy.
                cachedToc = m64.c(new LastTocSupplier(items));
                $composer.I(cachedToc);
            }

            $composer.M();
            // All five callbacks are no-ops, so only the doc, the remembered value and
            // isDialogOpen feed LawDocTitleRow.
            LawDocTitleKt.LawDocTitleRow(doc, (da4)cachedToc, isDialogOpen, StringNoOpC.INSTANCE, StringNoOpD.INSTANCE, UnitNoOpD.INSTANCE, UnitNoOpE.INSTANCE, UnitNoOpF.INSTANCE, null, $composer, 14380464, 256);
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
