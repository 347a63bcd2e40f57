/*
 * Resolves the optional arguments of a button and then draws it by calling kr.a. Each set bit of
 * defaults replaces the matching argument with a default: Modifier.Companion, true, a remembered
 * interaction source, values from gr.a, or a null border. The resolved values go to kr.a in its
 * own parameter order, with a null in the fourth position and the changed flags rearranged to fit.
 * All of this runs inside one replaceable group, opened and closed on the same composer.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSourceKt;

public final class AlignedTextButtonKt {

    public static final void AlignedTextButton(final Function0<Unit> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, final ButtonElevation colors, final BorderStroke border, final ButtonColors elevation, final PaddingValues padding, final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        nr1.g(onClick, "onClick");
        nr1.g(content, "content");
        composer.startReplaceableGroup(1414619139);
        // Bit 2 means modifier was omitted. For example, defaults = 10 (2 + 8) replaces modifier
        // and interactionSource and keeps enabled as passed.
        Modifier modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        boolean enabled2 = (defaults & 4) != 0 ? true : enabled;
        MutableInteractionSource interactionSource2;
        // The nested group keeps the remembered slot in a fixed place, so the same
        // MutableInteractionSource comes back on each recomposition. A new one is created only
        // while the slot still holds the empty marker.
        if ((defaults & 8) != 0) {
            // Remembered interaction source, created on first composition.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            interactionSource2 = (MutableInteractionSource) remembered;
        } else {
            interactionSource2 = interactionSource;
        }
        ButtonElevation colors2 = (defaults & 16) != 0 ? gr.a.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 262144, 31) : colors;
        BorderStroke border2 = (defaults & 32) != 0 ? null : border;
        ButtonColors elevation2 = (defaults & 64) != 0 ? gr.a.a(0L, 0L, 0L, 0L, composer, 32768, 15) : elevation;
        PaddingValues padding2 = (defaults & 128) != 0 ? gr.a.c() : padding;
        // Z gets the same group key and a source label only when O returns true, and Y is called
        // under the same check after kr.a.
        if (s90.O()) {
            s90.Z(1414619139, changed, -1, "example.appmaker.ui.button.AlignedTextButton (AlignedButton.kt:13)");
        }
        // Each argument's change flags are moved to the bit positions of kr.a's parameter order.
        // Shifting by 3 moves a flag up by one 3-bit group.
        int shifted = changed << 3;
        // The ButtonColors held in elevation2 goes fifth and the ButtonElevation held in colors2
        // goes sixth. The final argument is the constant 8.
        kr.a(onClick, modifier2, enabled2, null, elevation2, colors2, border2, padding2, interactionSource2, content, composer,
                changed & 0xe | changed & 0x70 | changed & 0x380 | 0xe000 & changed >> 6 | 0x70000 & shifted | 0x380000 & shifted
                | 0x1c00000 & changed | 0xe000000 & changed << 15 | 0x70000000 & shifted, 8);
        if (s90.O()) {
            s90.Y();
        }
        composer.endReplaceableGroup();
    }
}
