package unnamed;

import net.lorbetix.nederlandsewet.R;

/** Styleables of the keyboard views (R.styleable). */
public final class KeyboardStyleable {
    private KeyboardStyleable() {
    }

    public static final int[] KEYBOARD_VIEW_ATTRS = R.styleable.MainKeyboardView;
}
