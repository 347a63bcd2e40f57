/*
 * Draws the letter index column's content first, then a gradient band over its bottom fadeHeight
 * pixels in the current highlight color. That color is read from the highlight State, which
 * LetterIndex builds with m64.c from a LetterIndexOffsetProvider, so it follows the column's
 * scroll offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class LetterIndexHighlightDrawer extends Lambda implements Function1 {
    public final float fadeHeight;
    public final State<?> highlight;

    public LetterIndexHighlightDrawer(float fadeHeight, State<?> highlight) {
        super(1);
        this.fadeHeight = fadeHeight;
        this.highlight = highlight;
    }

    public final void drawLetterHighlight(ContentDrawScope drawScope) {
        nr1.g(drawScope, "$this$onDrawWithContent");
        drawScope.drawContent();
        // When the highlight value equals v20.b.h(), which the provider returns once it is fully
        // faded, the band is skipped and only the content is drawn.
        if (v20.z(this.highlight.getValue()) != v20.b.h()) {
            DrawScopes.drawRect(drawScope, DictionaryScreenKt.gradientOf(v20.z(this.highlight.getValue()), DrawScopes.height(drawScope) - this.fadeHeight, DrawScopes.height(drawScope)));
        }
    }

    @Override
    public Object invoke(Object o) {
        drawLetterHighlight((ContentDrawScope) o);
        return hy4.a;
    }
}
