/*
 * Fills rect with the pixel bounds of text from start to end as paint would draw it, after
 * checking paint, text and rect.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextMeasurer {
  public static final TextMeasurer instance = new TextMeasurer();

  public static final void measureText(Paint paint, CharSequence text, int start, int end, Rect rect) {
    nr1.g(paint, "paint");
    nr1.g(text, "text");
    nr1.g(rect, "rect");
    paint.getTextBounds(text, start, end, rect);
  }
}
