/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** A view that opens more-keys panels; it is also their controller. */
public interface MoreKeysPanelHost extends MoreKeysPanelController, KeyVisualController {
    MoreKeysPanel getMoreKeysPanel();

    void setMoreKeysPanel(MoreKeysPanel panel);

    MoreKeysPanel createMoreKeysPanel(CharacterTile key, TouchKeyHandler tracker);

    boolean isMoreKeysPanelShowing();

    @Override
    default PopupPanel openPopupPanel(CharacterTile key, TouchKeyHandler tracker) {
        return createMoreKeysPanel(key, tracker);
    }

    @Override
    default void onShowMoreKeysPanel(MoreKeysPanel panel) {
        setMoreKeysPanel(panel);
    }

    @Override
    default void onDismissMoreKeysPanel() {
        setMoreKeysPanel(null);
    }
}
