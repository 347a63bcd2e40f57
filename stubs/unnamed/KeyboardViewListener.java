/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/**
 * The keyboard view's side of the pointer trackers and their timers. The tracker-side names
 * (KeyVisualController, KeyCallback) are the same calls as the view-side names here.
 */
public interface KeyboardViewListener extends KeyVisualController, KeyCallback {
    void onKeySelected(CharacterTile key, boolean withPreview);

    void onKeyDeselected(CharacterTile key, boolean shouldSchedule);

    void onAnimationStateChanged(int state);

    void onGeometryChanged();

    void onTouchHandlerChanged(TouchKeyHandler tracker);

    void onDismissAll();

    @Override
    default void showPressed(CharacterTile key, boolean withPreview) {
        onKeySelected(key, withPreview);
    }

    @Override
    default void showReleased(CharacterTile key, boolean withAnimation) {
        onKeyDeselected(key, withAnimation);
    }

    @Override
    default void setRepeatState(int state) {
        onAnimationStateChanged(state);
    }

    @Override
    default void onKeyRepeat(CharacterTile key, boolean withAnimation) {
        onKeyDeselected(key, withAnimation);
    }

    @Override
    default void onFinished() {
        onDismissAll();
    }
}
