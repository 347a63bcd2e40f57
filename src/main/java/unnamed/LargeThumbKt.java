/*
 * Draws the enlarged key popup for a keyboard press. The popup is a full-width rounded box, 96
 * taller than the key and shifted up by half of that 96. The key's label and optional secondary
 * label sit at its top, with a spacer of the key's height. LargeThumb records which parameters
 * changed and skips its body when none did and the composer allows skipping. It also registers a
 * lambda that reruns it with the same arguments. popupColor and popupTxtColor derive the
 * background and text colors from the theme, with alpha and color defaults chosen by a bit mask.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

public final class LargeThumbKt {

    /**
     * changed carries per-parameter change bits from the caller, and defaults has one bit per
     * parameter that should take its default; of these, only maxAlpha is actually replaced, by
     * 1.0.
     */
    public static final void LargeThumb(Modifier modifier, float keyHeight, State<Boolean> longHovering, boolean isVisible,
            Item.Labeled content, float maxAlpha, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(longHovering, "longHovering");
        Intrinsics.checkNotNullParameter(content, "btn");
        // This group is closed by endRestartGroup below on both the skip path and the run path.
        Composer restartComposer = composer.startRestartGroup(-856665277);
        // Each parameter owns a 3-bit slot in dirty, from 0xe for modifier up to 0x70000 for
        // maxAlpha. A defaulted parameter writes 6 shifted into its slot. A slot the caller left
        // at 0 gets 4 (changed) or 2 (same), asked from the composer. Any other slot keeps the
        // caller's bits. For keyHeight these values are 0x30, 0x20 and 0x10.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(keyHeight) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(longHovering) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(isVisible) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(content) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changed(maxAlpha) ? 131072 : 65536;
        }

        // The mask keeps bit 0 and the lowest and highest bit of each slot. 74898 is bit 0 clear
        // with only each slot's lowest bit set, which both the "same" values (2, 0x10, 0x80, and
        // so on) and the defaulted values (6, 0x30, and so on) produce. So the body is skipped
        // only when no parameter changed and the composer reports skipping.
        if ((dirty & 0x5b6db) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (alphaDefault != 0) {
                // The default replaces maxAlpha only when the body runs; the restart lambda still
                // passes defaults, so a rerun applies it again.
                maxAlpha = 1.0F;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-856665277, changed, -1,
                        "net.lorbetix.write.transliterator.ui.keyboard.pressindicator.LargeThumb (LargeThumb.kt:27)");
            }
            // Example: with keyHeight 48, the box height is Dimens.dp(48 + 96) and offsetY is -48,
            // which the graphics layer turns into a translation of density times -48.
            float popupHeight = Dimens.dp(96);
            float totalHeight = Dimens.dp(keyHeight + popupHeight);
            float offsetY = Dimens.dp(-Dimens.dp(popupHeight / 2));
            // The background color comes from popupColor at 0.9 times maxAlpha, for example 0.9 at
            // full alpha and 0.45 at half.
            Modifier background = Backgrounds.background(GraphicsLayers.graphicsLayer(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 0.0F, 1, null), totalHeight), 0.0F, 0.0F, 0.0F, 0.0F,
                    restartComposer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * offsetY, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, 65519, null), popupColor(0.9F * maxAlpha, 0L, restartComposer, 0, 2),
                    RoundedCornerShapeKt.RoundedCornerShape(CornerSizes.cornerSize(Dimens.dp(4))));
            Alignment alignment = Alignment.Companion.getTopCenter();
            // The box content is aligned top-center; the replaceable groups opened from here are
            // closed in reverse order after the Spacer.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> skippableContent = LayoutKt.materializerOf(background);
            // Composition fails through invalidApplier unless the composer's applier is an
            // Applier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and its properties are set again below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            // The measure policy, density, layout direction and view configuration are written to
            // the node while reusing is disabled.
            Composer updater = NodeUpdater.create(restartComposer);
            NodeUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, density, node.getSetDensity());
            NodeUpdater.set(updater, layoutDirection, node.getSetLayoutDirection());
            NodeUpdater.set(updater, viewConfiguration, node.getSetViewConfiguration());
            restartComposer.enableReusing();
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String secondaryLabel = content.getSecondaryLabel();
            float topPadding = Dimens.dp(16);
            // This branch runs when there is no secondary label, or when the key is neither
            // long-hovered nor visible. It shows the optional secondary label as a caption, then
            // the main label at 26 sp. The other branch shows the secondary label at 26 sp and the
            // main label as a caption at 0.6 alpha.
            if (!longHovering.getValue().booleanValue() && !isVisible || secondaryLabel == null) {
                restartComposer.startReplaceableGroup(-1806279272);
                restartComposer.startReplaceableGroup(-1806279258);
                // The inner group is opened and closed whether or not the text is drawn, so the
                // group structure stays the same in both cases.
                if (secondaryLabel != null) {
                    Texts.text(secondaryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            ThemeValues.INSTANCE.typography(restartComposer, 8).getCaptionStyle(), restartComposer, 0, 0, 32766);
                }
                restartComposer.endReplaceableGroup();
                Texts.text(content.getLabel(), Paddings.padding(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13, null),
                        ColorUtils.withAlpha(ThemeValues.INSTANCE.colors(restartComposer, 8).getTextColor(), maxAlpha), TextUnits.sp(26),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, 3120, 0, 65520);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1806279935);
                Modifier.Companion companion = Modifier.Companion;
                Modifier padded = Paddings.padding(companion, 0.0F, topPadding, 0.0F, 0.0F, 13, null);
                ThemeValues theme = ThemeValues.INSTANCE;
                Texts.text(secondaryLabel, padded, ColorUtils.withAlpha(theme.colors(restartComposer, 8).getTextColor(), maxAlpha), TextUnits.sp(26),
                        null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, restartComposer, 3120, 3072, 57328);
                Texts.text(content.getLabel(), AlphaKt.alpha(companion, 0.6F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, null, theme.typography(restartComposer, 8).getCaptionStyle(), restartComposer, 48, 3072, 24572);
                restartComposer.endReplaceableGroup();
            }
            // The spacer is exactly keyHeight tall, whatever the popup height.
            SpacerKt.Spacer(SizeModifiers.requiredHeight(Modifier.Companion, keyHeight), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }

        // A null scope means no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the alpha after any default, and passes changed | 1, setting bit
            // 0 so the rerun is not skipped by the check above.
            float finalAlpha = maxAlpha;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void compose(Composer nextComposer, int i) {
                    LargeThumbKt.LargeThumb(modifier, keyHeight, longHovering, isVisible, content, finalAlpha, nextComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object composerValue, Object changedValue) {
                    compose((Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Alpha defaults to 0.9 and color to the theme popup color when their mask bits are set; the
     * result is always passed through ColorUtils.lighten with factor 1.1, even at alpha 1.
     */
    public static final long popupColor(float alpha, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-2121605206);
        if ((defaults & 1) != 0) {
            alpha = 0.9f;
        }
        if ((defaults & 2) != 0) {
            color = ThemeValues.INSTANCE.colors(composer, 8).getPopupColor();
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-2121605206, changed, -1,
                    "net.lorbetix.write.transliterator.ui.keyboard.pressindicator.popupColor (LargeThumb.kt:94)");
        }
        long lighten = ColorUtils.lighten(color, alpha, 1.1f);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lighten;
    }

    public static final long popupTxtColor(float alpha, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1225183102);
        if ((defaults & 1) != 0) {
            alpha = 1.0f;
        }
        if ((defaults & 2) != 0) {
            color = ThemeValues.INSTANCE.colors(composer, 8).getTextColor();
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1225183102, changed, -1,
                    "net.lorbetix.write.transliterator.ui.keyboard.pressindicator.popupTxtColor (LargeThumb.kt:102)");
        }
        // At alpha exactly 1.0 the color is returned unchanged; any other alpha goes through
        // lighten with factor 1.1.
        if (!(alpha == 1.0f)) {
            color = ColorUtils.lighten(color, alpha, 1.1f);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }
}
