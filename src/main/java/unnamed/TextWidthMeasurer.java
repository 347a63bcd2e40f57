/*
 * Measures a string's width in pixels by summing the per-character widths that
 * TextPaint.getTextWidths reports; empty text measures 0.
 */
package unnamed;

import android.text.TextPaint;
import android.text.TextUtils;

import java.util.HashSet;

public final class TextWidthMeasurer implements TextWidthMeasurer2 {
    public static final TextWidthMeasurer INSTANCE = new TextWidthMeasurer();
    public static final HashSet<String> seenStrings = new HashSet<>();
    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    public final HashSet<String> getSeenStrings() {
        return seenStrings;
    }

    @Override
    public float measureText(String text, TextPaint paint) {
        nr1.g(text, "text");
        nr1.g(paint, "paint");
        float width = 0.0f;
        if (!TextUtils.isEmpty(text)) {
            int length = text.length();
            float[] widths = new float[length];
            // Only the first count entries that the paint fills are summed. For "ab" with widths
            // 4.5 and 5.0, the result is 9.5.
            int count = paint.getTextWidths(text, 0, length, widths);
            for (int i = 0; i < count; i++) {
                width += widths[i];
            }
        }
        return width;
    }
}
