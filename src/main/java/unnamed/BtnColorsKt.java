/*
 * Composable helper that builds Material 3 ButtonColors from four colors by delegating to
 * ButtonColorDefaults, inside a replaceable group with trace events emitted only while tracing is
 * on.
 */
package unnamed;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class BtnColorsKt {
    public static final ButtonColors btnColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed) {
        composer.startReplaceableGroup(1692886275);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1692886275, changed, -1, "net.example.write.ui.btnColors (BtnColors.kt:8)");
        }

        // Only the caller's change bits under masks 14, 112, 896 and 7168 are passed on, combined
        // with the constant 32768.
        ButtonColors colors = ButtonColorDefaults.INSTANCE.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 32768 | changed & 14 | changed & 112 | changed & 896 | changed & 7168, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }

        // The group opened at the start must be closed before returning, so the start and end
        // calls stay paired.
        composer.endReplaceableGroup();
        return colors;
    }
}
