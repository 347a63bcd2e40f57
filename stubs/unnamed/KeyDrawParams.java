/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Text sizes and colours keys are drawn with; alpha is changed per key while drawing. */
public final class KeyDrawParams {
    public float letterSize;
    public float labelSize;
    public float hintSize;
    public int textColor;
    public int hintColor;
    public int keyColor;
    public int functionalKeyColor;
    public int pressedKeyColor;
    public int alpha = 255;

    public KeyDrawParams copy() {
        KeyDrawParams p = new KeyDrawParams();
        p.letterSize = letterSize;
        p.labelSize = labelSize;
        p.hintSize = hintSize;
        p.textColor = textColor;
        p.hintColor = hintColor;
        p.keyColor = keyColor;
        p.functionalKeyColor = functionalKeyColor;
        p.pressedKeyColor = pressedKeyColor;
        p.alpha = alpha;
        return p;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
