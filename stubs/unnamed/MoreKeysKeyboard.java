/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

/** The keyboard of a long-press panel: one row holding a key's more-keys, each as wide as the key. */
public class MoreKeysKeyboard extends Keyboard {

    public MoreKeysKeyboard(Context context, CharacterTile parentKey, Keyboard parent, boolean singleKeyPanel, KeyPreviewParams previewParams, KeyDrawParams drawParams) {
        super(context.getResources().getDisplayMetrics().density);
        TileSpan[] spans = parentKey.getSpans();
        // A single more-key shown with a preview gets the preview's width.
        keyWidth = singleKeyPanel ? Math.max(parentKey.getWidth(), previewParams.getPreviewLimit()) : parentKey.getWidth();
        keyHeight = parent.getKeyHeight();
        horizontalGap = parent.getHorizontalGap();
        verticalGap = parent.getVerticalGap();
        int gap = Math.round(horizontalGap);
        for (int i = 0; i < spans.length; i++) {
            TileSpan span = spans[i];
            CharacterTile key = new CharacterTile();
            key.text = span.label;
            key.kind = span.code;
            key.outputText = span.outputText;
            key.x = i * (keyWidth + gap) + gap / 2;
            key.y = Math.round(verticalGap / 2);
            key.width = keyWidth;
            key.height = keyHeight;
            key.end = ACTION_NO_PREVIEW;
            key.hash = Arrays.hashCode(new Object[]{key.x, key.kind, span.label});
            keys.add(key);
        }
        width = spans.length * (keyWidth + gap);
        height = keyHeight + Math.round(verticalGap);
        prepareForDrawing();
    }
}
