/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** What a pointer tracker asks of the keyboard view: pressed keys, the more-keys panel, sliding. */
public interface KeyVisualController {
    void showPressed(CharacterTile key, boolean withPreview);

    void showReleased(CharacterTile key, boolean withAnimation);

    PopupPanel openPopupPanel(CharacterTile key, TouchKeyHandler tracker);

    /** The tracker whose finger slides over keys (null: none). */
    void setSlidingTracker(TouchKeyHandler tracker);
}
