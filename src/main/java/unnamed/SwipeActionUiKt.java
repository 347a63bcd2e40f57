/*
 * Draws a tappable tile showing an icon above a label. LabeledIconForDragAction builds a centered
 * column holding the icon and text. It passes that column as content to IcButton, which emits a 48
 * by 48 box carrying the click modifier and composes the content inside it. Both functions follow
 * one pattern: record change bits per parameter, skip the body when nothing changed and the
 * composer allows skipping, otherwise emit nodes inside start/end groups. Each then registers a
 * restart lambda that calls the function again with the same arguments. Every group opened must be
 * closed in reverse order on every path.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwipeActionUiKt {

    /**
     * changedFlags holds a three-bit change field per parameter plus bit 0, which only the restart
     * lambda sets. A set bit in defaultFlags marks an argument as defaulted: its field is filled
     * without asking the composer, and for modifier (2), enabled (4), interaction source (8) and
     * colors (16) a default value is substituted below.
     */
    public static final void IcButton(final Function0<Unit> function0, Modifier modifier, boolean isEnabled, MutableInteractionSource mutableInteractionSource, IconButtonColors iconButtonColors, final Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, final int changedFlags, final int defaultFlags) {
        int changed;
        boolean enabled;
        MutableInteractionSource interactionSource;
        MutableInteractionSource interactionSourceCopy;
        IconButtonColors colorsCopy;
        Intrinsics.checkNotNullParameter(function0, "onClick");
        Intrinsics.checkNotNullParameter(function2, "content");
        // Opens the group that endRestartGroup closes at the end; everything between must leave
        // groups balanced.
        Composer activeComposer2 = composer.startRestartGroup(1388298017);
        // onClick owns bits 1–3 (mask 14). If the caller left that field zero, the composer is
        // asked and 4 (changed) or 2 (same) is stored; a defaulted argument gets 6 with no check.
        if ((defaultFlags & 1) != 0) {
            changed = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            changed = (activeComposer2.changed(function0) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        // Same scheme one field up: modifier uses mask 112 with 32/16, enabled 896 with 256/128,
        // interaction source 7168 with 2048/1024, content 458752 with 131072/65536; colors gets no
        // check here.
        if ((defaultFlags & 2) != 0) {
            changed |= 48;
        } else if ((changedFlags & 112) == 0) {
            changed |= activeComposer2.changed(modifier) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            changed |= 384;
            enabled = isEnabled;
        } else if ((changedFlags & 896) == 0) {
            enabled = isEnabled;
            changed |= activeComposer2.changed(isEnabled) ? 256 : 128;
        } else {
            enabled = isEnabled;
        }
        if ((defaultFlags & 8) != 0) {
            changed |= 3072;
            interactionSource = mutableInteractionSource;
        } else if ((changedFlags & 7168) == 0) {
            interactionSource = mutableInteractionSource;
            changed |= activeComposer2.changed(mutableInteractionSource) ? 2048 : 1024;
        } else {
            interactionSource = mutableInteractionSource;
        }
        if ((defaultFlags & 32) != 0) {
            changed |= 196608;
        } else if ((458752 & changedFlags) == 0) {
            changed |= activeComposer2.changed(function2) ? 131072 : 65536;
        }
        // skip when none of the arguments changed
        if ((333531 & changed) == 66706 && activeComposer2.getSkipping()) {
            activeComposer2.skipToGroupEnd();
            colorsCopy = iconButtonColors;
            interactionSourceCopy = interactionSource;
        } else {
            // On a restart (bit 0 set) the values passed back were already resolved, so the
            // defaults group is skipped unless the composer reports the defaults invalid.
            activeComposer2.startDefaults();
            if ((changedFlags & 1) == 0 || activeComposer2.getDefaultsInvalid()) {
                if ((defaultFlags & 2) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultFlags & 4) != 0) {
                    enabled = true;
                }
                if ((defaultFlags & 8) != 0) {
                    // First composition finds the Empty sentinel, creates a source and stores it;
                    // later compositions get the same instance back, so interaction state survives
                    // recomposition.
                    activeComposer2.startReplaceableGroup(-492369756);
                    Object remembered = activeComposer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        activeComposer2.updateRememberedValue(remembered);
                    }
                    activeComposer2.endReplaceableGroup();
                    interactionSourceCopy = (MutableInteractionSource) remembered;
                } else {
                    interactionSourceCopy = interactionSource;
                }
                if ((defaultFlags & 16) != 0) {
                    colorsCopy = IconButtonColorDefaults.iconButtonColors(activeComposer2, 0);
                    // -57345 is ~57344, which clears bits 13–15, the colors field, so no caller
                    // change mark stays attached to colors this function computed.
                    changed &= -57345;
                } else {
                    colorsCopy = iconButtonColors;
                }
            } else {
                activeComposer2.skipToGroupEnd();
                if ((defaultFlags & 16) != 0) {
                    changed &= -57345;
                }
                colorsCopy = iconButtonColors;
                interactionSourceCopy = interactionSource;
            }
            activeComposer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1388298017, changed, -1, "com.example.write.ui.swipe.action.IcButton (LabeledIconForDragAction.kt:56)");
            }
            // The box is fixed at 48 by 48 before m00.c receives the interaction source, the
            // ripple, enabled, Roles.button() and onClick.
            float buttonSize = 48;
            Modifier buttonModifier = m00.c(SizeModifiers.size(modifier, buttonSize, buttonSize), interactionSourceCopy, Ripples.rememberRipple(false, 24, 0L, activeComposer2, 54, 4), enabled, null, Roles.button(), function0, 8, null);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // Emits one layout node: an inserting composer builds it from the companion's
            // constructor, otherwise the node already at this position is reused. Reusing stays
            // disabled while the measure policy and the density, layout direction and view
            // configuration read from composition locals are paired with their setters.
            activeComposer2.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, activeComposer2, 6);
            activeComposer2.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) activeComposer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = (LayoutDirection) activeComposer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfig = (ViewConfiguration) activeComposer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanionBox = ComposeUiNode.Companion;
            Function0<ComposeUiNode> ctorBox = nodeCompanionBox.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeBox = LayoutKt.materializerOf(buttonModifier);
            if (!(activeComposer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            activeComposer2.startReusableNode();
            if (activeComposer2.getInserting()) {
                activeComposer2.createNode(ctorBox);
            } else {
                activeComposer2.useNode();
            }
            activeComposer2.disableReusing();
            Composer boxUpdater = Updater.a(activeComposer2);
            Updater.b(boxUpdater, boxMeasure, nodeCompanionBox.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxDensity, nodeCompanionBox.getSetDensity());
            Updater.b(boxUpdater, boxLayoutDirection, nodeCompanionBox.getSetLayoutDirection());
            Updater.b(boxUpdater, boxViewConfig, nodeCompanionBox.getSetViewConfiguration());
            activeComposer2.enableReusing();
            // The modifier chain is materialized onto the node before any child is emitted.
            materializeBox.invoke(SkippableUpdater.a(SkippableUpdater.b(activeComposer2)), activeComposer2, 0);
            activeComposer2.startReplaceableGroup(2058660585);
            activeComposer2.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // (changed >> 15) & 14 moves content's field from bits 16–18 to bits 1–3, the lambda's
            // first slot; for the 196608 sent by LabeledIconForDragAction, 196608 >> 15 = 6 and 6
            // & 14 = 6.
            function2.invoke(activeComposer2, (changed >> 15) & 14);
            // Closes the two content groups, the node, then the two layout groups, in reverse
            // order of opening.
            activeComposer2.endReplaceableGroup();
            activeComposer2.endReplaceableGroup();
            activeComposer2.endNode();
            activeComposer2.endReplaceableGroup();
            activeComposer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, in which case no restart lambda is registered.
        ScopeUpdateScope updater = activeComposer2.endRestartGroup();
        if (updater != null) {
            // The finals capture resolved values (true enabled, remembered source, default
            // colors); with changedFlags | 1 the restart skips the defaults step and reuses them.
            final Modifier modifierCopy2 = modifier;
            final boolean m_isEnabled = enabled;
            final MutableInteractionSource m_interactionSource = interactionSourceCopy;
            final IconButtonColors m_colors = colorsCopy;
            // recompose with the same arguments
            updater.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    SwipeActionUiKt.IcButton(function0, modifierCopy2, m_isEnabled, m_interactionSource, m_colors, function2, composer2, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Same flag scheme as IcButton: label bits 1–3, icon 4–6, modifier 7–9, onDragComplete 10–12;
     * defaultFlags bit 4 substitutes Modifier.Companion for the modifier.
     */
    public static final void LabeledIconForDragAction(final String str, final ImageVector imageVector, Modifier modifier, final Function0<Unit> function0, Composer composer, final int changedFlags, final int defaultFlags) {
        int initialChanged;
        Intrinsics.checkNotNullParameter(str, "openDocLabel");
        Intrinsics.checkNotNullParameter(imageVector, "icon");
        Intrinsics.checkNotNullParameter(function0, "onDragComplete");
        Composer activeComposer = composer.startRestartGroup(-1161943195);
        int labelDefault = defaultFlags & 1;
        if (labelDefault != 0) {
            initialChanged = changedFlags | 6;
        } else {
            initialChanged = changedFlags;
            if ((changedFlags & 14) == 0) {
                initialChanged |= activeComposer.changed(str) ? 4 : 2;
            }
        }
        if ((defaultFlags & 2) != 0) {
            initialChanged |= 48;
        } else if ((changedFlags & 112) == 0) {
            initialChanged |= activeComposer.changed(imageVector) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2 = modifier;
        int changed = initialChanged;
        if (modifierDefault != 0) {
            changed = initialChanged | 384;
            modifier2 = modifier;
        } else if ((changedFlags & 896) == 0) {
            modifier2 = modifier;
            changed = initialChanged | (activeComposer.changed(modifier) ? 256 : 128);
        }
        if ((defaultFlags & 8) != 0) {
            changed |= 3072;
        } else if ((changedFlags & 7168) == 0) {
            changed |= activeComposer.changed(function0) ? 2048 : 1024;
        }
        // skip when none of the arguments changed
        if ((5851 & changed) == 1170 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            // The default modifier is resolved only when the body runs; a skipped pass keeps the
            // value passed in.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1161943195, changed, -1, "com.example.write.ui.swipe.action.LabeledIconForDragAction (LabeledIconForDragAction.kt:28)");
            }
            // Snapshot of the flags so the content lambda can forward the label and icon change
            // fields to Icon and Text.
            final int contentChanged = changed;
            // IcButton receives false for enabled and null for interaction source and colors.
            // defaultFlags 28 (4+8+16) marks all three as defaulted, so on a first run IcButton
            // replaces them with true, a remembered source and theme colors.
            IcButton(function0, modifier2, false, null, null, (Function2) ComposableLambdaKt.composableLambda(activeComposer, 1424750183, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer innerChanged) {
                    // IcButton passes 6 here, and 6 & 11 = 2, so this content is skipped whenever
                    // the composer allows skipping.
                    if ((innerChanged & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1424750183, innerChanged, -1, "com.example.write.ui.swipe.action.LabeledIconForDragAction.<anonymous> (LabeledIconForDragAction.kt:37)");
                        }
                        Modifier.Companion buttonModifier = Modifier.Companion;
                        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        ImageVector iconVector = imageVector;
                        String label = str;
                        int outerChanged = contentChanged;
                        composer2.startReplaceableGroup(-483455358);
                        // The column centers its children vertically through its arrangement and
                        // horizontally through its alignment.
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        Density columnDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection columnLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration columnViewConfig = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion nodeCompanionCol = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> ctorCol = nodeCompanionCol.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeCol = LayoutKt.materializerOf(buttonModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ctorCol);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer rowUpdater = Updater.a(composer2);
                        Updater.b(rowUpdater, columnMeasure, nodeCompanionCol.getSetMeasurePolicy());
                        Updater.b(rowUpdater, columnDensity, nodeCompanionCol.getSetDensity());
                        Updater.b(rowUpdater, columnLayoutDirection, nodeCompanionCol.getSetLayoutDirection());
                        Updater.b(rowUpdater, columnViewConfig, nodeCompanionCol.getSetViewConfiguration());
                        composer2.enableReusing();
                        materializeCol.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(-1163856341);
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        MaterialTheme currentTheme = MaterialTheme.INSTANCE;
                        // The theme's onTertiaryContainer color tints the icon and is reused for
                        // the label so both match.
                        long iconColor = ColorSchemes.onTertiaryContainer(currentTheme.getColorScheme(composer2, 8));
                        // Weights 1 and 2 give the icon one third and the label two thirds of the
                        // column height; with fill false a child may take less than its share. The
                        // flags swap fields: the icon's moves from bits 4–6 to 1–3 and the label's
                        // from 1–3 to 4–6, matching Icon's parameter order.
                        IconKt.Icon(iconVector, label, columnScope.weight(buttonModifier, 1.0f, false), iconColor, composer2, (outerChanged >> 3) & 14 | (outerChanged << 3) & 112, 0);
                        // The 12 sp size is also used as the line height and overrides the size in
                        // the theme's titleSmall style.
                        long labelFontSize = TextUnitKt.getSp(12);
                        Modifier modifier3 = columnScope.weight(buttonModifier, 2.0f, false);
                        long labelLineHeight = labelFontSize;
                        TextStyle labelStyle = currentTheme.getTypography(composer2, 8).getTitleSmall();
                        int textAlign = TextDefaults.Companion.getCenter();
                        int overflow = TextOverflowValues.Companion.getOverflow();
                        // Only the label's change field is forwarded, into Text's first slot.
                        TextKt.Text(label, modifier3, iconColor, labelFontSize, null, null, null, 0L, null, TextDefaults.box(textAlign), labelLineHeight, overflow, false, 2, null, labelStyle, composer2, (outerChanged & 14) | 3072, 3126, 20976);
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }), activeComposer, 196608 | (changed >> 9) & 14 | (changed >> 3) & 112, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updater = activeComposer.endRestartGroup();
        if (updater != null) {
            // modifier2 holds Modifier.Companion when the body ran, or the passed value when it
            // was skipped; defaultFlags goes back unchanged, so a defaulted modifier is resolved
            // again on restart.
            final Modifier modifierCopy = modifier2;
            // recompose with the same arguments
            updater.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    SwipeActionUiKt.LabeledIconForDragAction(str, imageVector, modifierCopy, function0, composer2, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
