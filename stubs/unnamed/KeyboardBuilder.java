/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.Context;

/** Builds the more-keys keyboard of a key. */
public interface KeyboardBuilder {
    /** Null for a key without more-keys. */
    default MoreKeysKeyboard build(Context context, CharacterTile key, Keyboard keyboard, boolean singleKeyPanel, KeyPreviewParams previewParams, KeyDrawParams drawParams) {
        if (key.getSpans() == null || key.getSpans().length == 0) {
            return null;
        }
        return new MoreKeysKeyboard(context, key, keyboard, singleKeyPanel, previewParams, drawParams);
    }
}
