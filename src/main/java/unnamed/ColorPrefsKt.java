/*
 * Converts the two stored colour ints of ColorPrefs into Compose colours, and returns null for
 * each one's unset value: 0 for primary and -14606047 for secondary, the same values
 * PickerDialogKt maps to theme colours.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ColorPrefsKt {
    public static final Color primaryColorOrNull(ColorPrefs $this$primaryColorOrNull) {
        Intrinsics.checkNotNullParameter($this$primaryColorOrNull, "<this>");
        int primary = $this$primaryColorOrNull.getPrimary();
        if (primary == 0) {
            return null;
        }
        return Color2.ofLong(ColorUtils.fromArgb(primary));
    }

    public static final Color secondaryColorOrNull(ColorPrefs $this$secondaryColorOrNull) {
        Intrinsics.checkNotNullParameter($this$secondaryColorOrNull, "<this>");
        int secondary = $this$secondaryColorOrNull.getSecondary();
        if (secondary == -14606047) {
            return null;
        }
        return Color2.ofLong(ColorUtils.fromArgb(secondary));
    }
}
