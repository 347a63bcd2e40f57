/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Shows a key's label enlarged above it while the key is pressed. */
public final class KeyPreviewController {
    private final KeyPreviewParams params;
    private final Map<CharacterTile, TextView> shown = new HashMap<>();

    public KeyPreviewController(KeyPreviewParams params) {
        this.params = params;
    }

    public boolean isShowing(CharacterTile key) {
        TextView v = shown.get(key);
        return v != null && v.getParent() != null;
    }

    public void showKeyPreview(TextWidthMeasurer2 measurer, CharacterTile key, KeyboardIconSet iconSet, KeyDrawParams drawParams, int[] keyboardOrigin, int[] placerOrigin, PreviewPlacerView placer, float scaleY, boolean hardwareAccelerated) {
        if ((key.end & Keyboard.ACTION_NO_PREVIEW) != 0 || key.getText() == null) {
            return;
        }
        TextView view = shown.get(key);
        if (view == null) {
            view = new TextView(placer.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(drawParams.textColor);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(drawParams.keyColor == 0 ? Color.LTGRAY : drawParams.keyColor);
            bg.setCornerRadius(8f);
            view.setBackground(bg);
            shown.put(key, view);
        }
        view.setText(key.getText());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, drawParams.letterSize * 1.5f);
        TextPaint paint = view.getPaint();
        int width = Math.max(params.getPreviewLimit(), Math.round(measurer.measureText(key.getText(), paint)) + view.getPaddingLeft() + view.getPaddingRight());
        width = Math.max(width, key.getWidth());
        int height = params.getPreviewHeight() > 0 ? params.getPreviewHeight() : key.getHeight();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = keyboardOrigin[0] - placerOrigin[0] + key.getX() + key.getWidth() / 2 - width / 2;
        lp.topMargin = keyboardOrigin[1] - placerOrigin[1] + Math.round((key.getY() - height + params.getPreviewOffset()) * scaleY);
        if (view.getParent() == null) {
            placer.addView(view, lp);
        } else {
            view.setLayoutParams(lp);
        }
        view.setVisibility(TextView.VISIBLE);
    }

    /**
     * Ends the preview of key. With linger set it stays for the linger delay first (hardware
     * accelerated views do this without the timer handler).
     */
    public void setPreviewShown(CharacterTile key, boolean linger) {
        TextView view = shown.get(key);
        if (view == null) {
            return;
        }
        if (linger && params.getLongPressDelay() > 0) {
            view.postDelayed(() -> setPreviewShown(key, false), params.getLongPressDelay());
            return;
        }
        view.setVisibility(TextView.INVISIBLE);
    }
}
