/*
 * Builds the keyboard setup help screen in Compose. KeyboardHelpDialog wraps KeyboardHelpContent
 * in a Card with a close button. KeyboardHelpContent lays out a scrolling column: intro text, an
 * enable-keyboard switch, and a section whose alpha animates with the keyboard's enabled state.
 * That section holds a privacy-policy button, an optional subtypes switch, a try-keyboard area, a
 * test text field backed by a remembered MutableState, and a hide-ad switch. Both composables pack
 * per-argument change bits to decide whether to skip, and register a restart lambda so the
 * composer can re-run them with the same arguments.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.FloatCompanionObject;
import net.lorbetix.nederlandsewet.R;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

/**
 * Holds only static composables and small state helpers, with no instance state, so everything the
 * screen shows comes from parameters or from slots remembered in the composer.
 */
public final class KeyboardHelpKt {

    /**
     * Emits the help body into the caller's composer. It records which of the ten arguments
     * changed, skips the whole body when none did, and otherwise rebuilds the layout tree node by
     * node. The changed word packs three bits per argument in declaration order starting at bit 1,
     * with bit 0 kept apart. Callers such as KeyboardHelpDialog must put each argument's bits in
     * the slot matching this order.
     */
    public static final void KeyboardHelpContent(final String appName, final boolean showEnableHelp, final boolean keyboardEnabled,
                                                 final boolean subtypesEnabled, final Function0<Unit> openImeSettings,
                                                 final Function0<Unit> openSubtypes, final Function0<Unit> openPrivacyPolicy,
                                                 final Function0<Unit> tryImePicker, final boolean hideKeyboardAd,
                                                 final Function1<? super Boolean, Unit> onHideKeyboardAdChanged,
                                                 Composer composer, final int changed) {
        // Accumulates the per-argument change state. It starts as the caller's flags and gains
        // bits for every slot the caller left at zero.
        int helpHelperInt;
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(openImeSettings, "openImeSettings");
        Intrinsics.checkNotNullParameter(openSubtypes, "openSubtypes");
        Intrinsics.checkNotNullParameter(openPrivacyPolicy, "openPrivacyPolicy");
        Intrinsics.checkNotNullParameter(tryImePicker, "tryImePicker");
        Intrinsics.checkNotNullParameter(onHideKeyboardAdChanged, "hideKeyboardAd");

        // Opens this function's restart group. endRestartGroup closes it at the end whether the
        // body ran or was skipped, so the two calls must stay paired.
        Composer helpComposer = composer.startRestartGroup(395788296);
        // A zero slot means the caller did not know whether appName changed, so the composer is
        // asked: 4 marks it different and 2 marks it the same. For example, changed = 0 with an
        // appName equal to the stored one yields helpHelperInt = 2.
        if ((changed & 14) == 0) {
            helpHelperInt = (helpComposer.changed(appName) ? 4 : 2) | changed;
        } else {
            helpHelperInt = changed;
        }
        // The remaining nine checks repeat this for each argument in declaration order, each slot
        // three bits higher. showEnableHelp uses 16/32 under mask 112, keyboardEnabled uses
        // 128/256 under 896, and so on up to onHideKeyboardAdChanged with 268435456/536870912
        // under 1879048192.
        if ((changed & 112) == 0) {
            helpHelperInt |= helpComposer.changed(showEnableHelp) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            helpHelperInt |= helpComposer.changed(keyboardEnabled) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            helpHelperInt |= helpComposer.changed(subtypesEnabled) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            helpHelperInt |= helpComposer.changed(openImeSettings) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            helpHelperInt |= helpComposer.changed(openSubtypes) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            helpHelperInt |= helpComposer.changed(openPrivacyPolicy) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            helpHelperInt |= helpComposer.changed(tryImePicker) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            helpHelperInt |= helpComposer.changed(hideKeyboardAd) ? 67108864 : 33554432;
        }
        if ((changed & 1879048192) == 0) {
            helpHelperInt |= helpComposer.changed(onHideKeyboardAdChanged) ? 536870912 : 268435456;
        }
        // Copied into a final local because TryKeyboardCardContent reads it. The skip test below
        // keeps bit 0 plus the first and third bit of each slot through 0x5b6db6db, then compares
        // the result with 306783378, which is 2 in every slot. Ten unchanged arguments with bit 0
        // clear give exactly that value, so the body is skipped. One changed argument (value 4),
        // or a forced call with bit 0 set, breaks the match and the body runs.
        final int helpMask = helpHelperInt;
        // Skip only when no parameter changed and the composer allows skipping.
        if ((helpMask & 0x5b6db6db) != 306783378 || !helpComposer.getSkipping()) {
            // These trace calls bracket the body only while a composition trace is being recorded.
            // The matching traceEventEnd sits just before the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(395788296, helpMask, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.KeyboardHelpContent (KeyboardHelp.kt:96)");
            }

            // Boxed so it can serve as the transition's state value.
            Boolean connState = keyboardEnabled;
            // Shifting by 6 moves keyboardEnabled's slot (bits 7 to 9) down to bits 1 to 3. The
            // same shifted word later supplies subtypesEnabled's bits, now at 4 to 6, to its
            // switch.
            int stateMask = helpMask >> 6;
            // Creates or reuses a Transition that follows keyboardEnabled. Its flags carry
            // keyboardEnabled's change bits in the first slot and a fixed 0x30 in the second slot,
            // which belongs to the label.
            Transition<Boolean> stateTransition = TransitionKt.updateTransition(connState, "keyboardEnabled", helpComposer, stateMask & 0xe | 0x30, 0);
            helpComposer.startReplaceableGroup(-1338768149);
            // The singleton spring provider. It is invoked directly below with the segment, the
            // composer and flags of 0, rather than being handed to a library helper.
            Function3 transitionProvider = EnableAlphaSpecProvider.instance;
            // Converts Float values to and from the vectors that the transition animation works
            // on.
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            helpComposer.startReplaceableGroup(-142660079);
            // Alpha for the state the transition currently rests in. It is computed inside its own
            // nested groups, which are closed again before the target state is read.
            boolean targetOnTrue = (Boolean) stateTransition.getCurrentState();
            helpComposer.startReplaceableGroup(870001446);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(870001446, 0, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.KeyboardHelpContent.<anonymous> (KeyboardHelp.kt:114)");
            }
            helpComposer.startReplaceableGroup(414962683);
            // 1.0 when the keyboard is enabled, otherwise the Material disabled content alpha, so
            // the section is fully opaque only while enabled.
            float alphaTargetOn = targetOnTrue ? 1.0f : ContentAlpha.INSTANCE.getDisabled(helpComposer, 8);
            helpComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            helpComposer.endReplaceableGroup();
            Float alphaTarget = alphaTargetOn;
            // Alpha for the state the transition is heading to, computed the same way. When
            // current and target differ, for example false to true right after enabling, the pair
            // is disabled alpha to 1.0 and the value animates between them.
            boolean target2OnTrue = (Boolean) stateTransition.getTargetState();
            helpComposer.startReplaceableGroup(870001446);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(870001446, 0, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.KeyboardHelpContent.<anonymous> (KeyboardHelp.kt:114)");
            }
            helpComposer.startReplaceableGroup(414962683);
            float alphaFinal2 = target2OnTrue ? 1.0f : ContentAlpha.INSTANCE.getDisabled(helpComposer, 8);
            helpComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            helpComposer.endReplaceableGroup();
            Float alphaFinal = alphaFinal2;
            // Asks the provider for the spec of the current segment. Every segment gets the same
            // spring.
            FiniteAnimationSpec spec = (FiniteAnimationSpec) transitionProvider.invoke(stateTransition.getSegment(), helpComposer, 0);
            // Alpha of the section below the enable switch follows the keyboard's enabled state.
            State finalState = TransitionKt.createTransitionAnimation(stateTransition, alphaTarget, alphaFinal, spec, converter, "alphaBelowEnableKeyboard", helpComposer, 196608);
            // Closes the two groups opened before the provider was fetched, restoring the outer
            // nesting.
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root modifier starts from d44.j. It then gains vertical scrolling, using a
            // scroll state remembered from offset 0, so the scroll position survives
            // recomposition.
            Modifier scrollable = ScrollKt.verticalScroll(d44.j(modifierCompanion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, helpComposer, 0, 1), true, null, false);
            Modifier helpRoot = pw2.k(scrollable, 0.0f, Dimens.k(16), 1, null);
            // Each layout below follows the same sequence: two replaceable groups, a measure
            // policy, then density, layout direction and view configuration read from composition
            // locals. Then comes a node that is created on first insertion or reused otherwise.
            // Every start must be matched by an end in reverse order, and the run of ends after
            // each layout's children mirrors these openings.
            helpComposer.startReplaceableGroup(-483455358);
            MeasurePolicy helpColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), helpComposer, 0);

            helpComposer.startReplaceableGroup(-1323940314);
            Density helpDensity = helpComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection helpLayoutDir = helpComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration helpViewConfiguration = helpComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> helpNodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> helpScopeBlock = LayoutKt.materializerOf(helpRoot);

            // Calls invalidApplier when the composer's applier is not an Applier, before any node
            // is touched.
            if (!(helpComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            helpComposer.startReusableNode();
            // While inserting, a fresh node is built from the ComposeUiNode constructor. On
            // recomposition, the existing node at this position is reused instead.
            if (helpComposer.getInserting()) {
                helpComposer.createNode(helpNodeFactory);
            } else {
                helpComposer.useNode();
            }
            helpComposer.disableReusing();
            // The measure policy and the three local values are each paired with the matching
            // ComposeUiNode setter, all between disableReusing and enableReusing.
            Composer helpComposerInner = Updater.a(helpComposer);
            Updater.b(helpComposerInner, helpColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(helpComposerInner, helpDensity, uiNode.getSetDensity());
            Updater.b(helpComposerInner, helpLayoutDir, uiNode.getSetLayoutDirection());
            Updater.b(helpComposerInner, helpViewConfiguration, uiNode.getSetViewConfiguration());
            helpComposer.enableReusing();
            // Applies the materializer derived from helpRoot to the node before any children are
            // emitted.
            helpScopeBlock.invoke(SkippableUpdater.a(SkippableUpdater.b(helpComposer)), helpComposer, 0);
            helpComposer.startReplaceableGroup(2058660585);
            helpComposer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance helpColumnScope = ColumnScopeInstance.INSTANCE;

            // Horizontal inset shared by most sections below, so changing this value moves all of
            // them together.
            float borderPadding = Dimens.k(16);
            Modifier sidePadding = pw2.k(modifierCompanion, borderPadding, 0.0f, 2, null);
            // Puts 8 units of space between the intro heading and the intro text.
            Arrangement.HorizontalOrVertical sectionSpacing = Arrangements.spacedBy(Dimens.k(8));
            helpComposer.startReplaceableGroup(-483455358);
            MeasurePolicy infoColumnPolicy = ColumnKt.columnMeasurePolicy(sectionSpacing, Alignment.Companion.getStart(), helpComposer, 6);
            helpComposer.startReplaceableGroup(-1323940314);
            Density infoDensity = helpComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection infoLayoutDir = helpComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration infoViewConfiguration = helpComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> infoNodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoScopeBlock = LayoutKt.materializerOf(sidePadding);

            if (!(helpComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            helpComposer.startReusableNode();
            if (helpComposer.getInserting()) {
                helpComposer.createNode(infoNodeFactory);
            } else {
                helpComposer.useNode();
            }
            helpComposer.disableReusing();
            Composer infoComposer = Updater.a(helpComposer);
            Updater.b(infoComposer, infoColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(infoComposer, infoDensity, uiNode.getSetDensity());
            Updater.b(infoComposer, infoLayoutDir, uiNode.getSetLayoutDirection());
            Updater.b(infoComposer, infoViewConfiguration, uiNode.getSetViewConfiguration());
            helpComposer.enableReusing();
            infoScopeBlock.invoke(SkippableUpdater.a(SkippableUpdater.b(helpComposer)), helpComposer, 0);
            helpComposer.startReplaceableGroup(2058660585);
            helpComposer.startReplaceableGroup(-1163856341);

            // Heading and body of the intro, both read from string resources at composition time.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.helpIntroHeading, helpComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, helpComposer, 0, 0, 65534);

            TextKt.Text(StringResources_androidKt.stringResource(R.string.helpIntroText, helpComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, helpComposer, 0, 0, 65534);

            // Closes the intro column in order: the two content groups, the node, then the two
            // groups opened before the node.
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            helpComposer.endNode();
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();

            String enableLabel = StringResources_androidKt.stringResource(R.string.enableKeyboardSwitch, helpComposer, 0);

            Modifier switchRow = pw2.k(modifierCompanion, Dimens.k(16), 0.0f, 2, null);
            Modifier switchModifier = pw2.m(switchRow, 0.0f, Dimens.k(4), 0.0f, Dimens.k(8), 5, null);
            // Remembers the switch callback keyed on openImeSettings. A new instance is stored
            // only when that function changed or the slot is still empty; otherwise the switch
            // gets the same object across recompositions.
            helpComposer.startReplaceableGroup(1157296644);
            boolean changedOpenHelp = helpComposer.changed(openImeSettings);
            Object stateCallback = helpComposer.rememberedValue();
            if (changedOpenHelp || stateCallback == Composer.Companion.getEmpty()) {
                final class OpenImeSettingsAction extends Lambda implements Function1 {
                    public OpenImeSettingsAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    /**
                     * The checked value is ignored, so toggling the switch either way opens the
                     * input-method settings. The switch's displayed state changes only when the
                     * caller passes a new keyboardEnabled.
                     */
                    public final void onCheckedChange(boolean checked) {
                        openImeSettings.invoke();
                    }
                }
                stateCallback = new OpenImeSettingsAction();
                helpComposer.updateRememberedValue(stateCallback);
            }
            helpComposer.endReplaceableGroup();
            // helpMask >> 3 & 0x70 moves keyboardEnabled's bits 7 to 9 to bits 4 to 6, the second
            // slot, matching the checked argument. 0x180 is a fixed value for the modifier slot.
            SwitchWithLabel.switchWithSideEffectAlt(enableLabel, keyboardEnabled, switchModifier, (Function1) stateCallback, helpComposer, helpMask >> 3 & 0x70 | 0x180);
            // Reads the animated alpha during composition, so this function is invalidated
            // whenever the animation produces a new value.
            float sectionAlpha = ((Number) finalState.getValue()).floatValue();
            // Everything from here to the end of the root column sits inside the column built with
            // this alpha modifier, so all of it fades together.
            Modifier enabledModifier = AlphaKt.alpha(modifierCompanion, sectionAlpha);
            helpComposer.startReplaceableGroup(-483455358);
            MeasurePolicy policyInner = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), helpComposer, 0);
            helpComposer.startReplaceableGroup(-1323940314);
            Density densityInner = helpComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirInner = helpComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfigInner = helpComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factoryInner = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> blockInner = LayoutKt.materializerOf(enabledModifier);

            if (!(helpComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            helpComposer.startReusableNode();
            if (helpComposer.getInserting()) {
                helpComposer.createNode(factoryInner);
            } else {
                helpComposer.useNode();
            }
            helpComposer.disableReusing();
            Composer composerInner = Updater.a(helpComposer);
            Updater.b(composerInner, policyInner, uiNode.getSetMeasurePolicy());
            Updater.b(composerInner, densityInner, uiNode.getSetDensity());
            Updater.b(composerInner, layoutDirInner, uiNode.getSetLayoutDirection());
            Updater.b(composerInner, viewConfigInner, uiNode.getSetViewConfiguration());
            helpComposer.enableReusing();
            blockInner.invoke(SkippableUpdater.a(SkippableUpdater.b(helpComposer)), helpComposer, 0);
            helpComposer.startReplaceableGroup(2058660585);
            helpComposer.startReplaceableGroup(-1163856341);
            // Column for the enable step's follow-up text, with the shared horizontal inset and 8
            // units of spacing.
            Modifier bulletsModifier = pw2.k(modifierCompanion, borderPadding, 0.0f, 2, null);
            Arrangement.HorizontalOrVertical bulletSpacing = Arrangements.spacedBy(Dimens.k(8));
            helpComposer.startReplaceableGroup(-483455358);
            MeasurePolicy policyBullets = ColumnKt.columnMeasurePolicy(bulletSpacing, Alignment.Companion.getStart(), helpComposer, 6);
            helpComposer.startReplaceableGroup(-1323940314);
            Density densityBullets = helpComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirBullets = helpComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfigBullets = helpComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> bodyFactoryScope = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyBlockScope = LayoutKt.materializerOf(bulletsModifier);

            if (!(helpComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            helpComposer.startReusableNode();
            if (helpComposer.getInserting()) {
                helpComposer.createNode(bodyFactoryScope);
            } else {
                helpComposer.useNode();
            }
            helpComposer.disableReusing();
            Composer composerBullets = Updater.a(helpComposer);
            Updater.b(composerBullets, policyBullets, uiNode.getSetMeasurePolicy());
            Updater.b(composerBullets, densityBullets, uiNode.getSetDensity());
            Updater.b(composerBullets, layoutDirBullets, uiNode.getSetLayoutDirection());
            Updater.b(composerBullets, viewConfigBullets, uiNode.getSetViewConfiguration());
            helpComposer.enableReusing();
            bodyBlockScope.invoke(SkippableUpdater.a(SkippableUpdater.b(helpComposer)), helpComposer, 0);
            helpComposer.startReplaceableGroup(2058660585);
            helpComposer.startReplaceableGroup(-1163856341);

            // Follow-up text shown right after the enable switch, dimmed along with the rest of
            // the section.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.enableKeyboardFollowUp, helpComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, helpComposer, 0, 0, 65534);

            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            helpComposer.endNode();
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();

            // Modifier for the privacy-policy button, chained from d44.n and d44.G with vertical
            // centering, then pw2.j with borderPadding and 8 units.
            Modifier buttonRow = pw2.j(d44.G(d44.n(modifierCompanion, 0.0f, 1, null), Alignment.Companion.getCenterVertically(), false, 2, null), borderPadding, Dimens.k(8));
            // Button colors are built around ColorSchemes.onSurface of the object from ad2.a.a,
            // with zeros for the other color arguments.
            ButtonColors buttonColors = gr.a.k(0L, ColorSchemes.onSurface(ad2.a.a(helpComposer, 8)), 0L, 0L, helpComposer, 32768, 13);
            Function3<RowScope, Composer, Integer, Unit> privacyButtonContent = KeyboardHelpComposables.INSTANCE.getOutlinedButtonLambda();
            // Moves openPrivacyPolicy's slot (bits 19 to 21) down to bits 1 to 3. The same shift
            // later brings onHideKeyboardAdChanged's bits 28 to 30 down to 10 to 12 for the
            // hide-ad switch.
            int shiftedBy18 = helpMask >> 18;
            // openPrivacyPolicy is the button's onClick, so its change bits fill the first slot;
            // the rest of the flags are fixed.
            ButtonKt.OutlinedButton(openPrivacyPolicy, buttonRow, false, null, buttonColors, null, null, null, null, privacyButtonContent, helpComposer, shiftedBy18 & 0xe | 0x30000000, 492);

            // This group opens whatever showEnableHelp is and closes after the if. Flipping the
            // flag therefore adds or removes only this group's content, without shifting the
            // groups that follow.
            helpComposer.startReplaceableGroup(-1602371486);
            // When false, neither the subtypes text nor its switch is emitted.
            if (showEnableHelp) {
                Modifier subtypesRow = pw2.m(modifierCompanion, 0.0f, Dimens.k(6), 0.0f, 0.0f, 13, null);
                Modifier subtypesPadded = pw2.k(subtypesRow, borderPadding, 0.0f, 2, null);
                Arrangement.HorizontalOrVertical subtypesSpacing = Arrangements.spacedBy(Dimens.k(6));
                helpComposer.startReplaceableGroup(-483455358);
                MeasurePolicy policySubtypes = ColumnKt.columnMeasurePolicy(subtypesSpacing, Alignment.Companion.getStart(), helpComposer, 6);
                helpComposer.startReplaceableGroup(-1323940314);
                Density densitySubtypes = helpComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirSubtypes = helpComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfigSubtypes = helpComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> subtypesFactory = uiNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> subtypesBlock = LayoutKt.materializerOf(subtypesPadded);

                if (!(helpComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                helpComposer.startReusableNode();
                if (helpComposer.getInserting()) {
                    helpComposer.createNode(subtypesFactory);
                } else {
                    helpComposer.useNode();
                }
                helpComposer.disableReusing();
                Composer composerSubtypes = Updater.a(helpComposer);
                Updater.b(composerSubtypes, policySubtypes, uiNode.getSetMeasurePolicy());
                Updater.b(composerSubtypes, densitySubtypes, uiNode.getSetDensity());
                Updater.b(composerSubtypes, layoutDirSubtypes, uiNode.getSetLayoutDirection());
                Updater.b(composerSubtypes, viewConfigSubtypes, uiNode.getSetViewConfiguration());
                helpComposer.enableReusing();
                subtypesBlock.invoke(SkippableUpdater.a(SkippableUpdater.b(helpComposer)), helpComposer, 0);
                helpComposer.startReplaceableGroup(2058660585);
                helpComposer.startReplaceableGroup(-1163856341);

                TextKt.Text(StringResources_androidKt.stringResource(R.string.subtypesHelpText, helpComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, helpComposer, 0, 0, 65534);

                String subtypesLabel = StringResources_androidKt.stringResource(R.string.subtypesSwitch, helpComposer, 0);
                Modifier subtypesModifier = pw2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, Dimens.k(6), 7, null);
                // Same remember pattern as the enable switch, keyed on openSubtypes. The checked
                // value is again ignored, and every toggle calls openSubtypes.
                helpComposer.startReplaceableGroup(1157296644);
                boolean changedOpenSubtypes = helpComposer.changed(openSubtypes);
                Object subtypesCallback = helpComposer.rememberedValue();
                if (changedOpenSubtypes || subtypesCallback == Composer.Companion.getEmpty()) {
                    final class OpenSubtypesAction extends Lambda implements Function1 {
                        public OpenSubtypesAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object checked) {
                            onCheckedChange((Boolean) checked);
                            return Unit.INSTANCE;
                        }

                        public final void onCheckedChange(boolean checked) {
                            openSubtypes.invoke();
                        }
                    }
                    subtypesCallback = new OpenSubtypesAction();
                    helpComposer.updateRememberedValue(subtypesCallback);
                }
                helpComposer.endReplaceableGroup();
                // stateMask & 0x70 takes subtypesEnabled's bits 10 to 12, already shifted down to
                // 4 to 6, as the checked slot.
                SwitchWithLabel.switchWithSideEffectAlt(subtypesLabel, subtypesEnabled, subtypesModifier, (Function1) subtypesCallback, helpComposer, stateMask & 0x70 | 0x180);

                helpComposer.endReplaceableGroup();
                helpComposer.endReplaceableGroup();
                helpComposer.endNode();
                helpComposer.endReplaceableGroup();
                helpComposer.endReplaceableGroup();
            }
            helpComposer.endReplaceableGroup();

            // Hint above the try-keyboard area, inset by borderPadding with 6 units above and 4
            // units of item spacing.
            Modifier hintRow = pw2.k(modifierCompanion, borderPadding, 0.0f, 2, null);
            Modifier hintModifier = pw2.m(hintRow, 0.0f, Dimens.k(6), 0.0f, 0.0f, 13, null);
            Arrangement.HorizontalOrVertical hintSpacing = Arrangements.spacedBy(Dimens.k(4));
            helpComposer.startReplaceableGroup(-483455358);
            MeasurePolicy policyHint = ColumnKt.columnMeasurePolicy(hintSpacing, Alignment.Companion.getStart(), helpComposer, 6);
            helpComposer.startReplaceableGroup(-1323940314);
            Density densityHint = helpComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirHint = helpComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfigHint = helpComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> hintFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> hintBlock = LayoutKt.materializerOf(hintModifier);

            if (!(helpComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            helpComposer.startReusableNode();
            if (helpComposer.getInserting()) {
                helpComposer.createNode(hintFactory);
            } else {
                helpComposer.useNode();
            }
            helpComposer.disableReusing();
            Composer composerHint = Updater.a(helpComposer);
            Updater.b(composerHint, policyHint, uiNode.getSetMeasurePolicy());
            Updater.b(composerHint, densityHint, uiNode.getSetDensity());
            Updater.b(composerHint, layoutDirHint, uiNode.getSetLayoutDirection());
            Updater.b(composerHint, viewConfigHint, uiNode.getSetViewConfiguration());
            helpComposer.enableReusing();
            hintBlock.invoke(SkippableUpdater.a(SkippableUpdater.b(helpComposer)), helpComposer, 0);
            helpComposer.startReplaceableGroup(2058660585);
            helpComposer.startReplaceableGroup(-1163856341);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.tryKeyboardHint, helpComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, helpComposer, 0, 0, 65534);
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            helpComposer.endNode();
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();

            // Content lambda for the themed block below. It captures tryImePicker and helpMask,
            // which is why both must be final.
            final class TryKeyboardCardContent extends Lambda implements Function2 {
                public TryKeyboardCardContent() {
                    super(2);
                }

                public final void content(Composer cardComposer, int cardChanged) {
                    // Skips its body when its own flags report nothing changed and the composer
                    // allows skipping.
                    if ((cardChanged & 11) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(3071985, cardChanged, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.KeyboardHelpContent.<anonymous>.<anonymous>.<anonymous> (KeyboardHelp.kt:203)");
                        }

                        Modifier.Companion fakeModifierRow = Modifier.Companion;
                        Modifier stateRowFill = pw2.k(fakeModifierRow, Dimens.k(8), 0.0f, 2, null);
                        Modifier fakeRowPadding = pw2.m(stateRowFill, 0.0f, Dimens.k(8), 0.0f, Dimens.k(8), 5, null);
                        // helpMask >> 18 & 0x70 moves tryImePicker's bits 22 to 24 into the second
                        // slot of FakeKeyboardRow. 6 is a fixed value for the modifier slot.
                        FakeKeyboardRowKt.FakeKeyboardRow(fakeRowPadding, tryImePicker, cardComposer, helpMask >> 18 & 0x70 | 6, 0);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object cardComposer, Object cardChanged) {
                    content((Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Wraps that content in a MaterialTheme. Its color scheme comes from
            // ColorSchemes.withPrimary, given the scheme from ad2.a.a and that scheme's onSurface
            // color. The lambda is keyed 3071985, the same key its trace uses.
            MaterialThemeKt.MaterialTheme(ColorSchemes.withPrimary(ad2.a.a(helpComposer, 8), ColorSchemes.onSurface(ad2.a.a(helpComposer, 8))), null, TypeKt.getTypography(),
                    (Function2) ComposableLambdaKt.composableLambda(helpComposer, 3071985, true, new TryKeyboardCardContent()), helpComposer, 3456, 2);

            // Hint for the test field, inset horizontally with 16 units below.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.testFieldHint, helpComposer, 0), pw2.m(pw2.k(modifierCompanion, borderPadding, 0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dimens.k(16), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, null, helpComposer, 48, 0, 65532);

            // Holds the test field's text. It is created once as an empty string with structural
            // equality and then read from the same slot on every recomposition, so typed text
            // persists while this part stays in the composition.
            helpComposer.startReplaceableGroup(-492369756);
            Object inputTextState = helpComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (inputTextState == composerCompanion.getEmpty()) {
                inputTextState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                helpComposer.updateRememberedValue(inputTextState);
            }
            helpComposer.endReplaceableGroup();
            // InputTextListener captures this holder, so it must be final.
            final MutableState inputTextHolder = (MutableState) inputTextState;

            // Reading the state value here makes the function recompose when the text changes.
            String inputTextValue = getTestInput(inputTextHolder);
            // Keyed on the state holder, which is the same remembered object each time. So after
            // the first run the stored listener is reused.
            helpComposer.startReplaceableGroup(1157296644);
            boolean changedInput = helpComposer.changed(inputTextHolder);
            Object inputCallback = helpComposer.rememberedValue();
            if (changedInput || inputCallback == composerCompanion.getEmpty()) {
                final class InputTextListener extends Lambda implements Function1 {
                    public InputTextListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object text) {
                        onValueChange((String) text);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Rejects a null string before storing it, then writes through
                     * onTestInputChanged. The state write triggers recomposition with the new
                     * text.
                     */
                    public final void onValueChange(String str) {
                        Intrinsics.checkNotNullParameter(str, "str");
                        KeyboardHelpKt.onTestInputChanged(inputTextHolder, str);
                    }
                }
                inputCallback = new InputTextListener();
                helpComposer.updateRememberedValue(inputCallback);
            }
            helpComposer.endReplaceableGroup();
            // ru.a receives the current text, the remembered listener, a modifier from d44.n inset
            // by borderPadding, and the text lambda from KeyboardHelpComposables.
            ru.a(inputTextValue, (Function1) inputCallback, pw2.k(d44.n(modifierCompanion, 0.0f, 1, null), borderPadding, 0.0f, 2, null), false, false, null, KeyboardHelpComposables.INSTANCE.getTextLambda(), null, null, null, false, null, null, null, false, 0, null, null, null, helpComposer, 1573248, 0, 524216);

            String helpAboutLabel = StringResources_androidKt.stringResource(R.string.testFieldFollowUp, helpComposer, 0);

            Modifier aboutModifier = pw2.k(modifierCompanion, borderPadding, 0.0f, 2, null);
            TextKt.Text(helpAboutLabel, pw2.m(aboutModifier, 0.0f, Dimens.k(12), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, null, helpComposer, 48, 0, 65532);

            Modifier footerModifier = pw2.k(modifierCompanion, borderPadding, 0.0f, 2, null);
            Modifier footerPadding = pw2.m(footerModifier, 0.0f, Dimens.k(16), 0.0f, Dimens.k(16), 5, null);
            // Box holding the try-keyboard panel, aligned top-start and inset by borderPadding
            // with 16 units above and below.
            helpComposer.startReplaceableGroup(733328855);
            MeasurePolicy footerPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, helpComposer, 0);

            helpComposer.startReplaceableGroup(-1323940314);
            Density footerDensity = helpComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection footerLayoutDir = helpComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration footerViewConfiguration = helpComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> footerFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerBlock = LayoutKt.materializerOf(footerPadding);

            if (!(helpComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            helpComposer.startReusableNode();
            if (helpComposer.getInserting()) {
                helpComposer.createNode(footerFactory);
            } else {
                helpComposer.useNode();
            }
            helpComposer.disableReusing();
            Composer composerFooter = Updater.a(helpComposer);
            Updater.b(composerFooter, footerPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(composerFooter, footerDensity, uiNode.getSetDensity());
            Updater.b(composerFooter, footerLayoutDir, uiNode.getSetLayoutDirection());
            Updater.b(composerFooter, footerViewConfiguration, uiNode.getSetViewConfiguration());
            helpComposer.enableReusing();
            footerBlock.invoke(SkippableUpdater.a(SkippableUpdater.b(helpComposer)), helpComposer, 0);
            helpComposer.startReplaceableGroup(2058660585);
            helpComposer.startReplaceableGroup(-2137368960);
            BoxScopeInstance footerScopeInstance = BoxScopeInstance.INSTANCE;

            // Flags put appName's bits in slot one (helpMask & 0xe) and a fixed 0x30 for the
            // modifier. helpMask >> 15 & 0x380 moves tryImePicker's bits 22 to 24 into slot three.
            TryKeyboardPanelKt.TryKeyboardPanel(appName, pw2.i(d44.n(modifierCompanion, 0.0f, 1, null), Dimens.k(16)), tryImePicker, helpComposer, helpMask >> 15 & 0x380 | (helpMask & 0xe | 0x30), 0);
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            helpComposer.endNode();
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();

            // Explains the hide-ad option. The switch below shows hideKeyboardAd and reports
            // changes through onHideKeyboardAdChanged.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.keyboardAdHint, helpComposer, 0), pw2.k(modifierCompanion, borderPadding, 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, null, helpComposer, 48, 0, 65532);

            String hideKeyboardAdLabel = StringResources_androidKt.stringResource(R.string.hideKeyboardAdSwitch, helpComposer, 0);

            Modifier adSwitchModifier = pw2.j(modifierCompanion, borderPadding, Dimens.k(12));
            // helpMask >> 21 & 0x70 brings hideKeyboardAd's bits 25 to 27 to the checked slot, and
            // 0x180 fills the modifier slot. shiftedBy18 & 0x1c00 places onHideKeyboardAdChanged's
            // bits in slot four. Unlike the other two switches, this callback is passed straight
            // through, so the checked value reaches the caller.
            int adSwitchStart = helpMask >> 21 & 0x70 | 0x180 | shiftedBy18 & 0x1c00;
            SwitchWithLabel.switchWithSideEffectAlt(hideKeyboardAdLabel, hideKeyboardAd, adSwitchModifier, onHideKeyboardAdChanged, helpComposer, adSwitchStart);

            // Closes the alpha column opened just after the enable switch.
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            helpComposer.endNode();
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            // Closes the root scrolling column, leaving the nesting back at the restart group.
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            helpComposer.endNode();
            helpComposer.endReplaceableGroup();
            helpComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps the previously emitted content for this
            // group.
            helpComposer.skipToGroupEnd();
        }
        // The returned scope is null when there is nothing to update. Otherwise a restart lambda
        // is registered on it.
        ScopeUpdateScope helpScope = helpComposer.endRestartGroup();
        if (helpScope != null) {
            final class KeyboardHelpContentRecompose extends Lambda implements Function2 {
                public KeyboardHelpContentRecompose() {
                    super(2);
                }

                public final void recompose(Composer recomposeComposer, int recomposeChanged) {
                    // Re-runs with the captured arguments and changed | 1. Setting bit 0 fails the
                    // skip test, so a restart always executes the body.
                    KeyboardHelpContent(appName, showEnableHelp, keyboardEnabled, subtypesEnabled, openImeSettings, openSubtypes, openPrivacyPolicy, tryImePicker, hideKeyboardAd, onHideKeyboardAdChanged, recomposeComposer, changed | 1);
                }

                @Override
                public Object invoke(Object compositionObj, Object recompositionObj) {
                    recompose((Composer) compositionObj, ((Number) recompositionObj).intValue());
                    return Unit.INSTANCE;
                }
            }
            helpScope.updateScope(new KeyboardHelpContentRecompose());
        }
    }

    /**
     * Reads the test text. Together with setTestInput, this lets the listener and the function
     * body share one MutableState.
     */
    public static final String getTestInput(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setTestInput(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Card version of the help screen. It adds a close button and replaces the raw tryImePicker
     * action with one that shows a toast when the picker is unavailable. changedBits covers the
     * first ten arguments and changedBits1 covers showImePicker. defaultMask has one bit per
     * argument in order, value 1 for appName through 1024 for showImePicker, marking the arguments
     * left to their defaults.
     */
    public static final void KeyboardHelpDialog(final String appName, final boolean showEnableHelp, final boolean keyboardEnabled,
                                                final boolean subtypesEnabled, final boolean hideKeyboardAd, final Function0<Unit> openImeSettings,
                                                final Function0<Unit> openSubtypes, final Function0<Unit> openPrivacyPolicy,
                                                final Function0<Unit> onDismiss, final Function1<? super Boolean, Unit> onHideKeyboardAdChanged,
                                                final Function0<Boolean> showImePicker, Composer composer, final int changedBits, final int changedBits1, final int defaultMask) {
        // Built like helpHelperInt in KeyboardHelpContent, except that slots for defaulted
        // arguments are filled with value 3 without asking the composer.
        int dialogFlags;
        boolean isKeyboardEnabledBool;
        boolean isSubtypesEnabledBool;
        boolean isHideKeyboardAdBool;
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(openImeSettings, "openImeSettings");
        Intrinsics.checkNotNullParameter(openSubtypes, "openSubtypes");
        Intrinsics.checkNotNullParameter(openPrivacyPolicy, "openPrivacyPolicy");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onHideKeyboardAdChanged, "hideKeyboardAd");
        Intrinsics.checkNotNullParameter(showImePicker, "showImePicker");

        Composer dialogComposer = composer.startRestartGroup(-486776839);
        // A defaulted appName gets 6 (value 3 in the first slot). Otherwise it gets the usual 4
        // for changed or 2 for same.
        if ((defaultMask & 1) != 0) {
            dialogFlags = changedBits | 6;
        } else if ((changedBits & 14) == 0) {
            dialogFlags = changedBits | (dialogComposer.changed(appName) ? 4 : 2);
        } else {
            dialogFlags = changedBits;
        }
        // Same rule for each later argument: mask value 2 gives 48 for showEnableHelp, 4 gives 384
        // for keyboardEnabled, and so on up to 512 giving 805306368 for onHideKeyboardAdChanged.
        if ((defaultMask & 2) != 0) {
            dialogFlags |= 48;
        } else if ((changedBits & 112) == 0) {
            dialogFlags |= dialogComposer.changed(showEnableHelp) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dialogFlags |= 384;
        } else if ((changedBits & 896) == 0) {
            dialogFlags |= dialogComposer.changed(keyboardEnabled) ? 256 : 128;
        }

        if ((defaultMask & 8) != 0) {
            dialogFlags |= 3072;
        } else if ((changedBits & 7168) == 0) {
            dialogFlags |= dialogComposer.changed(subtypesEnabled) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dialogFlags |= 24576;
        } else if ((changedBits & 57344) == 0) {
            dialogFlags |= dialogComposer.changed(hideKeyboardAd) ? 16384 : 8192;
        }

        if ((defaultMask & 32) != 0) {
            dialogFlags |= 196608;
        } else if ((changedBits & 458752) == 0) {
            dialogFlags |= dialogComposer.changed(openImeSettings) ? 131072 : 65536;
        }
        if ((defaultMask & 64) != 0) {
            dialogFlags |= 1572864;
        } else if ((changedBits & 3670016) == 0) {
            dialogFlags |= dialogComposer.changed(openSubtypes) ? 1048576 : 524288;
        }
        if ((defaultMask & 128) != 0) {
            dialogFlags |= 12582912;
        } else if ((changedBits & 29360128) == 0) {
            dialogFlags |= dialogComposer.changed(openPrivacyPolicy) ? 8388608 : 4194304;
        }
        if ((defaultMask & 256) != 0) {
            dialogFlags |= 100663296;
        } else if ((changedBits & 234881024) == 0) {
            dialogFlags |= dialogComposer.changed(onDismiss) ? 67108864 : 33554432;
        }
        if ((defaultMask & 512) != 0) {
            dialogFlags |= 805306368;
        } else if ((changedBits & 1879048192) == 0) {
            dialogFlags |= dialogComposer.changed(onHideKeyboardAdChanged) ? 536870912 : 268435456;
        }
        // Second flag word, holding only showImePicker's slot in the same layout.
        int composableFlags;
        if ((defaultMask & 1024) != 0) {
            composableFlags = changedBits1 | 6;
        } else if ((changedBits1 & 14) == 0) {
            composableFlags = changedBits1 | (dialogComposer.changed(showImePicker) ? 4 : 2);
        } else {
            composableFlags = changedBits1;
        }
        // Runs the body unless all three hold: every slot of dialogFlags reads unchanged,
        // showImePicker's slot reads unchanged with bit 0 clear, and the composer allows skipping.
        if ((dialogFlags & 0x5b6db6db) != 306783378 || (composableFlags & 11) != 2 || !dialogComposer.getSkipping()) {
            // Default values are substituted here: keyboardEnabled and subtypesEnabled fall back
            // to false.
            if ((defaultMask & 4) != 0) {
                isKeyboardEnabledBool = false;
            } else {
                isKeyboardEnabledBool = keyboardEnabled;
            }
            if ((defaultMask & 8) != 0) {
                isSubtypesEnabledBool = false;
            } else {
                isSubtypesEnabledBool = subtypesEnabled;
            }
            // A defaulted hideKeyboardAd falls back to true, so the hide-ad switch starts on.
            if ((defaultMask & 16) != 0) {
                isHideKeyboardAdBool = true;
            } else {
                isHideKeyboardAdBool = hideKeyboardAd;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-486776839, dialogFlags, composableFlags, "net.lorbetix.write.transliterator.ui.keyboard.help.KeyboardHelpDialog (KeyboardHelp.kt:30)");
            }

            // The Android Context from LocalContext, captured for the toast in ImePickerAction.
            final Context context = dialogComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // Wraps showImePicker, which returns a Boolean, as a plain action matching
            // KeyboardHelpContent's tryImePicker parameter.
            final class ImePickerAction extends Lambda implements Function0 {
                public ImePickerAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    tryShowPicker();
                    return Unit.INSTANCE;
                }

                public final void tryShowPicker() {
                    // showImePicker reports whether the picker could be shown. On false, a toast
                    // with imePickerUnavailable is shown; on true, nothing more happens.
                    boolean available = showImePicker.invoke().booleanValue();
                    if (!available) {
                        int toastLength = 0;
                        int messageRes = R.string.imePickerUnavailable;
                        ToastUtils.showToast(context, messageRes, toastLength, 2, null);
                    }
                }
            }

            // A new instance is made on every run of this body.
            final Function0<Unit> onImePickerClick = new ImePickerAction();

            Shape dialogShape = ad2.a.b(dialogComposer, 8).getLarge();
            // All six elevation values are 0.0f, so the card sits flat.
            CardElevation cardElevation = CardElevations.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, dialogComposer, 2097152, 63);

            // The effective values, after default substitution, are copied into finals so
            // DialogCardContent can capture them. The card therefore passes on the substituted
            // defaults, not the raw arguments.
            final boolean dialogKeyboardEnabledValue = isKeyboardEnabledBool;
            final boolean dialogSubtypesEnabledValue = isSubtypesEnabledBool;
            final boolean dialogHideKeyboardAdValue = isHideKeyboardAdBool;
            final int dialogMask = dialogFlags;

            // Card body: a column holding a header box with the close button, a Surface.surface
            // call, then KeyboardHelpContent with flags remapped from this function's argument
            // order.
            final class DialogCardContent extends Lambda implements Function3 {
                public DialogCardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object columnScope, Object cardComposer, Object cardChanged) {
                    content((ColumnScope) columnScope, (Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(ColumnScope columnScope, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // Skips when the card's flags report nothing changed and the composer allows
                    // skipping.
                    if ((cardChanged & 81) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1515837931, cardChanged, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.KeyboardHelpDialog.<anonymous> (KeyboardHelp.kt:57)");
                        }

                        Modifier.Companion dialogRootModifier = Modifier.Companion;
                        Arrangement.Vertical dialogRootArrangement = Arrangement.INSTANCE.getTop();
                        // Local copies of the captured values, handed on to the body call below.
                        String dialogAppName = appName;
                        boolean dialogShowEnableHelp = showEnableHelp;
                        boolean dialogKeyboardEnabled = dialogKeyboardEnabledValue;
                        boolean dialogSubtypesEnabled = dialogSubtypesEnabledValue;
                        Function0<Unit> dialogOpenImeSettings = openImeSettings;
                        Function0<Unit> dialogOpenSubtypes = openSubtypes;
                        Function0<Unit> dialogOpenPrivacyPolicy = openPrivacyPolicy;
                        Function0<Unit> dialogOnImePicker = onImePickerClick;
                        boolean dialogHideKeyboardAd = dialogHideKeyboardAdValue;
                        Function1<? super Boolean, Unit> dialogOnHideKeyboardAdChanged = onHideKeyboardAdChanged;
                        int dialogMaskDepth = dialogMask;
                        Function0<Unit> dialogOnDismiss = onDismiss;

                        // Outer column of the card, arranged from the top and aligned to the start
                        // edge.
                        cardComposer.startReplaceableGroup(-483455358);
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(dialogRootArrangement, alignmentCompanion.getStart(), cardComposer, 6);
                        cardComposer.startReplaceableGroup(-1323940314);
                        Density columnDensity = cardComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection columnLayoutDirection = cardComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration columnViewConfiguration = cardComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnArrangement = LayoutKt.materializerOf(dialogRootModifier);

                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(columnFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        cardComposer.disableReusing();
                        Composer columnComposer = Updater.a(cardComposer);
                        Updater.b(columnComposer, column, uiNode.getSetMeasurePolicy());
                        Updater.b(columnComposer, columnDensity, uiNode.getSetDensity());
                        Updater.b(columnComposer, columnLayoutDirection, uiNode.getSetLayoutDirection());
                        Updater.b(columnComposer, columnViewConfiguration, uiNode.getSetViewConfiguration());
                        cardComposer.enableReusing();
                        columnArrangement.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        cardComposer.startReplaceableGroup(-1163856341);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                        // Header box laid out with the modifier from d44.n, with its content
                        // aligned center-start.
                        Modifier headerModifier = d44.n(dialogRootModifier, 0.0f, 1, null);
                        Alignment headerAlignment = alignmentCompanion.getCenterStart();
                        cardComposer.startReplaceableGroup(733328855);
                        MeasurePolicy header = BoxKt.rememberBoxMeasurePolicy(headerAlignment, false, cardComposer, 6);
                        cardComposer.startReplaceableGroup(-1323940314);
                        Density headerDensity = cardComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection headerLayoutDirection = cardComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration headerViewConfiguration = cardComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> headerFactory = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerBlock = LayoutKt.materializerOf(headerModifier);

                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(headerFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        cardComposer.disableReusing();
                        Composer headerComposer = Updater.a(cardComposer);
                        Updater.b(headerComposer, header, uiNode.getSetMeasurePolicy());
                        Updater.b(headerComposer, headerDensity, uiNode.getSetDensity());
                        Updater.b(headerComposer, headerLayoutDirection, uiNode.getSetLayoutDirection());
                        Updater.b(headerComposer, headerViewConfiguration, uiNode.getSetViewConfiguration());
                        cardComposer.enableReusing();
                        headerBlock.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        cardComposer.startReplaceableGroup(-2137368960);
                        BoxScopeInstance headerBoxScopeInstance = BoxScopeInstance.INSTANCE;

                        // 48 units, used as both minimum width and minimum height for the close
                        // button.
                        float headerSize = 48;
                        Modifier closeButtonModifier = SizeModifiers.sizeIn(dialogRootModifier, Dimens.k(headerSize), Dimens.k(headerSize), 0.0f, 0.0f, 12, null);
                        // onDismiss is the IconButton's onClick. dialogMaskDepth >> 24 & 0xe moves
                        // its bits 25 to 27 into the first slot.
                        IconButtonKt.IconButton(dialogOnDismiss, closeButtonModifier, false, null, null, KeyboardHelpComposables.INSTANCE.getIconLambda(), cardComposer, dialogMaskDepth >> 24 & 0xe | 0x30030, 28);

                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        Surface.surface(Modifier.Companion, 0.0f, 0L, cardComposer, 0, 6);

                        // Remaps the dialog's slots to KeyboardHelpContent's argument order. The
                        // first four arguments keep their positions and slots. openImeSettings,
                        // openSubtypes and openPrivacyPolicy move down one slot through >> 3, so
                        // bits 16 to 18 become 13 to 15, and so on. hideKeyboardAd moves up from
                        // bits 13 to 15 to 25 to 27 through << 12, and onHideKeyboardAdChanged
                        // stays at 28 to 30. The tryImePicker slot, bits 22 to 24, is left zero,
                        // so KeyboardHelpContent asks the composer about it.
                        int shiftedMask = dialogMaskDepth >> 3;
                        int bodySwitches = dialogMaskDepth & 0xe | dialogMaskDepth & 0x70 | dialogMaskDepth & 0x380 | dialogMaskDepth & 0x1c00
                                | 0xe000 & shiftedMask | 0x70000 & shiftedMask | 0x380000 & shiftedMask
                                | 0xe000000 & dialogMaskDepth << 12 | dialogMaskDepth & 0x70000000;

                        // onImePickerClick stands in for tryImePicker, so the fake keyboard row
                        // and the try-keyboard panel both go through the toast fallback.
                        KeyboardHelpKt.KeyboardHelpContent(dialogAppName, dialogShowEnableHelp, dialogKeyboardEnabled, dialogSubtypesEnabled, dialogOpenImeSettings, dialogOpenSubtypes, dialogOpenPrivacyPolicy, dialogOnImePicker, dialogHideKeyboardAd, dialogOnHideKeyboardAdChanged, cardComposer, bodySwitches);

                        // Closes the card column: the content groups, the node, then the two
                        // groups opened before it.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }

            // Card with the large shape and flat elevation. Its content lambda is keyed
            // 1515837931, the same key DialogCardContent traces with.
            CardKt.Card(Modifier.Companion, dialogShape, null, cardElevation, null, (Function3) ComposableLambdaKt.composableLambda(dialogComposer, 1515837931, true, new DialogCardContent()), dialogComposer, 196614, 20);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped, so the card and everything inside it keep their previous output.
            dialogComposer.skipToGroupEnd();
        }
        ScopeUpdateScope dialogScope = dialogComposer.endRestartGroup();
        if (dialogScope != null) {
            final class DialogRecompose extends Lambda implements Function2 {
                public DialogRecompose() {
                    super(2);
                }

                /**
                 * Restart entry with the same arguments and flags, except that bit 0 of
                 * changedBits is set, so the skip test fails and the body runs.
                 */
                public final void recompose(Composer recomposeComposer, int recomposeChanged) {
                    KeyboardHelpDialog(appName, showEnableHelp, keyboardEnabled, subtypesEnabled, hideKeyboardAd, openImeSettings, openSubtypes, openPrivacyPolicy, onDismiss, onHideKeyboardAdChanged, showImePicker, recomposeComposer, changedBits | 1, changedBits1, defaultMask);
                }

                @Override
                public Object invoke(Object compositionObj, Object recompositionObj) {
                    recompose((Composer) compositionObj, ((Number) recompositionObj).intValue());
                    return Unit.INSTANCE;
                }
            }
            dialogScope.updateScope(new DialogRecompose());
        }
    }

    /**
     * Store entry used by InputTextListener; it only forwards to setTestInput.
     */
    public static final void onTestInputChanged(MutableState mutableState, String str) {
        setTestInput(mutableState, str);
    }
}
