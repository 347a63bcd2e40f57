package unnamed;

public final class EmptySlotLambda extends gy1 implements rb1 {
    public static final EmptySlotLambda INSTANCE = new EmptySlotLambda();

    public EmptySlotLambda() {
        super(2);
    }

    /**
     * Composes no content. Only the s90.Z and s90.Y pair can run, so the result is an empty slot.
     */
    public final void content(q90 $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.u()) {
            if (s90.O()) {
                s90.Z(1333753684, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-3.<anonymous> (LawDocTitle.kt:353)");
            }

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
