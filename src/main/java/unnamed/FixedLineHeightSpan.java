/*
 * Forces each line the span covers to a fixed height by rewriting the font metrics that Android
 * passes to chooseHeight.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import androidx.annotation.NonNull;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(@NonNull CharSequence text, int start, int end, int spanStartV, int v, @NonNull Paint.FontMetricsInt fontMetricsInt) {
        NullChecks.checkNotNullParameter(text, "text");
        NullChecks.checkNotNullParameter(fontMetricsInt, "fontMetricsInt");
        int actualLineHeight = androidx.compose.ui.text.android.style.LineHeightStyleSpan_androidKt.lineHeight(fontMetricsInt);
        // Lines with no measured height are left unchanged, which also avoids dividing by zero.
        if (actualLineHeight <= 0) {
            return;
        }
        // Example: a lineHeight of 30.2 rounds up to 31. With ascent −20 and descent 5 (height
        // 25), descent becomes ceil(5 × 31/25) = 7 and ascent becomes 7 − 31 = −24.
        int desiredLineHeight = (int) (float) Math.ceil(this.lineHeight);
        // scale the descent by the ratio, then place the ascent so the line gets the desired height
        fontMetricsInt.descent = (int) Math.ceil((double) fontMetricsInt.descent
                * (desiredLineHeight * 1.0F / actualLineHeight));
        fontMetricsInt.ascent = fontMetricsInt.descent - desiredLineHeight;
    }
}
