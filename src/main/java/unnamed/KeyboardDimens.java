package unnamed;

import net.lorbetix.nederlandsewet.R;

/** Dimensions of the keyboard views (R.dimen). */
public final class KeyboardDimens {
    private KeyboardDimens() {
    }

    public static final int LANGUAGE_ON_SPACEBAR_HORIZONTAL_MARGIN = R.dimen.language_on_spacebar_horizontal_margin;
}
