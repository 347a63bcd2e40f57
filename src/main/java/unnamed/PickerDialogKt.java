/*
 * Shows a colour picker in a dialog and converts stored integer colours to and from Compose
 * colours. ColorPickerDialog opens a Dialog that calls showPicker(false) when dismissed and whose
 * body is ColorPickerCard. The card keeps the selected pane index in remembered state and hands
 * it, with the colours, callback and prefs, to ColorPickerSampleKt.ColorPickerDialog. Each
 * composable packs per-parameter change flags into an int and skips its body when all of them
 * report no change while the composer is skipping; it also registers a lambda that reruns it. The
 * four helpers map stored unset values to theme colours and back.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.Unit;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.shape.CornerSizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class PickerDialogKt {
    /**
     * Dialog host; the dialog calls showPicker only with false, on dismissal, and showPicker is
     * not passed on to the card.
     */
    public static final void ColorPickerDialog(final ColorPrefs colorPrefs, final Function1<? super Boolean, Unit> showPicker,
            final long primaryColor, final long secondaryColor,
            final Function2<? super HsvColor, ? super HsvColor, Unit> applyColors, Composer _composer, final int $changed) {
        int $changed2 = $changed;
        Intrinsics.checkNotNullParameter(colorPrefs, "colorPrefs");
        Intrinsics.checkNotNullParameter(showPicker, "showPicker");
        Intrinsics.checkNotNullParameter(applyColors, "applyColors");
        Composer composer = _composer.startRestartGroup(-1265949510);
        // Each parameter owns three bits, starting at bit 1: 14 colorPrefs, 112 showPicker, 896
        // primaryColor, 7168 secondaryColor, 57344 applyColors. An empty slot means the caller
        // gave no answer, so the composer is asked and 4 (changed) or 2 (unchanged), shifted into
        // place, is stored.
        if (($changed & 14) == 0) {
            $changed2 = (composer.changed(colorPrefs) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $changed2 |= composer.changed(showPicker) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $changed2 |= composer.changed(primaryColor) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $changed2 |= composer.changed(secondaryColor) ? 2048 : 1024;
        }
        final int dirty = ($changed & 57344) == 0 ? $changed2 | (composer.changed(applyColors) ? 16384 : 8192) : $changed2;
        // With all five slots unchanged, dirty is 2+16+128+1024+8192 = 9362 and the masked value
        // matches, so the previous output is reused; any changed slot, or bit 0, breaks the match.
        if ((46811 & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1265949510, dirty, -1, "net.lorbetix.write.ui.colorpicker.MyClrPickerDialog (PickerDialog.kt:21)");
            }
            // The dismiss lambda is remembered so Dialog gets one instance across recompositions.
            // It is rebuilt when showPicker changes, since the old instance would still call the
            // previous callback.
            composer.startReplaceableGroup(1157296644);
            boolean invalid = composer.changed(showPicker);
            Object onDismiss = composer.rememberedValue();
            if (invalid || onDismiss == Composer.Companion.getEmpty()) {
                // Hides the picker when the dialog is dismissed.
                final class DismissLambda extends Lambda implements Function0 {
                    public DismissLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        closePicker();
                        return Unit.INSTANCE;
                    }

                    public final void closePicker() {
                        showPicker.invoke(Boolean.FALSE);
                    }
                }
                onDismiss = new DismissLambda();
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            final class DialogContent extends Lambda implements Function2 {
                public DialogContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Mask 11 covers bit 0 and the first slot; a value of 2 means unchanged and
                    // not forced, so the body can be skipped.
                    if ((i2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-506182077, i2, -1, "net.lorbetix.write.ui.colorpicker.MyClrPickerDialog.<anonymous> (PickerDialog.kt:35)");
                        }
                        long primary = primaryColor;
                        long secondary = secondaryColor;
                        Function2<? super HsvColor, ? super HsvColor, Unit> apply = applyColors;
                        ColorPrefs colorPrefs2 = colorPrefs;
                        int flags = dirty;
                        // The shifts move slots from this function's parameter order to
                        // ColorPickerCard's. primaryColor, secondaryColor and applyColors drop six
                        // bits, from slots 3–5 to 1–3, and colorPrefs rises nine bits, from slot 1
                        // to 4. For example, an unchanged colorPrefs, 2, becomes 2 << 9 = 1024.
                        PickerDialogKt.ColorPickerCard(primary, secondary, apply, colorPrefs2, composer2,
                                flags >> 6 & 14 | flags >> 6 & 112 | flags >> 6 & 896 | flags << 9 & 7168);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    invoke((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            AndroidDialog_androidKt.Dialog((Function0) onDismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, true, true),
                    (Function2) ComposableLambdaKt.composableLambda(composer, -506182077, true, new DialogContent()), composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope comes back, it is given a lambda that reruns this function with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartDialog extends Lambda implements Function2 {
                public RestartDialog() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Bit 0 is added; the skip mask 46811 includes bit 0 and 9362 does not, so the
                    // rerun never takes the skip branch.
                    PickerDialogKt.ColorPickerDialog(colorPrefs, showPicker, primaryColor, secondaryColor, applyColors, composer2, $changed | 1);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    invoke((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartDialog());
        }
    }

    /**
     * Card that keeps the picker's pane index in remembered state and passes it on with the
     * colours, callback and prefs.
     */
    public static final void ColorPickerCard(final long primaryColor, final long secondaryColor,
            final Function2<? super HsvColor, ? super HsvColor, Unit> applyColors, final ColorPrefs colorPrefs,
            Composer _composer, final int $changed) {
        int $changed2 = $changed;
        Intrinsics.checkNotNullParameter(applyColors, "applyColors");
        Intrinsics.checkNotNullParameter(colorPrefs, "colorPrefs");
        Composer composer = _composer.startRestartGroup(1993624869);
        // Same three-bit slots as ColorPickerDialog, here primaryColor (14), secondaryColor (112),
        // applyColors (896) and colorPrefs (7168).
        if (($changed & 14) == 0) {
            $changed2 = (composer.changed(primaryColor) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $changed2 |= composer.changed(secondaryColor) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $changed2 |= composer.changed(applyColors) ? 256 : 128;
        }
        final int dirty = ($changed & 7168) == 0 ? $changed2 | (composer.changed(colorPrefs) ? 2048 : 1024) : $changed2;
        // Four unchanged slots give 2+16+128+1024 = 1170, the only value, with bit 0 clear, that
        // allows a skip.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1993624869, dirty, -1, "net.lorbetix.write.ui.colorpicker.MyColorPickerCard (PickerDialog.kt:42)");
            }
            final class CardContent extends Lambda implements Function2 {
                public CardContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    if ((i2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1958363614, i2, -1, "net.lorbetix.write.ui.colorpicker.MyColorPickerCard.<anonymous> (PickerDialog.kt:51)");
                        }
                        // The pane index starts at 0 and is created only when this group has
                        // nothing remembered. Later passes read the same MutableState, so the
                        // chosen pane survives recomposition, and structural equality keeps
                        // setting an equal value from counting as a change.
                        composer2.startReplaceableGroup(-492369756);
                        Object remembered = composer2.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                            composer2.updateRememberedValue(remembered);
                        }
                        composer2.endReplaceableGroup();
                        MutableState currentPane = (MutableState) remembered;
                        int pane = ((Number) currentPane.component1()).intValue();
                        // Both the index and its setter are passed on, so the sample picker can
                        // read and change the pane.
                        Function1 setPane = currentPane.component2();
                        long primary = primaryColor;
                        long secondary = secondaryColor;
                        Modifier.Companion size = Modifier.Companion;
                        Function2<? super HsvColor, ? super HsvColor, Unit> apply = applyColors;
                        ColorPrefs colorPrefs2 = colorPrefs;
                        int flags = dirty;
                        // Flags are remapped to the sample picker's order. primaryColor and
                        // secondaryColor keep slots 1–2, 384 fills slot 3 for the constant
                        // Modifier.Companion, applyColors and colorPrefs move up three bits into
                        // slots 4–5, and the pane and setter slots stay zero.
                        ColorPickerSampleKt.ColorPickerDialog(primary, secondary, size, apply, colorPrefs2, pane, setPane, composer2,
                                flags & 14 | 384 | flags & 112 | flags << 3 & 7168 | flags << 3 & 57344, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    invoke((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            MaterialCard.Card(Modifier.Companion, MaterialTheme.INSTANCE.getShapes(composer, 8).getMedium().copy(CornerSizeKt.CornerSize(Dimens.dp(8))), 0L, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1958363614, true, new CardContent()), composer, 1572870, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartCard extends Lambda implements Function2 {
                public RestartCard() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Bit 0 is added; the card's mask 5851 includes it and 1170 does not, so the
                    // rerun card is never skipped.
                    PickerDialogKt.ColorPickerCard(primaryColor, secondaryColor, applyColors, colorPrefs, composer2, $changed | 1);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    invoke((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartCard());
        }
    }

    /**
     * A stored 0 means the theme's background, so 0 yields MaterialTheme's background colour; any
     * other int is read as ARGB by ColorUtils.fromArgb.
     */
    public static final long backgroundColor(int $this$backgroundColor, Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startReplaceableGroup(-1221285046);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1221285046, $changed, -1, "net.lorbetix.write.ui.colorpicker.bgColor (PickerDialog.kt:90)");
        }
        long color = $this$backgroundColor != 0 ? ColorUtils.fromArgb($this$backgroundColor) : M2Colors.background(MaterialTheme.INSTANCE.getColors($composer2, 8));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer2.endReplaceableGroup();
        return color;
    }

    /**
     * Background ARGB to store: the first HsvColor's value if it is non-null, else 0 when colors
     * is also null, else the long converted. So two nulls store 0, which backgroundColor reads
     * back as the theme colour.
     */
    public static final int backgroundArgb(HsvColor $this$backgroundArgb, HsvColor colors, long $this$backgroundColor) {
        return $this$backgroundArgb != null ? ColorUtils.toArgb(ColorKt.colorValue($this$backgroundArgb)) : colors == null ? 0 : ColorUtils.toArgb($this$backgroundColor);
    }

    public static final long foregroundColor(int $this$foregroundColor, Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startReplaceableGroup(958006094);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(958006094, $changed, -1, "net.lorbetix.write.ui.colorpicker.fgColor (PickerDialog.kt:99)");
        }
        // -14606047 marks an unset foreground and becomes the theme's onBackground; other ints are
        // read as ARGB.
        long color = $this$foregroundColor == -14606047 ? M2Colors.onBackground(MaterialTheme.INSTANCE.getColors($composer2, 8)) : ColorUtils.fromArgb($this$foregroundColor);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer2.endReplaceableGroup();
        return color;
    }

    /**
     * Foreground ARGB to store: colors' value if it is non-null, else -14606047 when the first
     * HsvColor is null, else the long converted. That value reads back as unset in foregroundColor
     * and secondaryColorOrNull.
     */
    public static final int foregroundArgb(HsvColor $this$foregroundArgb, HsvColor colors, long $this$foregroundColor) {
        return colors != null ? ColorUtils.toArgb(ColorKt.colorValue(colors)) : $this$foregroundArgb == null ? -14606047 : ColorUtils.toArgb($this$foregroundColor);
    }
}
