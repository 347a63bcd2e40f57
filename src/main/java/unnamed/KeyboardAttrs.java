package unnamed;

import net.lorbetix.nederlandsewet.R;

/** Theme attributes of the keyboard views (R.attr). */
public final class KeyboardAttrs {
    private KeyboardAttrs() {
    }

    public static final int MAIN_KEYBOARD_VIEW_STYLE = R.attr.mainKeyboardViewStyle;
}
