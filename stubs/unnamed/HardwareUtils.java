/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.res.Resources;

import net.lorbetix.nederlandsewet.R;

public final class HardwareUtils {
    private HardwareUtils() {
    }

    /** Devices whose touch panel reports bogus moves near the down point (a resource bool). */
    public static boolean needsProximateMoveHack(Resources resources) {
        return resources.getBoolean(R.bool.config_needs_proximate_move_hack);
    }
}
