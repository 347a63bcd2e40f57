/*
 * Draws a labelled switch row that toggles when any part of it is clicked, reached through a chain
 * of entry points that fill in defaults and forward to one another: switchWithSideEffectAlt calls
 * switchWithSideEffect, which calls switchSideEffectSized, then switchSideEffect, then
 * labelAndThenSwitch. labelAndThenSwitch alone emits UI, a BoxWithConstraints whose body is a row
 * holding the SwitchLabelContent column and a material Switch. Each entry point computes
 * per-parameter change flags, may skip, resolves defaults where it has them, calls the next step
 * with flags moved to the callee's parameter positions, and registers a restart lambda that calls
 * itself again with the resolved values.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class SwitchWithLabel {
    /**
     * Places label and switch in a row of at least minSize each way, with padding, where a click
     * anywhere calls onCheckedChange with the opposite of checked. $changed carries caller-known
     * flags per parameter, and bit i of $default asks for parameter i's default.
     */
    public static final void labelAndThenSwitch(Modifier modifier, boolean checked, String label, AnnotatedString subtitle, PaddingValues padding,
            float labelWidth, float disabledOpacity, boolean hideSubtitle, SwitchColors colors,
            Function1<? super Boolean, Unit> onCheckedChange, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(padding, "padding");
        nr1.g(onCheckedChange, "onCheckedChange");
        Composer composer = $composer.startRestartGroup(-117512682);
        // Change flags: three bits per parameter, set from the default mask or from the composer's comparison
        int defaultModifier = $default & 1;
        // A defaulted parameter gets both low bits of its group (6 for the first group, 0x30 for
        // the second), which the skip test accepts like an unchanged value; otherwise the composer
        // compares only when the caller left the group at 0, writing 4 if the value changed and 2
        // if not, shifted to the group.
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(checked) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(label) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer.changed(padding) ? 16384 : 8192;
        }
        int defaultLabelWidth = $default & 0x20;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x30000;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= composer.changed(labelWidth) ? 131072 : 65536;
        }
        int defaultOpacity = $default & 0x40;
        if (defaultOpacity != 0) {
            $dirty |= 0x180000;
        } else if ((0x380000 & $changed) == 0) {
            $dirty |= composer.changed(disabledOpacity) ? 1048576 : 524288;
        }
        int defaultHideSubtitle = $default & 0x80;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            $dirty |= composer.changed(hideSubtitle) ? 8388608 : 4194304;
        }
        if (($changed & 0xe000000) == 0) {
            // colors never gets the static pattern: when defaulted, it gets the unchanged pattern
            // without any comparison, because its real value is only built in the defaults block.
            $dirty |= ($default & 0x100) == 0 && composer.changed(colors) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 805306368;
        } else if ((0x70000000 & $changed) == 0) {
            $dirty |= composer.changed(onCheckedChange) ? 536870912 : 268435456;
        }
        Modifier actualModifier;
        SwitchColors actualColors;
        // 0x5b6db6db keeps bit 0 and the low and high bit of each of the ten groups; equality with
        // 306783378 needs bit 0 clear and every low bit set, so any group reading 0 or 4 forces
        // the body to run. Example: if checked compares as changed, it writes 32, bit 4 stays
        // clear and the test fails.
        if ((0x5b6db6db & $dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The restart lambda captures these locals, so they must be set even on the skip path.
            actualModifier = modifier;
            actualColors = colors;
        } else {
            composer.startDefaults();
            // Bit 0 is set by the restart lambda below; with defaults still valid, the defaults
            // block is skipped and the incoming values, already resolved on an earlier pass, are
            // kept.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x100) != 0) {
                    actualModifier = modifier;
                    actualColors = colors;
                    // These colors were built from defaults, so clearing bits 25 to 27 sends 0 for
                    // colors to the Switch call, which then compares them itself.
                    $dirty &= 0xf1ffffff;
                } else {
                    actualModifier = modifier;
                    actualColors = colors;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Modifier.Companion;
                } else {
                    actualModifier = modifier;
                }
                labelWidth = defaultLabelWidth != 0 ? xp0.k(8) : labelWidth;
                disabledOpacity = defaultOpacity != 0 ? 0.65F : disabledOpacity;
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x100) != 0) {
                    tf4 switchDefaults = tf4.a;
                    ad2 theme = ad2.a;
                    // trackColor is a copy of ColorSchemes.primary's color with alpha 0.3F;
                    // primary fills the first and third color arguments of tf4.a.a, trackColor the
                    // second, and mask 65528 leaves the first three default bits clear so that
                    // those three are used.
                    long trackColor = Color2.copy$default(ColorSchemes.primary(theme.a(composer, 8)), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
                    actualColors = switchDefaults.a(ColorSchemes.primary(theme.a(composer, 8)), trackColor, ColorSchemes.primary(theme.a(composer, 8)), 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 2097152, 65528);
                    // Same reason as above: colors built here must not carry a flag that says
                    // unchanged.
                    $dirty &= 0xf1ffffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.endDefaults();
            if (s90.O()) {
                s90.Z(-117512682, $dirty, -1, "net.lorbetix.write.ui.LabelAndThenSwitch (SwitchWithLabel.kt:162)");
            }
            Indication indication = composer.consume(IndicationKt.getLocalIndication());
            composer.startReplaceableGroup(-492369756);
            Object rememberedSource = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The interaction source is created only when the slot is empty and read back
            // afterwards, so the same instance lasts across recompositions.
            if (rememberedSource == companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            composer.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            Boolean checkedKey = checked;
            composer.startReplaceableGroup(511388516);
            boolean callbackChanged = composer.changed(onCheckedChange);
            // | rather than || keeps both composer.changed calls running every time; the toggle is
            // rebuilt when checked or onCheckedChange differs, because it captures both.
            boolean invalid = composer.changed(checkedKey) | callbackChanged;
            Object rememberedToggle = composer.rememberedValue();
            if (invalid || rememberedToggle == companion.getEmpty()) {
                // Flips the checked state when the whole row is clicked
                final class ToggleAction extends Lambda implements Function0 {
                    public ToggleAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return hy4.a;
                    }

                    /**
                     * Uses the checked value captured when the toggle was built, which is why the
                     * remembered toggle is keyed on checked.
                     */
                    public final void toggle() {
                        onCheckedChange.invoke(!checked);
                    }
                }
                rememberedToggle = new ToggleAction();
                composer.updateRememberedValue(rememberedToggle);
            }
            composer.endReplaceableGroup();
            // The click handler goes on the outer box, so the clickable area spans the label
            // column as well as the switch.
            Modifier clickableModifier = m00.c(actualModifier, interactionSource, indication, false, null, null,
                    (Function0) rememberedToggle, 28, null);
            float minSize = 48;
            // Within this layout labelWidth is used only as the spacing between the label column
            // and the switch, never as a width.
            float rowSpacing = labelWidth;
            float switchAlpha = disabledOpacity;
            SwitchColors switchColors = actualColors;
            // The full flag word is passed on to SwitchLabelContent and the Switch call, which
            // each slice out the groups they need.
            int dirtyFlags = $dirty;
            boolean hide = hideSubtitle;
            // Runs as the BoxWithConstraints body, so it can read the available maximum width
            // before choosing a layout.
            final class SwitchRow extends Lambda implements Function3 {
                public SwitchRow() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
                    return hy4.a;
                }

                public final void content(BoxWithConstraintsScope scope, Composer rowComposer, int changed) {
                    nr1.g(scope, "$this$BoxWithConstraints");
                    // If the caller left the scope's group at 0, the scope is compared first; 0x5b
                    // keeps bit 0 and two bits of each of the first two groups, and 18 needs bit 0
                    // clear and both low bits set.
                    if ((((changed & 0xe) == 0 ? (rowComposer.changed(scope) ? 4 : 2) | changed : changed) & 0x5b) == 18
                            && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(487417344, changed, -1,
                                    "net.lorbetix.write.ui.LabelAndThenSwitch.<anonymous> (SwitchWithLabel.kt:185)");
                        }
                        // Narrow layouts shrink the switch
                        boolean narrow;
                        // A width strictly below the xp0.k value for 160 counts as narrow; narrow
                        // is passed to SwitchLabelContent as its first flag, gives the Switch's
                        // sizeIn the xp0.k value for 20 instead of NaN, and scales the switch
                        // alpha by 0.6.
                        if (Float.compare(ConstraintsScope.maxWidth(scope), xp0.k(160)) < 0) {
                            narrow = true;
                        } else {
                            narrow = false;
                        }
                        Modifier.Companion rowModifier = Modifier.Companion;
                        Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(rowSpacing);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        rowComposer.startReplaceableGroup(693286680);
                        // 48 marks the alignment group as static, since it is a fixed value; the
                        // arrangement group stays 0 and is compared inside.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, rowComposer, 48);
                        rowComposer.startReplaceableGroup(-1323940314);
                        Density density = rowComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = rowComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = rowComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        n90.a nodeCompanion = n90.c_3;
                        Function0<ComposeUiNode> constructor = nodeCompanion.a();
                        Function3 materializer = f02.a(rowModifier);
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(constructor);
                        } else {
                            rowComposer.useNode();
                        }
                        rowComposer.disableReusing();
                        Composer updater = iz4.a(rowComposer);
                        iz4.b(updater, measurePolicy, nodeCompanion.d());
                        iz4.b(updater, density, nodeCompanion.b());
                        iz4.b(updater, layoutDirection, nodeCompanion.c());
                        iz4.b(updater, viewConfiguration, nodeCompanion.f());
                        rowComposer.enableReusing();
                        materializer.invoke(l44.boxed(rowComposer), rowComposer, 0);
                        rowComposer.startReplaceableGroup(2058660585);
                        rowComposer.startReplaceableGroup(-678309503);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The label column inherits a titleMedium-based style with normal weight
                        // through ProvideTextStyle; 48 marks the content lambda's group as static.
                        TextKt.ProvideTextStyle(TextStyles.withFontWeight(ad2.a.c(rowComposer, 8).getTitleMedium(), FontWeight.Companion.getNormal()),
                                (Function2) f70.b(rowComposer, -807062837, true,
                                        new SwitchLabelContent(rowScope, label, narrow, hide, dirtyFlags, subtitle)),
                                rowComposer, 48);
                        // Flags are moved to the positions in this call: checked's group from bits
                        // 4 to 6 down to the first group, onCheckedChange from bits 28 to 30 to 4
                        // to 6, colors from 25 to 27 to 16 to 18, and 0x6000 marks the literal
                        // true as static; modifier stays 0 because it is built here. Alpha
                        // example: the default 0.65F in a narrow row gives 0.39.
                        SwitchKt.Switch(checked, onCheckedChange,
                                AlphaKt.alpha(SizeModifiers.sizeIn(rowModifier, 0.0F, 0.0F, narrow ? xp0.k(20) : Float.NaN, 0.0F, 11, null),
                                switchAlpha * (narrow ? 0.6F : 1.0F)), null, true, switchColors, null, rowComposer,
                                dirtyFlags >> 3 & 0xe | 0x6000 | dirtyFlags >> 24 & 0x70 | 0x70000 & dirtyFlags >> 9, 72);
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endNode();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            // 3072 marks the fourth argument, the content lambda, as static, and $default 6 sets
            // the default bits for the second and third arguments, so the null and false passed
            // here are not used.
            BoxWithConstraintsKt.BoxWithConstraints(pw2.h(SizeModifiers.sizeIn(clickableModifier, xp0.k(minSize), xp0.k(minSize), 0.0F, 0.0F, 12, null), padding), null, false,
                    (Function3) f70.b(composer, 487417344, true, new SwitchRow()), composer, 3072, 6);
            if (s90.O()) {
                s90.Y();
            }
        }
        // A null scope means no restart lambda is registered; otherwise the lambda calls this
        // method again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured values are the resolved ones, so a restart reuses them instead of
            // recomputing defaults.
            Modifier restartModifier = actualModifier;
            float restartLabelWidth = labelWidth;
            float restartOpacity = disabledOpacity;
            boolean restartHideSubtitle = hideSubtitle;
            SwitchColors restartColors = actualColors;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int changed) {
                    // $changed | 1 sets bit 0, so the skip test fails and the body always runs
                    // again, and while the composer reports defaults valid these resolved values
                    // are kept.
                    SwitchWithLabel.labelAndThenSwitch(restartModifier, checked, label, subtitle, padding, restartLabelWidth,
                            restartOpacity, restartHideSubtitle, restartColors, onCheckedChange, restartComposer,
                            $changed | 1, $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Gives the modifier a minimum size of 96 by 48, then forwards to labelAndThenSwitch.
     */
    public static final void switchSideEffect(String label, AnnotatedString subtitle, boolean checked, Modifier modifier, PaddingValues padding,
            float labelWidth, boolean hideSubtitle, SwitchColors colors, Function1<? super Boolean, Unit> onCheckedChange,
            Composer $composer, int $changed, int $default) {
        // label, subtitle and checked come first here, so their groups sit at positions 0 to 2 and
        // must be moved when forwarded.
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(onCheckedChange, "onCheckedChange");
        Composer composer = $composer.startRestartGroup(-1037535200);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(checked) ? 256 : 128;
        }
        // modifier and padding keep the passed values until the defaults block runs; here only
        // their flag groups are set.
        int defaultModifier = $default & 8;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
            actualModifier = modifier;
        } else if (($changed & 0x1c00) == 0) {
            actualModifier = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int defaultPadding = $default & 0x10;
        PaddingValues actualPadding;
        if (defaultPadding != 0) {
            $dirty |= 0x6000;
            actualPadding = padding;
        } else if (($changed & 0xe000) == 0) {
            actualPadding = padding;
            $dirty |= composer.changed(padding) ? 16384 : 8192;
        } else {
            actualPadding = padding;
        }
        int defaultLabelWidth = $default & 0x20;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= composer.changed(labelWidth) ? 131072 : 65536;
        }
        int defaultHideSubtitle = $default & 0x40;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= composer.changed(hideSubtitle) ? 1048576 : 524288;
        }
        if (($changed & 0x1c00000) == 0) {
            $dirty |= ($default & 0x80) == 0 && composer.changed(colors) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= composer.changed(onCheckedChange) ? 67108864 : 33554432;
        }
        SwitchColors actualColors;
        // The same skip test as labelAndThenSwitch, narrowed to nine groups: 0xb6db6db and
        // 38347922 cover bits 0 to 27.
        if ((0xb6db6db & $dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualColors = colors;
        } else {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x80) != 0) {
                    // colors' group here is bits 22 to 24; it is cleared for the same reason as in
                    // labelAndThenSwitch.
                    $dirty &= 0xfe3fffff;
                }
                actualColors = colors;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (defaultPadding != 0) {
                    // Default padding is pw2.b given the xp0.k values for 12 and 8, and labelWidth
                    // defaults to the xp0.k value for 4.
                    actualPadding = pw2.b(xp0.k(12), xp0.k(8));
                }
                if (defaultLabelWidth != 0) {
                    labelWidth = xp0.k(4);
                }
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x80) != 0) {
                    // Mask 65535 sets a default bit for each of the sixteen 0L arguments, so none
                    // of them is used as given.
                    actualColors = tf4.a.a(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                            2097152, 65535);
                    $dirty &= 0xfe3fffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.endDefaults();
            if (s90.O()) {
                s90.Z(-1037535200, $dirty, -1, "net.lorbetix.write.ui.SwitchSideEffect (SwitchWithLabel.kt:102)");
            }
            Modifier sizedModifier = SizeModifiers.sizeIn(actualModifier, xp0.k(96), xp0.k(48), 0.0F, 0.0F, 12, null);
            int shiftedBy6 = $dirty << 6;
            int shiftedBy3 = $dirty << 3;
            // disabledOpacity is sent as 0.0F, but $default 64 sets its default bit, so
            // labelAndThenSwitch uses 0.65F. Flags follow the callee's order: checked drops from
            // bits 7 to 9 to 4 to 6, label and subtitle move up six bits to 7 to 12, padding and
            // labelWidth stay put, and hideSubtitle, colors and onCheckedChange move up three
            // bits; modifier stays 0 because it is built here.
            labelAndThenSwitch(sizedModifier, checked, label, subtitle, actualPadding, labelWidth, 0.0F, hideSubtitle,
                    actualColors, onCheckedChange, composer,
                    $dirty >> 3 & 0x70 | shiftedBy6 & 0x380 | shiftedBy6 & 0x1c00 | 0xe000 & $dirty | $dirty & 0x70000
                    | shiftedBy3 & 0x1c00000 | shiftedBy3 & 0xe000000 | shiftedBy3 & 0x70000000, 64);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            PaddingValues restartPadding = actualPadding;
            float restartLabelWidth = labelWidth;
            boolean restartHideSubtitle = hideSubtitle;
            SwitchColors restartColors = actualColors;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int changed) {
                    // Replays the resolved modifier, padding, labelWidth, hideSubtitle and colors
                    // with bit 0 set.
                    SwitchWithLabel.switchSideEffect(label, subtitle, checked, restartModifier, restartPadding,
                            restartLabelWidth, restartHideSubtitle, restartColors, onCheckedChange, restartComposer,
                            $changed | 1, $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Converts labelSpacingStart and labelSpacingEnd into padding through pw2.e and forwards
     * everything else to switchSideEffect.
     */
    public static final void switchSideEffectSized(String label, AnnotatedString subtitle, boolean checked, float labelSpacingStart,
            float labelSpacingEnd, Modifier modifier, float labelWidth, boolean hideSubtitle, SwitchColors colors,
            Function1<? super Boolean, Unit> onCheckedChange, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(onCheckedChange, "onCheckedChange");
        Composer composer = $composer.startRestartGroup(2007952089);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(checked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(labelSpacingStart) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer.changed(labelSpacingEnd) ? 16384 : 8192;
        }
        int defaultModifier = $default & 0x20;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x30000;
            actualModifier = modifier;
        } else if (($changed & 0x70000) == 0) {
            actualModifier = modifier;
            $dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        int defaultLabelWidth = $default & 0x40;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= composer.changed(labelWidth) ? 1048576 : 524288;
        }
        int defaultHideSubtitle = $default & 0x80;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            $dirty |= composer.changed(hideSubtitle) ? 8388608 : 4194304;
        }
        if (($changed & 0xe000000) == 0) {
            $dirty |= ($default & 0x100) == 0 && composer.changed(colors) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 805306368;
        } else if ((0x70000000 & $changed) == 0) {
            $dirty |= composer.changed(onCheckedChange) ? 536870912 : 268435456;
        }
        SwitchColors actualColors;
        if ((0x5b6db6db & $dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualColors = colors;
        } else {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x100) != 0) {
                    $dirty &= 0xf1ffffff;
                }
                actualColors = colors;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (defaultLabelWidth != 0) {
                    labelWidth = xp0.k(4);
                }
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x100) != 0) {
                    actualColors = tf4.a.a(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                            2097152, 65535);
                    $dirty &= 0xf1ffffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.endDefaults();
            if (s90.O()) {
                s90.Z(2007952089, $dirty, -1, "net.lorbetix.write.ui.SwitchSideEffect (SwitchWithLabel.kt:78)");
            }
            // Mask 10 sets the default bits of the second and fourth arguments, so only the start
            // and end spacings are given.
            PaddingValues padding = pw2.e(labelSpacingStart, 0.0F, labelSpacingEnd, 0.0F, 10, null);
            int shiftedBy3 = $dirty >> 3;
            // Flags follow switchSideEffect's order: label, subtitle and checked keep bits 1 to 9,
            // modifier drops six bits from 16 to 18 to 10 to 12, and labelWidth through
            // onCheckedChange drop three bits. Padding's group stays 0 because it is built here,
            // and $default 0 makes switchSideEffect use every value passed.
            switchSideEffect(label, subtitle, checked, actualModifier, padding, labelWidth, hideSubtitle, actualColors,
                    onCheckedChange, composer,
                    $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380 | $dirty >> 6 & 0x1c00 | 0x70000 & shiftedBy3
                    | shiftedBy3 & 0x380000 | shiftedBy3 & 0x1c00000 | shiftedBy3 & 0xe000000, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            float restartLabelWidth = labelWidth;
            boolean restartHideSubtitle = hideSubtitle;
            SwitchColors restartColors = actualColors;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int changed) {
                    // Both spacing values go back exactly as received, with the resolved modifier,
                    // labelWidth, hideSubtitle and colors.
                    SwitchWithLabel.switchSideEffectSized(label, subtitle, checked, labelSpacingStart, labelSpacingEnd,
                            restartModifier, restartLabelWidth, restartHideSubtitle, restartColors, onCheckedChange,
                            restartComposer, $changed | 1, $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Variant without a subtitle: spacing defaults to the xp0.k value for 12 on both sides, and
     * the rest is forwarded to switchSideEffectSized.
     */
    public static final void switchWithSideEffect(String label, boolean checked, Modifier modifier, float labelSpacingStart,
            float labelSpacingEnd, float labelWidth, boolean hideSubtitle, SwitchColors colors,
            Function1<? super Boolean, Unit> onCheckedChange, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(onCheckedChange, "onCheckedChange");
        Composer composer = $composer.startRestartGroup(1127397596);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(checked) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x380) == 0) {
            actualModifier = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int defaultSpacingStart = $default & 8;
        if (defaultSpacingStart != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(labelSpacingStart) ? 2048 : 1024;
        }
        int defaultSpacingEnd = $default & 0x10;
        if (defaultSpacingEnd != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= composer.changed(labelSpacingEnd) ? 16384 : 8192;
        }
        int defaultLabelWidth = $default & 0x20;
        if (defaultLabelWidth != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= composer.changed(labelWidth) ? 131072 : 65536;
        }
        int defaultHideSubtitle = $default & 0x40;
        if (defaultHideSubtitle != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= composer.changed(hideSubtitle) ? 1048576 : 524288;
        }
        if (($changed & 0x1c00000) == 0) {
            $dirty |= ($default & 0x80) == 0 && composer.changed(colors) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= composer.changed(onCheckedChange) ? 67108864 : 33554432;
        }
        SwitchColors actualColors;
        if ((0xb6db6db & $dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualColors = colors;
        } else {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x80) != 0) {
                    $dirty &= 0xfe3fffff;
                }
                actualColors = colors;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (defaultSpacingStart != 0) {
                    labelSpacingStart = xp0.k(12);
                }
                if (defaultSpacingEnd != 0) {
                    labelSpacingEnd = xp0.k(12);
                }
                if (defaultLabelWidth != 0) {
                    labelWidth = xp0.k(4);
                }
                if (defaultHideSubtitle != 0) {
                    hideSubtitle = false;
                }
                if (($default & 0x80) != 0) {
                    actualColors = tf4.a.a(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                            2097152, 65535);
                    $dirty &= 0xfe3fffff;
                } else {
                    actualColors = colors;
                }
            }
            composer.endDefaults();
            if (s90.O()) {
                s90.Z(1127397596, $dirty, -1, "net.lorbetix.write.ui.SwitchWithSideEffect (SwitchWithLabel.kt:59)");
            }
            int shiftedBy3 = $dirty << 3;
            // subtitle is null, and 0x30 marks its group as static, so SwitchLabelContent never
            // draws a subtitle on this path. checked moves up three bits to 7 to 9, modifier up
            // nine bits to 16 to 18, labelWidth through onCheckedChange up three bits, and both
            // spacings keep their positions.
            switchSideEffectSized(label, null, checked, labelSpacingStart, labelSpacingEnd, actualModifier, labelWidth,
                    hideSubtitle, actualColors, onCheckedChange, composer,
                    $dirty & 0xe | 0x30 | shiftedBy3 & 0x380 | $dirty & 0x1c00 | 0xe000 & $dirty | $dirty << 9 & 0x70000
                    | shiftedBy3 & 0x380000 | shiftedBy3 & 0x1c00000 | shiftedBy3 & 0xe000000 | 0x70000000 & shiftedBy3, 0);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = actualModifier;
            float restartSpacingStart = labelSpacingStart;
            float restartSpacingEnd = labelSpacingEnd;
            float restartLabelWidth = labelWidth;
            boolean restartHideSubtitle = hideSubtitle;
            SwitchColors restartColors = actualColors;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int changed) {
                    // The resolved spacings are replayed too, so a restart keeps the defaults
                    // chosen on the first pass.
                    SwitchWithLabel.switchWithSideEffect(label, checked, restartModifier, restartSpacingStart,
                            restartSpacingEnd, restartLabelWidth, restartHideSubtitle, restartColors, onCheckedChange,
                            restartComposer, $changed | 1, $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Entry point with only label, checked, modifier and callback; every other option takes
     * switchWithSideEffect's defaults, and modifier has no default here.
     */
    public static final void switchWithSideEffectAlt(String label, boolean checked, Modifier modifier,
            Function1<? super Boolean, Unit> onCheckedChange, Composer $composer, int $changed) {
        int $dirty = $changed;
        nr1.g(label, "label");
        nr1.g(modifier, "modifier");
        nr1.g(onCheckedChange, "onCheckedChange");
        Composer composer = $composer.startRestartGroup(1539570793);
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(checked) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(onCheckedChange) ? 2048 : 1024;
        }
        // 0x16db and 1170 apply the same skip test to bit 0 and four groups.
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(1539570793, $dirty, -1, "net.lorbetix.write.ui.SwitchWithSideEffectAlt (SwitchWithLabel.kt:128)");
            }
            // $default 248 sets bits 3 to 7, so the zeros, false and null passed for both
            // spacings, labelWidth, hideSubtitle and colors are replaced by defaults;
            // onCheckedChange's group moves up fifteen bits from 10 to 12 to 25 to 27, and
            // modifier's group stays 0 because d44.n builds a new value.
            switchWithSideEffect(label, checked, d44.n(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, false, null,
                    onCheckedChange, composer, $dirty & 0xe | $dirty & 0x70 | $dirty << 15 & 0xe000000, 248);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int changed) {
                    // Passes the original modifier, since d44.n is applied again on every run.
                    SwitchWithLabel.switchWithSideEffectAlt(label, checked, modifier, onCheckedChange, restartComposer,
                            $changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
