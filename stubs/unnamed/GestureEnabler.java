/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Gesture typing runs only when the user, the input field and a main dictionary all allow it. */
public final class GestureEnabler {
    private boolean enabledByUser;
    private boolean enabledByInputField;
    private boolean mainDictionaryAvailable;

    public void setEnabledByUser(boolean enabled) {
        enabledByUser = enabled;
    }

    public void setEnabledByInputField(boolean enabled) {
        enabledByInputField = enabled;
    }

    public void setMainDictionaryAvailable(boolean available) {
        mainDictionaryAvailable = available;
    }

    public boolean isGestureEnabled() {
        return enabledByUser && enabledByInputField && mainDictionaryAvailable;
    }
}
