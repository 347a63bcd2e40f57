/*
 * Computes the highlight color for the letter index from the column's scroll offset. At offset 0
 * the color has the full maxAlpha, and the alpha falls linearly until the offset reaches
 * fadeHeight. From then on v20.b.h() is returned, and the drawer skips the band.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LetterIndexOffsetProvider extends Lambda implements Function0 {
    public final float fadeHeight;
    public final ScrollState scrollState;
    public final long color;
    public final float maxAlpha;

    public LetterIndexOffsetProvider(float fadeHeight, ScrollState scrollState, long color, float maxAlpha) {
        super(0);
        this.fadeHeight = fadeHeight;
        this.scrollState = scrollState;
        this.color = color;
        this.maxAlpha = maxAlpha;
    }

    @Override
    public Object invoke() {
        return v20.l(highlightColor());
    }

    // fades out while the list is scrolled through the first fadeHeight pixels
    public final long highlightColor() {
        // Example: fadeHeight 64 and scroll 16 give remaining 48 and alpha maxAlpha * 0.75, which
        // is 0.3 for a light scheme; at a scroll of 64 or more, remaining is not positive.
        float remaining = this.fadeHeight - this.scrollState.getValue();
        return remaining > 0.0f ? x30.a(this.color, this.maxAlpha * (remaining / this.fadeHeight)) : v20.b.h();
    }
}
