package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

/**
 * Builds a new drawer from the same fadeHeight and highlight state object. The drawer reads the
 * highlight value on every draw.
 */
public final class LetterIndexDrawWithCache extends Lambda<cr0> implements Function1<ks, cr0> {
    public final float fadeHeight;
    public final State<v20> highlight;

    public LetterIndexDrawWithCache(float fadeHeight, State<v20> highlight) {
        super(1);
        this.fadeHeight = fadeHeight;
        this.highlight = highlight;
    }

    @Override
    public final cr0 invoke(ks cacheScope) {
        nr1.g(cacheScope, "$this$drawWithCache");
        return cacheScope.h(new LetterIndexHighlightDrawer(this.fadeHeight, this.highlight));
    }
}
