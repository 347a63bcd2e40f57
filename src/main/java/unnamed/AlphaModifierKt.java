/*
 * Applies an alpha to a Compose modifier. When alpha is exactly 1 it returns the same modifier
 * unchanged, so nothing is chained.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class AlphaModifierKt {
    public static final Modifier withAlpha(Modifier sizes, float alpha) {
        Intrinsics.checkNotNullParameter(sizes, "<this>");
        return (alpha == 1.0f) ? sizes : AlphaKt.alpha(sizes, alpha);
    }
}
