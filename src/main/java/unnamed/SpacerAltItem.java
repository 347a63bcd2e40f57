package unnamed;

/**
 * Draws one LightDivider with all three floats 0 and 7 as the last argument. Identical to
 * SpacerItem.
 */
public final class SpacerAltItem extends gy1 implements sb1 {

    public static final SpacerAltItem instance = new SpacerAltItem();

    public SpacerAltItem() {

        super(3);
    }

    @Override
    public Object M(Object p1, Object p2, Object p3) {
        drawSpacerAlt((m12) p1, (q90) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void drawSpacerAlt(m12 $this$item, q90 $composer, int $dirty) {
        nr1.g($this$item, "$this$item");
        // A masked $dirty of 16 with composer.u() true bypasses the divider.
        if ((($dirty & 0x00000051) == 16 && $composer.u())) {
            $composer.C();
        } else {
            if (s90.O())
                s90.Z(1981611786, $dirty, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-4.<anonymous> (FavoritesDialog.kt:121)");
            LightDividerKt.LightDivider(0F, 0F, 0F, $composer, 0, 7);
            if (s90.O())
                s90.Y();
        }
    }
}
