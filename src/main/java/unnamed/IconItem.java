package unnamed;

/**
 * Item callback that draws EmptyFavoriteHelpText. Its key 1904887724 must match the one iconLambda
 * passes to f70.c.
 */
public final class IconItem extends gy1 implements sb1 {

    public static final IconItem instance = new IconItem();

    public IconItem() {

        super(3);
    }

    @Override
    public Object M(Object p1, Object p2, Object p3) {
        drawIcon((m12) p1, (q90) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void drawIcon(m12 $this$item, q90 $composer, int $dirty) {
        nr1.g($this$item, "$this$item");
        // A masked $dirty of 16 (for example 16 or 48) with composer.u() true bypasses the help
        // text.
        if ((($dirty & 0x00000051) == 16 && $composer.u())) {
            $composer.C();
        } else {
            if (s90.O())
                s90.Z(1904887724, $dirty, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-3.<anonymous> (FavoritesDialog.kt:118)");
            FavoritesDialogKt2.EmptyFavoriteHelpText($composer, 0);
            if (s90.O())
                s90.Y();
        }
    }
}
