/*
 * Snackbar color getters, read inside composition from the current MaterialTheme. Each getter
 * wraps its work in a replaceable group, with optional trace events. The background is a copy of
 * on-surface adjusted by 0.8 and composited over surface. In light themes the action color
 * composites a 0.6 copy of surface over primary; in dark themes it is secondary unchanged.
 */
package unnamed;

public final class SnackbarColors {
    public static final SnackbarColors instance = new SnackbarColors();

    public final long getBackgroundColor(Composer composer, int i) {
        // startReplaceableGroup and endReplaceableGroup must pair on every path, so each getter
        // has a single exit after endReplaceableGroup.
        composer.startReplaceableGroup(1630911716);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1630911716, i, -1, "androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:200)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Compositing over the opaque surface color turns the partly transparent overlay into one
        // solid color.
        long composite = ColorUtils.compositeOver(Color2.copy$default(materialTheme.getColors(composer, 6).getOnSurface(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), materialTheme.getColors(composer, 6).getSurface());
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return composite;
    }

    public final long getPrimaryActionColor(Composer composer, int i) {
        long actionColor;
        composer.startReplaceableGroup(-810329402);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-810329402, i, -1, "androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:221)");
        }
        Colors colors = MaterialTheme.INSTANCE.getColors(composer, 6);
        // Only light themes blend. Dark themes return the secondary color as is.
        if (colors.isLight()) {
            long j = colors.getPrimary();
            actionColor = ColorUtils.compositeOver(Color2.copy$default(colors.getSurface(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), j);
        } else {
            actionColor = colors.getSecondary();
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return actionColor;
    }
}
