/*
 * Renders an on-screen keyboard with Jetpack Compose and turns key presses into text edits and
 * mode changes. EmbeddedKeyboard keeps the selected mode in remembered state and hands its value
 * and its setter to InputKeyboard. InputKeyboard derives the keyboard source from that mode,
 * builds a keyboard model and lays out one EmbeddedKbButton per model key inside a custom layout.
 * Each button is a text key or an action key, and its click handlers come from createButtonAction
 * or createSpecialKeyAction. Those handlers call append for text, backspace for deletion and shift
 * with a mode number, so mode changes flow back into EmbeddedKeyboard's state and recompose the
 * tree. Measurement and placement pair child composables with model keys by position, so the
 * button loop and the model's key list must keep the same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class EmbeddedKeyboardKt2 {
    /**
     * Entry composable that owns the selected-mode state and passes every other argument through.
     * The changed flags hold three bits per parameter above bit 0: alphabetForKeyboard uses mask
     * 14, keyboardId 112, append 896 and backspace 7168.
     */
    public static final void EmbeddedKeyboard(final Alphabets.Alphabet alphabetForKeyboard, final short keyboardId, final Function1<? super String, Unit> append, final Function0<Unit> backspace, Composer parentComposer, final int changedParam) {
        Intrinsics.checkNotNullParameter(alphabetForKeyboard, "alphabetForKeyboard");
        Intrinsics.checkNotNullParameter(append, "append");
        Intrinsics.checkNotNullParameter(backspace, "backspace");
        Composer composer = parentComposer.startRestartGroup(657058185);
        int changed = changedParam;
        // A zero slot means the caller sent no change information, so the composer compares the
        // argument with the value stored last time and records 4 when it differs or 2 when it
        // matches.
        if ((changedParam & 14) == 0) {
            changed |= composer.changed(alphabetForKeyboard) ? 4 : 2;
        }
        if ((changedParam & 112) == 0) {
            changed |= composer.changed(keyboardId) ? 32 : 16;
        }
        if ((changedParam & 896) == 0) {
            changed |= composer.changed(append) ? 256 : 128;
        }
        if ((changedParam & 7168) == 0) {
            changed |= composer.changed(backspace) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, which is "same" in each of the four slots with bit 0 clear,
        // so the body is skipped only when every argument is unchanged and the composer allows
        // skipping.
        if ((changed & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls run only while a composition trace is being recorded, and they do not
            // change what is emitted.
            if (!ComposerKt.isTraceInProgress()) {
            } else {
                ComposerKt.traceEventStart(657058185, changed, -1, "net.example.write.transliterator.ui.embeddedkeyboard.EmbeddedKb (EmbeddedKeyboard.kt:57)");
            }
            // Current keyboard mode; -3 selects the alphabet's default keyboard.
            composer.startReplaceableGroup(-492369756);
            // The empty sentinel appears only on the first composition of this group, so the mode
            // survives recompositions and resets only when the group leaves the composition.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                MutableState initialState = MapFactory.mutableStateOf(-3, null, 2, null);
                rememberedState = initialState;
                composer.updateRememberedValue(initialState);
            }
            composer.endReplaceableGroup();
            MutableState mutableState = (MutableState) rememberedState;
            // component1 reads the current mode and component2 is its setter, which becomes
            // InputKeyboard's shift callback, so any mode key writes this state and triggers
            // recomposition. The four slots keep their positions in InputKeyboard, so their flags
            // are forwarded without shifting.
            InputKeyboard(alphabetForKeyboard, keyboardId, append, backspace, ((Number) mutableState.component1()).intValue(), mutableState.component2(), composer, changed & 14 | changed & 112 | changed & 896 | changed & 7168);
            if (!ComposerKt.isTraceInProgress()) {
            } else {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when this group can be recomposed on its own; the lambda
        // registered on it re-invokes this function with the captured arguments.
        RecomposeScope composeScope = composer.endRestartGroup();
        if (composeScope != null) {
            final class EmbeddedKeyboardContent extends Lambda implements Function2 {
                public EmbeddedKeyboardContent() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int changedFlags) {
                    // Setting bit 0 makes the masked flags odd, so they can never equal 1170 and
                    // the restarted body always runs.
                    EmbeddedKeyboardKt2.EmbeddedKeyboard(alphabetForKeyboard, keyboardId, append, backspace, nextComposer, changedParam | 1);
                }

                @Override
                public Object invoke(Object value, Object value2) {
                    recompose((Composer) value, ((Number) value2).intValue());
                    return Unit.INSTANCE;
                }
            }

            composeScope.updateScope(new EmbeddedKeyboardContent());
        }
    }

    /**
     * Emits one key as a box with click handlers holding either a text label or an icon, depending
     * on whether the key is a TextSource or an ActionKey. Eight parameter slots are tracked, three
     * bits each from bit 1, ending with mainShiftState at mask 29360128.
     */
    public static final void EmbeddedKbButton(final KeyItem key, final State<? extends KeyboardSource<? extends KeyboardLayout>> kbState, final int layoutType, final Function1<? super String, Unit> append, final Function0<Unit> backspace, final Function1<? super Integer, Unit> shift, final DensityRect config, final int mainShiftState, Composer parentComposer, final int changedParam) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kbState, "kbState");
        Intrinsics.checkNotNullParameter(append, "append");
        Intrinsics.checkNotNullParameter(backspace, "backsp");
        Intrinsics.checkNotNullParameter(shift, "shift");
        Composer composer = parentComposer.startRestartGroup(-1223489088);
        int changed2 = changedParam;
        if ((changedParam & 14) == 0) {
            changed2 |= composer.changed(key) ? 4 : 2;
        }
        if ((changedParam & 112) == 0) {
            changed2 |= composer.changed(kbState) ? 32 : 16;
        }
        if ((changedParam & 896) == 0) {
            changed2 |= composer.changed(layoutType) ? 256 : 128;
        }
        if ((changedParam & 7168) == 0) {
            changed2 |= composer.changed(append) ? 2048 : 1024;
        }
        if ((changedParam & 57344) == 0) {
            changed2 |= composer.changed(backspace) ? 16384 : 8192;
        }
        if ((changedParam & 458752) == 0) {
            changed2 |= composer.changed(shift) ? 131072 : 65536;
        }
        if ((changedParam & 3670016) == 0) {
            changed2 |= composer.changed(config) ? 1048576 : 524288;
        }
        if ((changedParam & 29360128) == 0) {
            changed2 |= composer.changed(mainShiftState) ? 8388608 : 4194304;
        }
        // 4793490 is 2 in each of the eight slots, so the button is skipped only when all eight
        // arguments are unchanged and bit 0 is clear.
        if ((changed2 & 23967451) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (!ComposerKt.isTraceInProgress()) {
            } else {
                ComposerKt.traceEventStart(-1223489088, changed2, -1, "net.example.write.transliterator.ui.embeddedkeyboard.EmbeddedKbButton (EmbeddedKeyboard.kt:505)");
            }
            // True only in mode -4; it drives the casing of labels and the choice of action icon.
            boolean isSpaceEvent = layoutType == -4;
            int layoutType2 = layoutType;
            Integer num = layoutType2;
            layoutType2 = mainShiftState;
            Integer num2 = layoutType2;
            // The case check is rebuilt whenever layoutType or mainShiftState changes. The
            // non-short-circuit | calls changed for both values, so each one is recorded even when
            // the first already differs.
            composer.startReplaceableGroup(511388516);
            boolean changedLayout = composer.changed(num) | composer.changed(num2);
            Object value = composer.rememberedValue();
            if (changedLayout || value == Composer.Companion.getEmpty()) {
                final class ShiftCheck extends Lambda<Boolean> implements Function0<Boolean> {
                    public ShiftCheck() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        // Computes upper case from whether the mode is -4 and from the model's
                        // shift state. createButtonAction calls it once while it builds an action,
                        // not on every click.
                        return TextCaseUtil.isUpperCase(layoutType == -4, mainShiftState);
                    }
                }

                value = new ShiftCheck();
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            Function0 isUpper = (Function0) value;
            composer.startReplaceableGroup(-492369756);
            // The pressed flag starts false and is kept across recompositions. The second text
            // handler reads it through the property reference each time that handler runs.
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == Composer.Companion.getEmpty()) {
                MutableState initialPressed = MapFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
                rememberedPressed = initialPressed;
                composer.updateRememberedValue(rememberedPressed);
            }
            composer.endReplaceableGroup();
            MutableState mutableState = (MutableState) rememberedPressed;
            // Labels and hints are cased for the current mode and shift state; a missing hint
            // stays null instead of becoming an empty label.
            if (key instanceof TextSource) {
                composer.startReplaceableGroup(2061154943);
                TextSource textKey = (TextSource) key;
                String primaryText2 = TextCaseUtil.formatLabel(textKey.getLabel(), isSpaceEvent, mainShiftState);
                String secondaryText = textKey.getHint();
                String formattedSecondary = secondaryText != null ? TextCaseUtil.formatLabel(secondaryText, isSpaceEvent, mainShiftState) : null;
                // Two handlers are built from the same key: one whose shift answer is always true
                // through AlwaysTrueFunction, and one that reads the pressed state.
                Modifier modifier = ClickableModifiers.combinedClickable(Modifier.Companion, false, null, null, null,
                        createButtonAction(textKey, isUpper, AlwaysTrueFunction.INSTANCE, append, shift), null,
                        createButtonAction(textKey, isUpper, new MutablePropertyReference(mutableState, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0) {
                            @Override
                            public Object get() {
                                return ((MutableState) this.receiver).getValue();
                            }
                        }, append, shift), 47, null);
                BoxAlignment alignment = BoxAlignment.Companion.getContentAlignment();
                composer.startReplaceableGroup(733328855);
                LayoutPolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                // Density, layout direction and the third local are read from the composition and
                // written into the node below, so a change in any of them updates the emitted box.
                Density density = composer.consume(LocalDensity.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(LocalDensity.getLocalLayoutDirection());
                HalfPair halfPair = composer.consume(LocalDensity.getLocalHalfPair());
                UiNode.Companion nodeFactory = UiNode.Companion;
                Function0<UiNode> nodeConstructor = nodeFactory.getConstructor();
                Function3<SkippableUpdater<UiNode>, Composer, Integer, Unit> materialized = LayoutMaterializer.materializerOf(modifier);
                // The box can only be emitted through an Applier; otherwise invalidApplier is
                // called before any node work begins.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeChecks.invalidApplier();
                }
                composer.startReusableNode();
                // A node is created only while inserting, on the first composition of this slot.
                // Later passes reuse the existing node and only refresh its properties.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer updater = ComposeHelpers.requireComposer(composer);
                ComposeHelpers.updateNode(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                ComposeHelpers.updateNode(updater, density, nodeFactory.getSetDensity());
                ComposeHelpers.updateNode(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
                ComposeHelpers.updateNode(updater, halfPair, nodeFactory.getSetHalfPair());
                composer.enableReusing();
                // Applies the box modifier, including both click handlers, to the node just
                // emitted.
                materialized.invoke(SkippableUpdater.of(SkippableUpdater.requireComposer(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // Shifting right by 12 and masking with 896 moves config's slot (bits 19 to 21) to
                // bits 7 to 9, the slot of TextKey's third argument, which is config. Slots left
                // at zero make TextKey compare those arguments itself.
                EmbeddedBtnKt.TextKey(KeyBoxScope.INSTANCE, primaryText2, config, formattedSecondary, textKey.getStyle(), textKey.getFlags(), composer, 6 | (changed2 >> 12 & 896));
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // endNode closes the box node, and the three endReplaceableGroup calls after it
                // close the groups opened before it in reverse order. The numbers of start and end
                // calls must stay equal when this block is edited.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else if (key instanceof ActionKey) {
                composer.startReplaceableGroup(2061155701);
                Modifier.Companion onAction3 = Modifier.Companion;
                ActionKey actionKey = (ActionKey) key;
                // Action keys get the same handler, built by createSpecialKeyAction, in both click
                // slots.
                Modifier main = ClickableModifiers.combinedClickable(onAction3, false, null, null, null, createSpecialKeyAction(actionKey, kbState, isUpper, append, backspace, shift), null, createSpecialKeyAction(actionKey, kbState, isUpper, append, backspace, shift), 47, null);
                BoxAlignment alignment2 = BoxAlignment.Companion.getContentAlignment();
                composer.startReplaceableGroup(733328855);
                LayoutPolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(alignment2, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                Density density2 = composer.consume(LocalDensity.getLocalDensity());
                LayoutDirection layoutDirection2 = composer.consume(LocalDensity.getLocalLayoutDirection());
                HalfPair halfPair2 = composer.consume(LocalDensity.getLocalHalfPair());
                UiNode.Companion nodeFactory2 = UiNode.Companion;
                Function0<UiNode> nodeConstructor2 = nodeFactory2.getConstructor();
                Function3<SkippableUpdater<UiNode>, Composer, Integer, Unit> materialized2 = LayoutMaterializer.materializerOf(main);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeChecks.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor2);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer updater2 = ComposeHelpers.requireComposer(composer);
                ComposeHelpers.updateNode(updater2, measurePolicy, nodeFactory2.getSetMeasurePolicy());
                ComposeHelpers.updateNode(updater2, density2, nodeFactory2.getSetDensity());
                ComposeHelpers.updateNode(updater2, layoutDirection2, nodeFactory2.getSetLayoutDirection());
                ComposeHelpers.updateNode(updater2, halfPair2, nodeFactory2.getSetHalfPair());
                composer.enableReusing();
                materialized2.invoke(SkippableUpdater.of(SkippableUpdater.requireComposer(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                KeyBoxScope boxScope = KeyBoxScope.INSTANCE;
                // The icon is chosen from the key code and the mode -4 flag, and it is tinted with
                // the theme's content color.
                ActionKeyIcons.ActionKeyIcon(actionKey.getCode(), isSpaceEvent, AppTheme.INSTANCE.getColors(composer, 8).getContentColor(), false, composer, 0, 8);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // Any other key type opens and closes an empty group, so nothing is drawn while
                // every branch still produces a group.
                composer.startReplaceableGroup(2061156235);
                composer.endReplaceableGroup();
            }
            if (!ComposerKt.isTraceInProgress()) {
            } else {
                ComposerKt.traceEventEnd();
            }
        }
        RecomposeScope composeScope = composer.endRestartGroup();
        if (composeScope != null) {
            final class EmbeddedKbButtonContent extends Lambda implements Function2 {
                public EmbeddedKbButtonContent() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int changedFlags) {
                    EmbeddedKeyboardKt2.EmbeddedKbButton(key, kbState, layoutType, append, backspace, shift, config, mainShiftState, nextComposer, changedParam | 1);
                }

                @Override
                public Object invoke(Object value, Object value2) {
                    recompose((Composer) value, ((Number) value2).intValue());
                    return Unit.INSTANCE;
                }
            }

            composeScope.updateScope(new EmbeddedKbButtonContent());
        }
    }

    /**
     * Builds the keyboard model for the current mode and lays out one button per key with a custom
     * measure policy. layoutType is the mode from EmbeddedKeyboard, and shift is its setter.
     */
    public static final void InputKeyboard(final Alphabets.Alphabet alphabetForKeyboard, final short keyboardId, final Function1<? super String, Unit> append, final Function0<Unit> del1, final int layoutType, final Function1<? super Integer, Unit> shift, Composer parentComposer, final int changedParam) {
        Intrinsics.checkNotNullParameter(alphabetForKeyboard, "alphabetForKeyboard");
        Intrinsics.checkNotNullParameter(append, "append");
        Intrinsics.checkNotNullParameter(del1, "del1");
        Intrinsics.checkNotNullParameter(shift, "shift");
        Composer composer = parentComposer.startRestartGroup(1066397261);
        int changed2 = changedParam;
        if ((changedParam & 14) == 0) {
            changed2 |= composer.changed(alphabetForKeyboard) ? 4 : 2;
        }
        if ((changedParam & 112) == 0) {
            changed2 |= composer.changed(keyboardId) ? 32 : 16;
        }
        if ((changedParam & 896) == 0) {
            changed2 |= composer.changed(append) ? 256 : 128;
        }
        if ((changedParam & 7168) == 0) {
            changed2 |= composer.changed(del1) ? 2048 : 1024;
        }
        if ((changedParam & 57344) == 0) {
            changed2 |= composer.changed(layoutType) ? 16384 : 8192;
        }
        if ((changedParam & 458752) == 0) {
            changed2 |= composer.changed(shift) ? 131072 : 65536;
        }
        // 74898 is 2 in each of the six slots. A mode change sets slot 4 (mask 57344) to 4, so the
        // body runs again.
        if ((changed2 & 374491) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (!ComposerKt.isTraceInProgress()) {
            } else {
                ComposerKt.traceEventStart(1066397261, changed2, -1, "net.example.write.transliterator.ui.embeddedkeyboard.InputKeyboard (EmbeddedKeyboard.kt:455)");
            }
            composer.startReplaceableGroup(-492369756);
            // The keyboard source is remembered as derived state and rebuilt when layoutType
            // changes. It is read again through kbState whenever it is used.
            boolean changedType = composer.changed(layoutType);
            Object rememberedState = composer.rememberedValue();
            if (changedType || rememberedState == Composer.Companion.getEmpty()) {
                final class KeyboardSourceProvider extends Lambda<KeyboardSource<? extends KeyboardLayout>> implements Function0<KeyboardSource<? extends KeyboardLayout>> {
                    public KeyboardSourceProvider() {
                        super(0);
                    }

                    @Override
                    public final KeyboardSource<? extends KeyboardLayout> invoke() {
                        // Example: for mode -1 with no keyboard defined for it, getKeyboard
                        // returns null and the default keyboard is used; mode -3 never calls
                        // getKeyboard.
                        if (layoutType != -3) {
                            KeyboardSource alphaBoardSms = alphabetForKeyboard.getKeyboard(layoutType);
                            return alphaBoardSms != null ? alphaBoardSms : alphabetForKeyboard.getDefaultKeyboard();
                        } else {
                            return alphabetForKeyboard.getDefaultKeyboard();
                        }
                    }
                }

                Object derivedState = MapFactory.derivedStateOf(new KeyboardSourceProvider());
                rememberedState = derivedState;
                composer.updateRememberedValue(derivedState);
            }
            composer.endReplaceableGroup();
            State kbState = (State) rememberedState;
            // keyboardId's slot (bits 4 to 6) shifted right by three lands in bits 1 to 3, the
            // first slot of createActualKeyboard; 48 fills kbState's slot.
            final KeyboardModel keyboardModel = createActualKeyboard(keyboardId, kbState, composer, changed2 >> 3 & 14 | 48);
            List keyModels = keyboardModel.getKeys();
            // Each model key is converted, in order, to a TextSource or ActionKey; that order is
            // what lines the buttons up with the keys during measurement and placement.
            List payItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyModels, 10));
            Iterator it = keyModels.iterator();
            while (it.hasNext()) {
                payItems.add(toKey((KeyDef) it.next()));
            }
            // Holds the model's shift state and is passed to every button as mainShiftState.
            int btnTextColor = keyboardModel.getShiftState();
            DensityRect config = KeyConfigs.rememberConfig(keyboardModel.getConfig(), composer, 0);
            Modifier.Companion sizeModifier = Modifier.Companion;
            // The container fills the available width, and measure reads that maximum as the
            // keyboard width.
            Modifier containerModifier = SizeModifiers.fillMaxWidth(sizeModifier, 0.0f, 1, null);
            // Places every key at its own position and size taken from the keyboard model.
            LayoutPolicy containerMeasurePolicy = new LayoutPolicy() {
                @Override
                public int minIntrinsicWidth(IntrinsicScope scope, List list, int n) {
                    // Intrinsic queries fall back to the default behavior rather than to the key
                    // geometry.
                    return LayoutPolicyDefaults.minIntrinsicWidth(this, scope, list, n);
                }

                @Override
                public final LayoutResult measure(Layout receiver, List<? extends Measurable> measurables, long constraints) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$Layout");
                    Intrinsics.checkNotNullParameter(measurables, "measurables");
                    int containerWidth = ConstraintValues.getMaxWidth(constraints);
                    // Writes the container width into the shared model before its keys are read
                    // here and in the placer, which both use this same model object.
                    keyboardModel.setWidth(containerWidth);
                    // Holds the model's height, which is converted to pixels below as the layout
                    // height.
                    int gapBetweenRows = keyboardModel.getHeight();
                    KeyboardModel model = keyboardModel;
                    List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurables, 10));
                    Iterator<? extends Measurable> measurables2 = measurables.iterator();
                    int index = 0;
                    while (measurables2.hasNext()) {
                        Object item = measurables2.next();
                        int index2 = index + 1;
                        // index goes negative only after int overflow, and that case is reported
                        // instead of reading the wrong key.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                        }
                        Measurable measurable = (Measurable) item;
                        // Children are matched to model keys by position, so they must be emitted
                        // one per key in the order of getKeys.
                        KeyDef keyModel = (KeyDef) model.getKeys().get(index);
                        int minHeight = receiver.roundToPx(Dimens.of(keyModel.getHeight()));
                        int minRowHeight = keyModel.getWidth();
                        // Each key is measured with constraints built from its width, used as
                        // pixels, and from its height, converted with roundToPx.
                        arrayList.add(measurable.measure(ConstraintsFactory.create(minRowHeight, minRowHeight, minHeight, minHeight)));
                        index = index2;
                    }
                    List placeables = arrayList;
                    int keyboardHeightPx = receiver.roundToPx(Dimens.of(gapBetweenRows));
                    KeyboardLayoutPlacer keyboardLayoutPlacer = new KeyboardLayoutPlacer(placeables, keyboardModel, receiver);
                    // The layout is as wide as the constraints allow and as tall as the model
                    // height in pixels, and KeyboardLayoutPlacer then applies the key positions.
                    return LayoutResults.layout(receiver, containerWidth, keyboardHeightPx, null, keyboardLayoutPlacer, 4, null);
                }

                @Override
                public int minIntrinsicHeight(IntrinsicScope scope, List list, int n) {
                    return LayoutPolicyDefaults.minIntrinsicHeight(this, scope, list, n);
                }

                @Override
                public int maxIntrinsicWidth(IntrinsicScope scope, List list, int n) {
                    return LayoutPolicyDefaults.maxIntrinsicWidth(this, scope, list, n);
                }

                @Override
                public int maxIntrinsicHeight(IntrinsicScope scope, List list, int n) {
                    return LayoutPolicyDefaults.maxIntrinsicHeight(this, scope, list, n);
                }
            };
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(LocalDensity.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(LocalDensity.getLocalLayoutDirection());
            HalfPair halfPair = composer.consume(LocalDensity.getLocalHalfPair());
            UiNode.Companion nodeFactory = UiNode.Companion;
            Function0<UiNode> nodeConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<UiNode>, Composer, Integer, Unit> materialized = LayoutMaterializer.materializerOf(containerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeChecks.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // As in the button boxes, the node is created on first insertion and only updated
                // on later passes, with the custom measure policy written into it.
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = ComposeHelpers.requireComposer(composer);
            ComposeHelpers.updateNode(updater, containerMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeHelpers.updateNode(updater, density, nodeFactory.getSetDensity());
            ComposeHelpers.updateNode(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
            ComposeHelpers.updateNode(updater, halfPair, nodeFactory.getSetHalfPair());
            composer.enableReusing();
            materialized.invoke(SkippableUpdater.of(SkippableUpdater.requireComposer(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The loop walks the converted keys, so the order of the buttons is the order of the
            // model keys, which measure and placement rely on.
            keyModels = payItems;
            Iterator keys = keyModels.iterator();
            while (keys.hasNext()) {
                Object next = keys.next();
                KeyItem key = (KeyItem) next;
                int changed4 = changed2 << 3;
                // The flags are remapped into the button's slots: layoutType moves from bits 13 to
                // 15 down to bits 7 to 9, append and del1 each move up three bits into the
                // button's append and backspace slots, and shift stays in mask 458752; 48 fills
                // kbState's slot.
                EmbeddedKbButton(key, kbState, layoutType, append, del1, shift, config, btnTextColor, composer, changed2 >> 6 & 896 | 48 | changed4 & 7168 | changed4 & 57344 | changed2 & 458752);
            }
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            if (!ComposerKt.isTraceInProgress()) {
            } else {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as above: bit 0 in the forwarded flags forces the body to run
        // again.
        RecomposeScope composeScope = composer.endRestartGroup();
        if (composeScope != null) {
            final class InputKeyboardContent extends Lambda implements Function2 {
                public InputKeyboardContent() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int changedFlags) {
                    EmbeddedKeyboardKt2.InputKeyboard(alphabetForKeyboard, keyboardId, append, del1, layoutType, shift, nextComposer, changedParam | 1);
                }

                @Override
                public Object invoke(Object value, Object value2) {
                    recompose((Composer) value, ((Number) value2).intValue());
                    return Unit.INSTANCE;
                }
            }

            composeScope.updateScope(new InputKeyboardContent());
        }
    }

    /**
     * Returns the text in upper case when the flag is set and unchanged otherwise, through
     * toUpperIf.
     */
    public static final String transformCase(String text, boolean isUpperCase) {
        return toUpperIf(text, isUpperCase);
    }

    /**
     * Constant true, used through AlwaysTrueFunction as the shift answer of the first text-key
     * handler.
     */
    public static final boolean alwaysTrue() {
        return true;
    }

    /**
     * The returned action appends one string per call. isUpper is fixed when the action is built,
     * while isShifted is asked again on every call.
     */
    public static final Function0<Unit> createCharacterAction(final TextSource key, final boolean isUpper, final Function0<Boolean> isShifted, final Function1<? super String, Unit> append) {
        final class CharacterAction extends Lambda implements Function0 {
            public CharacterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                TextSource textKey = key;
                String altText = textKey.getAltText();
                // The alternate text falls back to the hint when it is null, and resolveOutput
                // chooses the output using the shift answer at the moment of the click.
                String output = TextKt.resolveOutput(textKey, altText == null ? key.getHint() : altText, isShifted.invoke());
                // Example: if the resolved output is "a" and isUpper is true, append receives "A".
                append.invoke(EmbeddedKeyboardKt2.transformCase(output, isUpper));
            }
        }

        return new CharacterAction();
    }

    /**
     * Builds a keyboard model from the current source's mode and layout plus the Android context
     * read from the composition, so it must run during composition. Every call constructs a new
     * model: AlternateKeyboardModel when the layout's usesAlternateModel is true,
     * StandardKeyboardModel otherwise.
     */
    public static final KeyboardModel createActualKeyboard(short keyboardId, State<? extends KeyboardSource<? extends KeyboardLayout>> kbState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(kbState, "kbState");
        if (!ComposerKt.isTraceInProgress()) {
        } else {
            ComposerKt.traceEventStart(1469846890, changed, -1, "net.example.write.transliterator.ui.embeddedkeyboard.createActualKeyboard (EmbeddedKeyboard.kt:635)");
        }
        Context context = composer.consume(AndroidLocals.getLocalContext());
        // kbState is read twice, once for the mode and once for the layout, and both reads come
        // from the same derived state during this call.
        int mode = kbState.getValue().getMode();
        KeyboardLayout layoutCode = kbState.getValue().getLayout();
        BaseKeyboardModel keyboard = layoutCode.usesAlternateModel() ? new AlternateKeyboardModel(context, keyboardId, mode, layoutCode) : new StandardKeyboardModel(context, keyboardId, mode, layoutCode);
        if (!ComposerKt.isTraceInProgress()) {
        } else {
            ComposerKt.traceEventEnd();
        }

        return keyboard;
    }

    /**
     * Chooses a handler for an action key from its target mode or, failing that, from its code.
     * Mode-changing handlers read kbState when they run, so they act on the mode current at click
     * time.
     */
    public static final Function0<Unit> createSpecialKeyAction(final ActionKey key, final State<? extends KeyboardSource<? extends KeyboardLayout>> kbState, final Function0<Boolean> isShifted, final Function1<? super String, Unit> append, final Function0<Unit> backspace, final Function1<? super Integer, Unit> shift) {
        final int targetMode = key.getTargetMode();
        // A nonzero target mode takes precedence over the key code, and pressing the key only
        // requests that mode.
        if (targetMode != 0) {
            final class CodeAction extends Lambda implements Function0 {
                public CodeAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    shift.invoke(targetMode);
                }
            }

            return new CodeAction();
        }
        // Key codes: -5 deletes, -2 switches mode, -1 is shift; any other code is typed as a character.
        final int code = key.getCode();
        if (code != -5) {
            if (code != -2) {
                if (code != -1) {
                    final class CharAction extends Lambda implements Function0 {
                        public CharAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }

                        public final void perform() {
                            // The int code is narrowed to one UTF-16 char, so only codes from 0 to
                            // 65535 are typed unchanged.
                            append.invoke(String.valueOf((char) code));
                        }
                    }

                    return new CharAction();
                }
                final class ShiftAction extends Lambda implements Function0 {
                    public ShiftAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        Function1<? super Integer, Unit> target = shift;
                        int current = kbState.getValue().getMode();
                        // Shift cycle from the source's current mode: -4 goes to -3, -2 to -1 and
                        // -1 to -2. Any other mode goes to -4 when isShifted is false and to -3
                        // when it is true; for example, mode -3 with isShifted false requests -4.
                        int next = -3;
                        if (current != -4) {
                            if (current != -2) {
                                if (current != -1) {
                                    if (!isShifted.invoke()) {
                                        next = -4;
                                    }
                                } else {
                                    next = -2;
                                }
                            } else {
                                next = -1;
                            }
                        }
                        target.invoke(next);
                    }
                }

                return new ShiftAction();
            }
            final class ModeAction extends Lambda implements Function0 {
                public ModeAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    // Toggles between modes: -3 requests -1, and any other mode requests -3.
                    shift.invoke(kbState.getValue().getMode() == -3 ? -1 : -3);
                }
            }

            return new ModeAction();
        }
        // Delete keys return the backspace callback itself, with no wrapper.
        return backspace;
    }

    /**
     * Builds a text key's handler. isUpper is called now, once, so the case of the typed text is
     * fixed by the mode and shift state at the composition that built the handler.
     */
    public static final Function0<Unit> createButtonAction(final TextSource key, final Function0<Boolean> isUpper, final Function0<Boolean> isShifted, final Function1<? super String, Unit> append, final Function1<? super Integer, Unit> shift) {
        final int code = key.getTargetMode();
        // A nonzero target mode makes the key a mode switch instead of typing text.
        if (code != 0) {
            final class CodeButtonAction extends Lambda implements Function0 {
                public CodeButtonAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    shift.invoke(code);
                }
            }

            return new CodeButtonAction();
        } else {
            return createCharacterAction(key, isUpper.invoke().booleanValue(), isShifted, append);
        }
    }

    /**
     * Converts a key definition to a button model. The label comes from the definition's label,
     * then its text, and is "\n" when both are null. Keys with at least one code become ActionKey;
     * keys with none become TextSource.
     */
    public static final KeyItem toKeyModel(KeyDef keyDef) {
        Intrinsics.checkNotNullParameter(keyDef, "<this>");
        String text = keyDef.getLabel();
        if (text == null) {
            text = keyDef.getText();
            if (text == null) {
                text = "\n";
            }
        }

        int[] code = keyDef.getCodes();
        if (code != null && code.length != 0) {
            String output = keyDef.getText();
            // Only the first code is kept. The output falls back to the chosen label when the
            // definition has no text; for example, codes {-5} with label "del" produce an
            // ActionKey with code -5 and output "del".
            KeyItem actionKey = new ActionKey(text, code[0], keyDef.getWidth(), keyDef.getHeight(), keyDef.getStyle(), keyDef.getFlags(), keyDef.getHint(), keyDef.getAltText(), keyDef.getTargetMode(), output == null ? text : output, 0.0F, 0.0F, 3072, null);
            return actionKey;
        } else {
            String output = keyDef.getText();
            KeyItem textKey = new TextSource(text, keyDef.getWidth(), keyDef.getHeight(), keyDef.getStyle(), keyDef.getFlags(), keyDef.getHint(), keyDef.getAltText(), keyDef.getTargetMode(), output == null ? text : output, 0.0F, 0.0F, 1536, null);
            return textKey;
        }
    }

    public static final KeyItem toKey(KeyDef key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return toKeyModel(key);
    }

    public static final String toUpperIf(String text, boolean condition) {
        if (condition) {
            // Locale.ROOT keeps the result independent of the device locale, so the same input
            // always gives the same upper-case string.
            text = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        }
        return text;
    }
}
