package unnamed;

import android.text.TextPaint;

/**
 * Single-method interface that returns the drawn width of a string for a given TextPaint.
 */
public interface TextWidthMeasurer2 {
    float measureText(String str, TextPaint textPaint);
}
