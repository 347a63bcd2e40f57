/*
 * Registry of the shared composable lambdas for the favorites dialog. Each static field wraps one
 * singleton Lambda through f70.c with an integer key and false, and the getters return those
 * fields. Each key matches the one its wrapped class passes to its trace-start call, for example
 * -1239914898 for PlaceholderContent. The lambdas chain through one another: ContentSlotPreview
 * fetches favoritesPreviewLambda, whose FavoritesDialogPreview uses DialogContent to reach the
 * three symbol lambdas. IconSlotPreview likewise fetches emptyDialogLambda, whose
 * EmptyFavoritesDialogPreview uses EmptyDialogContent to reach the three Row lambdas.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the composable lambda singletons used by the favorites dialog.
 */
public final class FavoritesDialogComposables {

    /**
     * Initialized before the static lambda fields below, which run in declaration order. The
     * getters read static fields, so every instance returns the same values.
     */
    public static final FavoritesDialogComposables instance = new FavoritesDialogComposables();

    /**
     * The cast to the raw Function2 is checked during class initialization; the type arguments are
     * not checked, so a mismatch shows up only when the lambda is called.
     */
    public static Function2<Composer, Integer, Unit> placeholderLambda = (Function2<Composer, Integer, Unit>) (Function2) f70.c(
        -1239914898,
        false,
        PlaceholderContent.instance
    );

    /**
     * Item lambdas take a LazyItemScope, a Composer and an int. This one wraps SpacerItem, which
     * calls LightDividerKt.LightDivider.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> spacerLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        1998899336,
        false,
        SpacerItem.instance
    );

    public static Function3<LazyItemScope, Composer, Integer, Unit> iconLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        1904887724,
        false,
        IconItem.instance
    );

    /**
     * Wraps SpacerAltItem, whose body matches SpacerItem's apart from its key and trace label.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> spacerAltLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        1981611786,
        false,
        SpacerAltItem.instance
    );

    /**
     * The three Row lambdas are the ones EmptyDialogContent passes on. Their texts match the three
     * non-Row lambdas that DialogContent uses.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> symbolOneRowLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        -1156509318,
        false,
        SymbolOneRow.instance
    );

    public static Function3<LazyItemScope, Composer, Integer, Unit> symbolTwoRowLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        2028727907,
        false,
        SymbolTwoRow.instance
    );

    public static Function3<LazyItemScope, Composer, Integer, Unit> symbolThreeRowLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        1224312642,
        false,
        SymbolThreeRow.instance
    );

    /**
     * Fetched by IconSlotPreview through getEmptyDialogLambda and passed to ye4.a as content.
     */
    public static Function2<Composer, Integer, Unit> emptyDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) f70.c(
        -776823538,
        false,
        EmptyFavoritesDialogPreview.instance
    );

    /**
     * Wraps IconSlotPreview, which in turn fetches emptyDialogLambda, so this field leads into the
     * empty-state preview.
     */
    public static Function2<Composer, Integer, Unit> iconSlotLambda = (Function2<Composer, Integer, Unit>) (Function2) f70.c(
        -99017591,
        false,
        IconSlotPreview.instance
    );

    public static Function3<LazyItemScope, Composer, Integer, Unit> symbolOneLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        877904167,
        false,
        SymbolOneItem.instance
    );

    public static Function3<LazyItemScope, Composer, Integer, Unit> symbolTwoLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        -420804656,
        false,
        SymbolTwoItem.instance
    );

    public static Function3<LazyItemScope, Composer, Integer, Unit> symbolThreeLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) f70.c(
        -369761041,
        false,
        SymbolThreeItem.instance
    );

    /**
     * Fetched by ContentSlotPreview through getFavoritesPreviewLambda.
     */
    public static Function2<Composer, Integer, Unit> favoritesPreviewLambda = (Function2<Composer, Integer, Unit>) (Function2) f70.c(
        683718587,
        false,
        FavoritesDialogPreview.instance
    );

    /**
     * Wraps ContentSlotPreview, the entry into the populated preview through
     * favoritesPreviewLambda.
     */
    public static Function2<Composer, Integer, Unit> slotLambda = (Function2<Composer, Integer, Unit>) (Function2) f70.c(
        -779795338,
        false,
        ContentSlotPreview.instance
    );

    /**
     * Each getter returns the field's current value, so assigning a new value to a public field
     * changes what every later call returns.
     */
    public final Function2<Composer, Integer, Unit> getPlaceholderLambda() {
        return placeholderLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSymbolOneLambda() {
        return symbolOneLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSymbolTwoLambda() {
        return symbolTwoLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSymbolThreeLambda() {
        return symbolThreeLambda;
    }

    public final Function2<Composer, Integer, Unit> getFavoritesPreviewLambda() {
        return favoritesPreviewLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerLambda() {
        return spacerLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerAltLambda() {
        return spacerAltLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSymbolOneRowLambda() {
        return symbolOneRowLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSymbolTwoRowLambda() {
        return symbolTwoRowLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSymbolThreeRowLambda() {
        return symbolThreeRowLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyDialogLambda() {
        return emptyDialogLambda;
    }
}
