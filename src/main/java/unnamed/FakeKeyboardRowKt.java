/*
 * Draws a row of keyboard-like keys (?123, comma, globe, space bar, period, return) inside a
 * Compose Row. Every key's click runs one shared action that shows the fake_keyboard_toast string,
 * and only the globe key also receives the caller's onLongPress. Each composable folds the
 * caller's per-parameter change bits from changed into dirty, skips when nothing changed, fills
 * omitted arguments from the defaults mask, and registers a lambda that reruns it on
 * recomposition. HalfActiveKbBtn and IconKbBtn dim their own modifier with withDisabledAlpha,
 * while GlobeKbBtn adds no alpha of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.filled.KeyboardReturnKt;
import androidx.compose.material.icons.filled.SpaceBarKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import net.lorbetix.nederlandsewet.R;

public final class FakeKeyboardRowKt {
    /**
     * changed gives each parameter a 3-bit field (mask 14 for modifier, 112 for onLongPress) plus
     * a force flag in bit 0. defaults bit 1 means modifier was omitted and bit 2 means onLongPress
     * was omitted.
     */
    public static final void FakeKeyboardRow(Modifier modifier, Function0<Unit> onLongPress, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onLongPress, "onLongPress");
        // The group key ties this call to its own slot-table group. endRestartGroup closes it on
        // both the skip path and the compose path, so nothing may return between the two.
        Composer startRestartGroup = composer.startRestartGroup(628219688);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted modifier is recorded as 6, the static state, so it is never compared
            // against the stored value.
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                // The modifier is compared with the value from the last composition only when the
                // caller left its field at 0. A result of 4 means different and 2 means same.
                dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onLongPress) ? 32 : 16;
        }
        // 91 keeps the force bit and both parameter fields, and 18 is 2 | 16, meaning both fields
        // are 'same' and force is clear. For example, a restart call passes changed | 1, so bit 0
        // survives the mask, the test fails, and the body recomposes.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are filled in only after the skip test, so a skipped call never touches
            // them.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Trace events are emitted only while a trace is running, and each traceEventStart is
            // paired with a traceEventEnd before the group closes.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(628219688, dirty, -1, "com.example.write.transliterator.ui.keyboard.help.FakeKeyboardRow (FakeKeyboardRow.kt:30)");
            }
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // This is the shared click action. It shows the fake_keyboard_toast string through
            // ToastUtils, using the context read just above and captured by this class.
            final class ToastAction extends Lambda implements Function0 {
                public ToastAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    showToast();
                    return Unit.INSTANCE;
                }

                public final void showToast() {
                    ToastUtils.showToast$default(context, R.string.fake_keyboard_toast, 0, 2, null);
                }
            }

            // One instance is created per composition and handed to all six keys, so every tap
            // gives the same toast.
            ToastAction toastAction = new ToastAction();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            int modifierBits = dirty & 14;
            // 432 is 48 | 384, which marks the arrangement and alignment arguments as static and
            // leaves only the modifier bits variable.
            int rowChanged = modifierBits | 432;
            // Row layout: measure policy, node creation and content
            startRestartGroup.startReplaceableGroup(693286680);
            int policyChanged = rowChanged >> 3;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, (policyChanged & 112) | (policyChanged & 14));
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            int layoutChanged = ((modifierBits << 3) & 112) << 9 & 7168 | 6;
            // The row must be composed under a UI applier; otherwise invalidApplier reports the
            // misuse.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On a pass that is inserting, a new layout node is built from the factory; later
            // passes reuse the existing node through useNode.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = ComposeHelpers.requireComposer(startRestartGroup);
            // Measure policy, density, layout direction and view configuration are each written to
            // the node through the matching ComposeUiNode setter.
            ComposeHelpers.updateNode(updater, measurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            ComposeHelpers.updateNode(updater, density, uiNodeCompanion.getSetDensity());
            ComposeHelpers.updateNode(updater, layoutDirection, uiNodeCompanion.getSetLayoutDirection());
            ComposeHelpers.updateNode(updater, viewConfiguration, uiNodeCompanion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // The materializer applies the caller's modifier chain to the node before any child
            // key is emitted.
            materializer.invoke(SkippableUpdater.of(SkippableUpdater.requireComposer(startRestartGroup)), startRestartGroup, Integer.valueOf((layoutChanged >> 3) & 112));
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            if (((((layoutChanged >> 9) & 14) & 11) ^ 2) != 0 || !startRestartGroup.getSkipping()) {
                RowScope rowScope = RowScopeInstance.INSTANCE;
                int scopeChanged = rowChanged >> 6;
                int contentChanged = (scopeChanged & 112) | 6;
                if ((((contentChanged & 14) == 0 ? contentChanged | (startRestartGroup.changed(rowScope) ? 4 : 2) : contentChanged) & 91) != 18 || !startRestartGroup.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;

                    // 3078 is 3072 | 6, which marks the text and width fields as static, so
                    // HalfActiveKbBtn compares only onClick and the modifier. The ?123 key is 42dp
                    // wide.
                    HalfActiveKbBtn("?123", toastAction, withDisabledAlpha(companion), Dimens.dp(42), startRestartGroup, 3078, 0);
                    // The comma key uses the same call with a narrower 36dp width.
                    HalfActiveKbBtn(",", toastAction, withDisabledAlpha(companion), Dimens.dp(36), startRestartGroup, 3078, 0);
                    // (dirty << 3) & 896 moves this row's onLongPress field from mask 112 into
                    // GlobeKbBtn's third-parameter field, so the change state already computed is
                    // reused. The 6 marks the modifier as static.
                    GlobeKbBtn(companion, toastAction, onLongPress, startRestartGroup, (dirty << 3) & 896 | 6, 0);
                    Icons.Filled icons = Icons.Filled.INSTANCE;
                    // The space bar takes the remaining width through weight(1f, fill = true).
                    // Defaults 4 makes IconKbBtn fall back to its 42dp width, so the 0.0f passed
                    // here is ignored.
                    IconKbBtn(SpaceBarKt.getSpaceBar(icons), withDisabledAlpha(rowScope.weight(companion, 1.0f, true)), 0.0f, toastAction, startRestartGroup, 0, 4);
                    // Defaults 12 is 4 | 8. Inside HalfActiveKbBtn the null modifier becomes
                    // Modifier.Companion and the 0.0f width becomes 36dp.
                    HalfActiveKbBtn(".", toastAction, null, 0.0f, startRestartGroup, 6, 12);
                    // 432 marks the modifier and width as static. The icon field is left at 0, so
                    // IconKbBtn compares the icon itself.
                    IconKbBtn(KeyboardReturnKt.getKeyboardReturn(icons), companion, Dimens.dp(48), toastAction, startRestartGroup, 432, 0);
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
            } else {
                startRestartGroup.skipToGroupEnd();
            }
            // Groups close in reverse order of opening: the two content groups, then the node,
            // then the groups opened for layout and the measure policy. Adding a start without its
            // matching end unbalances the slot table.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own, and the lambda
        // registered below reruns the whole function for that.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifierCapture = modifier;
            final class ComposableRestart extends Lambda implements Function2 {
                public ComposableRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // changed | 1 sets the force bit so the rerun never takes the skip branch. The
                    // original defaults are passed again, so omitted arguments are filled in the
                    // same way.
                    FakeKeyboardRowKt.FakeKeyboardRow(modifierCapture, onLongPress, composer, changed | 1, defaults);
                }
            }
            endRestartGroup.updateScope(new ComposableRestart());
        }
    }

    /**
     * The globe key is the only key wired to a long press, through ButtonWithOnLongPress. Its
     * fields are mask 14 for modifier, 112 for onClick and 896 for onLongPress.
     */
    public static final void GlobeKbBtn(Modifier modifier, Function0<Unit> onClick, Function0<Unit> onLongPress, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongPress, "onLongPress");
        Composer startRestartGroup = composer.startRestartGroup(1314754738);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(onLongPress) ? 256 : 128;
        }
        // 731 keeps the force bit and all three fields, and 146 is 2 | 16 | 128, meaning all three
        // are 'same'.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1314754738, dirty, -1, "com.example.write.transliterator.ui.keyboard.help.GlobeKbBtn (FakeKeyboardRow.kt:114)");
            }
            // sizeIn gives a 42dp by 48dp minimum. (dirty >> 3) & 14 shifts onClick's field down
            // into ButtonWithOnLongPress's first slot, and dirty & 896 keeps onLongPress in the
            // third slot, which matches its position there. The content is one shared lambda held
            // by ComposableSingletons$FakeKeyboardRowKt.
            ButtonWithOnLongPressKt.ButtonWithOnLongPress(onClick, SizeModifiers.sizeIn(modifier, Dimens.dp(42), Dimens.dp(48), 0.0f, 0.0f, 12, null), onLongPress, null, false, null, null, null, null, null, null, Dimens.dp(42), Dimens.dp(48), ComposableSingletons$FakeKeyboardRowKt.INSTANCE.getGlobeKbBtnContent(), startRestartGroup, (dirty >> 3) & 14 | 1572864 | (dirty & 896), 3504, 1976);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifierCapture = modifier;
            final class GlobeRestart extends Lambda implements Function2 {
                public GlobeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // This follows the same restart pattern as FakeKeyboardRow: a forced rerun
                    // with the captured modifier and the original defaults.
                    FakeKeyboardRowKt.GlobeKbBtn(modifierCapture, onClick, onLongPress, composer, changed | 1, defaults);
                }
            }
            endRestartGroup.updateScope(new GlobeRestart());
        }
    }

    /**
     * Draws a fixed-size label key as a TextButton. Its fields are mask 14 for text, 112 for
     * onClick, 896 for modifier and 7168 for buttonWidth. Defaults bits 4 and 8 mark an omitted
     * modifier and an omitted width.
     */
    public static final void HalfActiveKbBtn(String text, Function0<Unit> onClick, Modifier modifier, float buttonWidth, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier;
        float width;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-1030602105);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.changed(currentModifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            width = buttonWidth;
        } else if ((changed & 7168) == 0) {
            width = buttonWidth;
            // The float width is compared like any other argument: 2048 if it differs from the
            // stored value, 1024 if it matches.
            dirty |= startRestartGroup.changed(width) ? 2048 : 1024;
        } else {
            width = buttonWidth;
        }
        // 5851 covers the force bit and all four fields, and 1170 is 2 | 16 | 128 | 1024, meaning
        // all four are 'same'.
        if ((dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                currentModifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                // An omitted width falls back to 36dp, the size used for the comma and period
                // keys.
                width = Dimens.dp(36);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1030602105, dirty, -1, "com.example.write.transliterator.ui.keyboard.help.HalfActiveKbBtn (FakeKeyboardRow.kt:63)");
            }
            // Height is fixed at 48dp, and the modifier is dimmed before it is sized.
            Modifier sizedModifier = SizeModifiers.size(withDisabledAlpha(currentModifier), width, Dimens.dp(48));
            PaddingValues contentPadding = pw2.b(Dimens.dp(0), Dimens.dp(0));
            // dirty is reassigned above, so a separate final copy is needed for the content lambda
            // to capture. Its text field is forwarded to Text.
            int capturedDirty = dirty;
            final class HalfActiveContent extends Lambda implements Function3 {
                public HalfActiveContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope TextButton, Composer composer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                    // The content skips only when its change bits equal 16 with the force bit
                    // clear and the composer allows skipping.
                    if ((contentChanged & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(1982978884, contentChanged, -1, "com.example.write.transliterator.ui.keyboard.help.HalfActiveKbBtn.<anonymous> (FakeKeyboardRow.kt:75)");
                        }
                        // Text receives capturedDirty & 14, the change state of the label. 65534
                        // sets every default bit except the lowest, so every argument after text
                        // takes Text's own default.
                        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, capturedDirty & 14, 0, 65534);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }
                }
            }

            // (dirty >> 3) & 14 moves onClick's field into TextButton's first slot.
            // composableLambda keys the content with 1982978884, the same key its trace uses, so
            // the lambda is kept across recompositions.
            ButtonKt.TextButton(onClick, sizedModifier, false, null, null, null, null, contentPadding, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1982978884, true, new HalfActiveContent()), startRestartGroup, (dirty >> 3) & 14 | 817889280, 380);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifierCapture = currentModifier;
            float sizeCapture = width;
            final class HalfActiveRestart extends Lambda implements Function2 {
                public HalfActiveRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    FakeKeyboardRowKt.HalfActiveKbBtn(text, onClick, modifierCapture, sizeCapture, composer, changed | 1, defaults);
                }
            }
            endRestartGroup.updateScope(new HalfActiveRestart());
        }
    }

    /**
     * Draws a fixed-size icon key as a TextButton holding one Icon. Its fields are mask 14 for
     * icon, 112 for modifier, 896 for buttonWidth and 7168 for onClick. An omitted width becomes
     * 42dp.
     */
    public static final void IconKbBtn(ImageVector icon, Modifier modifier, float buttonWidth, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier;
        float width;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(1680902382);
        // Modifier is the second parameter here, so its defaults bit is 2, not the 4 used by
        // HalfActiveKbBtn.
        int modifierDefault = defaults & 2;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.changed(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            width = buttonWidth;
        } else if ((changed & 896) == 0) {
            width = buttonWidth;
            dirty |= startRestartGroup.changed(width) ? 256 : 128;
        } else {
            width = buttonWidth;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                width = Dimens.dp(42);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1680902382, dirty, -1, "com.example.write.transliterator.ui.keyboard.help.IconKbBtn (FakeKeyboardRow.kt:81)");
            }
            Modifier sizedModifier = SizeModifiers.size(withDisabledAlpha(currentModifier), width, Dimens.dp(48));
            // A final copy of dirty is needed so that IconContent can forward the icon's change
            // field.
            int capturedDirty = dirty;
            final class IconContent extends Lambda implements Function3 {
                public IconContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope TextButton, Composer composer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                    if ((contentChanged & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(-1408473967, contentChanged, -1, "com.example.write.transliterator.ui.keyboard.help.IconKbBtn.<anonymous> (FakeKeyboardRow.kt:92)");
                        }
                        // The icon has no content description. 432 marks the description and
                        // modifier as static, and capturedDirty & 14 forwards the icon's change
                        // state.
                        IconKt.Icon(icon, null, Modifier.Companion, 0L, composer, 432 | (capturedDirty & 14), 8);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }
                }
            }

            // (dirty >> 9) & 14 brings onClick's field down from mask 7168 into TextButton's first
            // slot. Defaults 508 differs from the 380 used by HalfActiveKbBtn in bit 7, the
            // contentPadding slot, so TextButton applies its own padding here.
            ButtonKt.TextButton(onClick, sizedModifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1408473967, true, new IconContent()), startRestartGroup, (dirty >> 9) & 14 | 805306368, 508);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifierCapture = currentModifier;
            float sizeCapture = width;
            final class IconRestart extends Lambda implements Function2 {
                public IconRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    FakeKeyboardRowKt.IconKbBtn(icon, modifierCapture, sizeCapture, onClick, composer, changed | 1, defaults);
                }
            }
            endRestartGroup.updateScope(new IconRestart());
        }
    }

    // Dims a key to the disabled alpha.
    public static final Modifier withDisabledAlpha(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // 0.38 is the alpha applied to every dimmed key; GlobeKbBtn never calls this.
        return AlphaModifierKt.withAlpha(modifier, 0.38f);
    }
}
