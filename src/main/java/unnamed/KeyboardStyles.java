package unnamed;

import net.lorbetix.nederlandsewet.R;

/** Default styles of the keyboard views (R.style). */
public final class KeyboardStyles {
    private KeyboardStyles() {
    }

    public static final int DEFAULT_STYLE_RES = R.style.MainKeyboardView;
}
