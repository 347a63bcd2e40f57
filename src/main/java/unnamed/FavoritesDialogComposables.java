package unnamed;

/**
 * Holds the composable lambda singletons used by the favorites dialog.
 */
public final class FavoritesDialogComposables {

    /**
     * Single shared instance. The getters below read the static fields at call time, so callers
     * see whatever those fields currently hold.
     */
    public static final FavoritesDialogComposables instance = new FavoritesDialogComposables();

    /**
     * Each field wraps one singleton with f70.c, passing a fixed int key and false. The key must
     * equal the one that singleton passes to s90.Z, e.g. -1239914898 for PlaceholderContent. The
     * raw cast lets the unchecked generic cast compile, so a wrong type argument fails with
     * ClassCastException only where the value is used.
     */
    public static rb1<q90, Integer, hy4> placeholderLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(
        -1239914898,
        false,
        PlaceholderContent.instance
    );

    public static sb1<m12, q90, Integer, hy4> spacerLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        1998899336,
        false,
        SpacerItem.instance
    );

    public static sb1<m12, q90, Integer, hy4> iconLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        1904887724,
        false,
        IconItem.instance
    );

    public static sb1<m12, q90, Integer, hy4> spacerAltLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        1981611786,
        false,
        SpacerAltItem.instance
    );

    /**
     * The three symbol...Row fields feed EmptyDialogContent. The symbol one/two/three fields
     * further down feed DialogContent.
     */
    public static sb1<m12, q90, Integer, hy4> symbolOneRowLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        -1156509318,
        false,
        SymbolOneRow.instance
    );

    public static sb1<m12, q90, Integer, hy4> symbolTwoRowLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        2028727907,
        false,
        SymbolTwoRow.instance
    );

    public static sb1<m12, q90, Integer, hy4> symbolThreeRowLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        1224312642,
        false,
        SymbolThreeRow.instance
    );

    /**
     * Reached through IconSlotPreview, which passes this field to ye4.a as content.
     */
    public static rb1<q90, Integer, hy4> emptyDialogLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(
        -776823538,
        false,
        EmptyFavoritesDialogPreview.instance
    );

    public static rb1<q90, Integer, hy4> iconSlotLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(
        -99017591,
        false,
        IconSlotPreview.instance
    );

    public static sb1<m12, q90, Integer, hy4> symbolOneLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        877904167,
        false,
        SymbolOneItem.instance
    );

    public static sb1<m12, q90, Integer, hy4> symbolTwoLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        -420804656,
        false,
        SymbolTwoItem.instance
    );

    public static sb1<m12, q90, Integer, hy4> symbolThreeLambda = (sb1<m12, q90, Integer, hy4>) (sb1) f70.c(
        -369761041,
        false,
        SymbolThreeItem.instance
    );

    /**
     * Read by ContentSlotPreview as the content passed to ye4.a.
     */
    public static rb1<q90, Integer, hy4> favoritesPreviewLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(
        683718587,
        false,
        FavoritesDialogPreview.instance
    );

    public static rb1<q90, Integer, hy4> slotLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(
        -779795338,
        false,
        ContentSlotPreview.instance
    );

    public final rb1<q90, Integer, hy4> getPlaceholderLambda() {
        return placeholderLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSymbolOneLambda() {
        return symbolOneLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSymbolTwoLambda() {
        return symbolTwoLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSymbolThreeLambda() {
        return symbolThreeLambda;
    }

    public final rb1<q90, Integer, hy4> getFavoritesPreviewLambda() {
        return favoritesPreviewLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSpacerLambda() {
        return spacerLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getIconLambda() {
        return iconLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSpacerAltLambda() {
        return spacerAltLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSymbolOneRowLambda() {
        return symbolOneRowLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSymbolTwoRowLambda() {
        return symbolTwoRowLambda;
    }

    public final sb1<m12, q90, Integer, hy4> getSymbolThreeRowLambda() {
        return symbolThreeRowLambda;
    }

    public final rb1<q90, Integer, hy4> getEmptyDialogLambda() {
        return emptyDialogLambda;
    }
}
