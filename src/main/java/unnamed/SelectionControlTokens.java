/*
 * Constant design tokens for a selection control: color roles as ColorSchemeKeyTokens and two
 * sizes, all set once in the static block. Most fields alias an earlier one, which leaves three
 * roles. OnSurface covers track, thumb, disabled handle, disabled track and inactive track;
 * Primary covers active track and active, selected and pressed handles; the third is
 * OnSurfaceVariant. Six getters read back a subset, and the other fields are reached through their
 * public static names.
 */
package unnamed;

public final class SelectionControlTokens {
    /**
     * The getters are instance methods, so callers go through INSTANCE even though every value is
     * static.
     */
    public static final SelectionControlTokens INSTANCE = new SelectionControlTokens();
    public static final ColorSchemeKeyTokens trackColor;
    public static final ColorSchemeKeyTokens thumbColor;
    public static final float thumbSize;
    public static final ColorSchemeKeyTokens activeTrackColor;
    public static final ColorSchemeKeyTokens activeHandleColor;
    public static final ColorSchemeKeyTokens selectedHandleColor;
    public static final ColorSchemeKeyTokens pressedHandleColor;
    public static final float containerSize;
    public static final ColorSchemeKeyTokens disabledHandleColor;
    public static final ColorSchemeKeyTokens disabledTrackColor;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor;
    public static final ColorSchemeKeyTokens inactiveTrackColor;

    static {
        // Each alias reads a field assigned earlier in this block, so moving an assignment above
        // its source would fail definite-assignment checks and not compile.
        trackColor = ColorSchemeKeyTokens.OnSurface;
        thumbColor = trackColor;
        thumbSize = Dp.k((float) 20.0);
        activeTrackColor = ColorSchemeKeyTokens.Primary;
        activeHandleColor = activeTrackColor;
        selectedHandleColor = activeHandleColor;
        pressedHandleColor = selectedHandleColor;
        containerSize = Dp.k((float) 40.0);
        disabledHandleColor = thumbColor;
        disabledTrackColor = disabledHandleColor;
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        inactiveTrackColor = disabledTrackColor;
    }

    public final ColorSchemeKeyTokens getTrackColor() {
        return trackColor;
    }

    public final ColorSchemeKeyTokens getThumbColor() {
        return thumbColor;
    }

    public final float getThumbSize() {
        return thumbSize;
    }

    public final ColorSchemeKeyTokens getSelectedHandleColor() {
        return selectedHandleColor;
    }

    public final float getContainerSize() {
        return containerSize;
    }

    public final ColorSchemeKeyTokens getOnSurfaceVariantColor() {
        return onSurfaceVariantColor;
    }
}
