package unnamed;

/**
 * Two-argument callback that draws nothing between its s90.Z and s90.Y calls.
 */
public final class PlaceholderContent extends gy1 implements rb1 {

    public static final PlaceholderContent instance = new PlaceholderContent();

    public PlaceholderContent() {

        super(2);
    }

    public final void drawPlaceholder(q90 composer, int changed) {
        // 0x0b is 0b1011, so changed values 2 and 6 both match. On a match with composer.u() true,
        // only composer.C() runs.
        if ((changed & 0x0000000b) == 2 && composer.u()) {
            composer.C();
        }
        else {
            if (s90.O())
                s90.Z(-1239914898, changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-1.<anonymous> (FavoritesDialog.kt:79)");
            if (s90.O())
                s90.Y();
        }
    }

    @Override
    public Object o0(Object p1, Object p2) {
        drawPlaceholder((q90) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}
