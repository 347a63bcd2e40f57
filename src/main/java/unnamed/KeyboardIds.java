package unnamed;

import net.lorbetix.nederlandsewet.R;

/** View ids of the keyboard layouts (R.id). */
public final class KeyboardIds {
    private KeyboardIds() {
    }

    public static final int MORE_KEYS_KEYBOARD_VIEW = R.id.more_keys_keyboard_view;
}
