package unnamed;

/**
 * Builds a new drawer from the same fadeHeight and highlight state object. The drawer reads the
 * highlight value on every draw.
 */
public final class LetterIndexDrawWithCache extends gy1<cr0> implements db1<ks, cr0> {
    public final float fadeHeight;
    public final da4<v20> highlight;

    public LetterIndexDrawWithCache(float fadeHeight, da4<v20> highlight) {
        super(1);
        this.fadeHeight = fadeHeight;
        this.highlight = highlight;
    }

    @Override
    public final cr0 P(ks cacheScope) {
        nr1.g(cacheScope, "$this$drawWithCache");
        return cacheScope.h(new LetterIndexHighlightDrawer(this.fadeHeight, this.highlight));
    }
}
