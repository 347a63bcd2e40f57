package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

public final class LetterIndexHighlightDrawer extends Lambda implements Function1 {
    public final float fadeHeight;
    public final State<v20> highlight;

    public LetterIndexHighlightDrawer(float fadeHeight, State<v20> highlight) {
        super(1);
        this.fadeHeight = fadeHeight;
        this.highlight = highlight;
    }

    /**
     * R0() runs before the gradient, so the gradient is drawn last. The gradient is skipped while
     * the highlight equals v20.b.h(), which is the value the provider returns once the fade ends.
     */
    public final void drawLetterHighlight(ed0 drawScope) {
        nr1.g(drawScope, "$this$onDrawWithContent");
        drawScope.R0();
        if (!v20.r(this.highlight.getValue().z(), v20.b.h())) {
            dr0.l(drawScope, DictionaryScreenKt.gradientOf(this.highlight.getValue().z(), a44.g(drawScope.d()) - this.fadeHeight, a44.g(drawScope.d())), 0L, 0L, 0.0f, null, null, 0, 126, null);
        }
    }

    @Override
    public Object invoke(Object o) {
        drawLetterHighlight((ed0) o);
        return hy4.a;
    }
}
