/*
 * Draw-with-cache block for the letter index column. Each time drawWithCache builds its cache,
 * this returns an onDrawWithContent draw backed by a LetterIndexHighlightDrawer, which holds the
 * fade height and the highlight State. LetterIndex remembers one instance, keyed on both values.
 */
package unnamed;

import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

public final class LetterIndexDrawWithCache extends Lambda<DrawResult> implements Function1<CacheDrawScope, DrawResult> {
    public final float fadeHeight;
    public final State<Color> highlight;

    public LetterIndexDrawWithCache(float fadeHeight, State<Color> highlight) {
        super(1);
        this.fadeHeight = fadeHeight;
        this.highlight = highlight;
    }

    @Override
    public final DrawResult invoke(CacheDrawScope cacheScope) {
        nr1.g(cacheScope, "$this$drawWithCache");
        return cacheScope.onDrawWithContent(new LetterIndexHighlightDrawer(this.fadeHeight, this.highlight));
    }
}
