/*
 * Draws a color-picker slider: a box filled from gradientColors, a thin marker at the current
 * value, a label, and a fully transparent Material Slider on top that takes drags and reports new
 * values through onValueChange. GradientSlider resolves defaults and clips to the theme's medium
 * shape, then calls GradientSliderImpl. GradientSliderImpl lays out inside BoxWithConstraints so
 * the marker can be placed from the measured width. RgbSlider puts a GradientSlider with range 0
 * to 255 in a row next to a surface showing the rounded value. Each function registers a restart
 * lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class GradientSliderKt {
    /**
     * i holds the per-parameter change bits, three per parameter starting at bit 1 in declaration
     * order. i2 is the default mask: bit value 1 means modifier was omitted and 32 means
     * valueRange was omitted.
     */
    public static final void GradientSlider(Modifier modifier, final List<Color> gradientColors, final long selectedColor, final String label, final float value, float valueRange, final long trackColor, final Function1<? super Float, Unit> onValueChange, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        float valueRange2;
        Intrinsics.g(gradientColors, "gradientColors");
        Intrinsics.g(label, "label");
        Intrinsics.g(onValueChange, "onValueChange");
        // The restart group opened here is closed by endRestartGroup below on the only path
        // through the method, so the two must stay paired.
        Composer restarted = composer.startRestartGroup(-1204129429);
        if ((i2 & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // An omitted range defaults to 1.0, so value is read as a fraction of the track; RgbSlider
        // passes 255 instead.
        if ((i2 & 32) != 0) {
            valueRange2 = 1.0f;
        } else {
            valueRange2 = valueRange;
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(-1204129429, i, -1, "net.lorbetix.write.ui.colorpicker.GradientSlider (GradientSlider.kt:35)");
        }
        // Both functions share parameter order, so each argument's three flag bits are copied in
        // place: 896 selectedColor, 7168 label, 57344 value, 458752 valueRange, 3670016
        // trackColor, 29360128 onValueChange. The modifier slot is dropped because the clipped
        // modifier is a new value, and 64 fills the gradientColors slot. An i2 of 0 tells
        // GradientSliderImpl that every default is already resolved.
        GradientSliderImpl(ClipKt.clip(modifier2, MaterialTheme.INSTANCE.getShapes(restarted, 8).getMedium()), gradientColors, selectedColor, label, value, valueRange2, trackColor, onValueChange, restarted, (i & 896) | 64 | (i & 7168) | (57344 & i) | (458752 & i) | (3670016 & i) | (29360128 & i), 0);
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        // A non-null scope gets the lambda below, which the runtime can run to recompose just this
        // call.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final Modifier defaultedModifier = modifier2;
            final float defaultedRange = valueRange2;
            final class GradientSliderRestart extends Lambda implements Function2 {
                public GradientSliderRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int flags) {
                    // Reruns with the captured arguments and the already resolved modifier and
                    // range. i | 1 sets the lowest flag bit, which the runtime uses to force the
                    // rerun to recompose.
                    GradientSlider(defaultedModifier, gradientColors, selectedColor, label, value, defaultedRange, trackColor, onValueChange, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new GradientSliderRestart());
        }
    }

    /**
     * Same parameter order and default mask as GradientSlider, so flags can be copied slot for
     * slot; when reached from GradientSlider, i2 is 0 and neither default applies.
     */
    public static final void GradientSliderImpl(Modifier modifier, final List<Color> gradientColors, final long selectedColor, final String label, final float value, float valueRange, final long trackColor, final Function1<? super Float, Unit> onValueChange, Composer composer, final int i, final int i2) {
        Intrinsics.g(gradientColors, "gradientColors");
        Intrinsics.g(label, "label");
        Intrinsics.g(onValueChange, "onValueChange");
        Composer restarted = composer.startRestartGroup(-1476022229);
        Modifier modifier2 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
        // maxValue is both the top of the slider range and the divisor for the marker position, so
        // it is expected to be greater than zero.
        float maxValue = (i2 & 32) != 0 ? 1.0f : valueRange;
        if (ComposerKt.O()) {
            ComposerKt.Z(-1476022229, i, -1, "net.lorbetix.write.ui.colorpicker.GradientSliderImpl (GradientSlider.kt:58)");
        }
        // The gradient from gradientColors is applied to the outer box modifier, so it sits behind
        // the marker, label and slider.
        Modifier background = GradientBackground.horizontal(modifier2, gradientColors);
        Alignment alignment = Alignment.Companion.getTopStart();
        // Copied into a final local so both the content lambda and the restart lambda can capture
        // the resolved range.
        final float rangeEnd = maxValue;
        final class SliderContent extends Lambda implements Function3 {
            public SliderContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer2, int flags) {
                Intrinsics.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
                int changed = flags;
                // Bits 1 to 3 describe the BoxWithConstraints scope; when the caller left them
                // zero, the composer is asked whether the scope changed, and 4 (changed) or 2
                // (same) is recorded.
                if ((flags & 14) == 0) {
                    changed |= composer2.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // Skips to the group end only when the masked flags equal 18 (scope known
                // unchanged) and the composer is skipping; otherwise the whole content is emitted
                // again.
                if ((changed & 91) != 18 || !composer2.getSkipping()) {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(-881569003, flags, -1, "net.lorbetix.write.ui.colorpicker.GradientSliderImpl.<anonymous> (GradientSlider.kt:74)");
                    }
                    // Falls back to black or white, chosen by the luminance of trackColor.
                    long contentColor = ColorUtilsKt.compare(trackColor, selectedColor, 1.2f) != 0 ? ColorUtils.luminance(trackColor) > 0.4d ? Color2.black() : Color2.white() : selectedColor;
                    // f is 2: it is the marker width and also the divisor that halves that width,
                    // so the marker centers on its position.
                    float f = 2;
                    float thumbWidth = Dimens.k(f);
                    // Position is the measured max width times value over rangeEnd. For example,
                    // width 200 and value 0.25 of range 1 gives 50, and with RgbSlider's range of
                    // 255 a value of 51 gives 40.
                    float thumbPosition = Dimens.k(ConstraintsScope.maxWidth(boxWithConstraintsScope) * (value / rangeEnd));
                    Modifier.Companion companion = Modifier.Companion;
                    // The inner box fills the parent's size at 70% opacity, so the marker drawn
                    // inside it is partly see-through over the gradient.
                    Modifier overlay = AlphaKt.alpha(boxWithConstraintsScope.matchParentSize(companion), 0.7f);
                    // Inline Box layout: each start of a replaceable group or reusable node has a
                    // matching end below, in reverse order, because the composer matches groups by
                    // their position and key.
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.a(overlay);
                    // Calls ComposablesKt.invalidApplier() when the composer's applier is not an
                    // Applier.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // During the first composition a new node is created from factory; on later
                    // passes the existing node at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // Reusing is turned off only while the node's measure policy, density, layout
                    // direction and view configuration are written, then turned back on before the
                    // modifier and children are applied.
                    composer2.disableReusing();
                    Composer updater = Updater.a(composer2);
                    Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(updater, density, nodeCompanion.getSetDensity());
                    Updater.b(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                    Updater.b(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-2137368960);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Thin marker at the current value's position.
                    Modifier marker = SizeModifiers.fillMaxHeight(SizeModifiers.width(OffsetModifiers.offset(companion, Dimens.k(thumbPosition - Dimens.k(thumbWidth / f)), 0.0f, 2, null), thumbWidth), 0.0f, 1, null);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    // The marker uses the theme's onSurface color, so it does not follow
                    // contentColor.
                    BoxKt.Box(BackgroundKt.background(marker, M2Colors.onSurface(theme.getColors(composer2, 8)), null, 2, null), composer2, 0);
                    // Closes the two content groups, the node, then the two outer groups, which
                    // mirrors the opening calls above.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // contentColor is selectedColor when compare returns 0. Otherwise it is black
                    // when trackColor's luminance is above 0.4 and white at 0.4 or below, and it
                    // colors this label and the slider. The label's flag bits, 7168 in i, are
                    // shifted right by 9 into Text's first slot, 14.
                    TextKt.Text(label, Modifiers.padding(companion, Dimens.k(8), 0.0f), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, theme.getTypography(composer2, 8).getBody2(), composer2, ((i >> 9) & 14) | 48, 0, 32760);
                    // The interaction source is created on the first composition and returned from
                    // the slot table afterwards, so the Slider keeps one source across
                    // recompositions.
                    composer2.startReplaceableGroup(-492369756);
                    Object remembered = composer2.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (remembered == composerCompanion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceableGroup();
                    MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                    // The slider's range runs from 0 to the same rangeEnd used for the marker, so
                    // a drag to the far right reports rangeEnd.
                    ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.0f, rangeEnd);
                    // contentColor is passed in two of the color slots and the remaining slots get
                    // 0L.
                    SliderColors sliderColors = M2SliderDefaults.colors(contentColor, 0L, contentColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 1018, composer2, 0, 0);
                    // Transparent slider that takes the touch input over the gradient.
                    Modifier hidden = AlphaKt.alpha(companion, 0.0f);
                    float sliderValue = value;
                    Function1<? super Float, Unit> callback = onValueChange;
                    // The adapter is rebuilt only when onValueChange differs from the remembered
                    // one or nothing is stored yet; otherwise the Slider receives the same
                    // listener instance on every recomposition.
                    composer2.startReplaceableGroup(1157296644);
                    boolean callbackChanged = composer2.changed(callback);
                    Object listener = composer2.rememberedValue();
                    if (callbackChanged || listener == composerCompanion.getEmpty()) {
                        listener = new SliderValueChangeAdapter(callback);
                        composer2.updateRememberedValue(listener);
                    }
                    composer2.endReplaceableGroup();
                    // Value bits, 57344 in i, shift right by 12 into the Slider's first slot, 14,
                    // and are combined with fixed flags for the other arguments.
                    SliderKt.Slider(sliderValue, (Function1) listener, hidden, false, range, 0, null, interactionSource, sliderColors, composer2, ((i >> 12) & 14) | 12779904, 72);
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                    return;
                }
                // Reached only when the skip check above holds; the content emitted last time is
                // kept as it is.
                composer2.skipToGroupEnd();
            }
        }
        // The content lambda is wrapped with key -881569003, the same key its trace call uses, so
        // its identity stays stable across recompositions.
        BoxWithConstraintsKt.BoxWithConstraints(background, alignment, false, (Function3) ComposableLambdaKt.composableLambda(restarted, -881569003, true, new SliderContent()), restarted, 3120, 4);
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The modifier with its default resolved is captured; rangeEnd already holds the
            // resolved range.
            final Modifier defaultedModifier = modifier2;
            final class GradientSliderImplRestart extends Lambda implements Function2 {
                public GradientSliderImplRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int flags) {
                    // Passes i2 unchanged, so the default bits are read again on the rerun.
                    GradientSliderImpl(defaultedModifier, gradientColors, selectedColor, label, value, rangeEnd, trackColor, onValueChange, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new GradientSliderImplRestart());
        }
    }

    /**
     * No default mask here, so every argument must be supplied; flag slots follow parameter order,
     * with label in bits 1 to 3 and backgroundColor in bits 22 to 24.
     */
    public static final void RgbSlider(final String label, final List<Color> gradientColors, final long trackColor, final HsvColor selectedColor, final float value, final Function1<? super Float, Unit> onChange, final long textColor, final long backgroundColor, Composer composer, final int i) {
        Intrinsics.g(label, "label");
        Intrinsics.g(gradientColors, "gradientColors");
        Intrinsics.g(selectedColor, "selectedColor");
        Intrinsics.g(onChange, "onChange");
        Composer restarted = composer.startRestartGroup(-1181827533);
        if (ComposerKt.O()) {
            ComposerKt.Z(-1181827533, i, -1, "net.lorbetix.write.ui.colorpicker.RgbSlider (GradientSlider.kt:164)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The row wraps its content and centers it inside whatever space the parent gives.
        Modifier rowModifier = SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false);
        // The slider and the value surface are spaced 4 apart and centered vertically.
        Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(Dimens.k(4));
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Inline Row layout; the groups and node opened from here are closed in reverse order
        // after the Surface call.
        restarted.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, restarted, 54);
        restarted.startReplaceableGroup(-1323940314);
        Density density = restarted.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.a(rowModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(factory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        Composer updater = Updater.a(restarted);
        Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, density, nodeCompanion.getSetDensity());
        Updater.b(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        Updater.b(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        restarted.enableReusing();
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Hue and value come from selectedColor but saturation is forced to 1, so a pale color
        // with saturation 0.2 is shown fully saturated. This color is what GradientSlider compares
        // against trackColor.
        long sliderColor = ColorConversions.fromHsv(selectedColor.getHue(), 1.0f, selectedColor.getValue());
        // Weight 1 with fill true gives the slider all the row width the surface leaves. Flags are
        // remapped: label bits move left 9 to slot 3, value stays, trackColor bits move left 12 to
        // bits 19 to 21, and onChange bits move left 6 to bits 22 to 24. 196672 sets bits in the
        // gradientColors and valueRange slots.
        GradientSlider(rowScope.weight(companion, 1.0f, true), gradientColors, sliderColor, label, value, 255.0f, trackColor, onChange, restarted, 196672 | ((i << 9) & 7168) | (57344 & i) | (3670016 & (i << 12)) | (29360128 & (i << 6)), 0);
        // Density is read here and captured, so the content lambda can turn the 80 sp width into
        // dp.
        final Density labelDensity = restarted.consume(CompositionLocalsKt.getLocalDensity());
        final class ValueLabel extends Lambda implements Function2 {
            public ValueLabel() {
                super(2);
            }

            public final void content(Composer composer2, int flags) {
                // Skips when the flags masked with 11 equal 2 and the composer is skipping;
                // otherwise the value box is emitted.
                if ((flags & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(-1324215263, flags, -1, "net.lorbetix.write.ui.colorpicker.RgbSlider.<anonymous>.<anonymous>.<anonymous> (GradientSlider.kt:199)");
                    }
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Minimum and maximum width are both 80 sp converted to dp, so the box width
                    // grows with the font scale; the height is at least 36 and the box has
                    // vertical padding of 4.
                    Modifier boxModifier = Modifiers.padding(SizeModifiers.sizeIn(companion2, DensityUnits.toDp(labelDensity, TextUnits.sp(80)), Dimens.k(36), DensityUnits.toDp(labelDensity, TextUnits.sp(80)), 0.0f, 8, null), 0.0f, Dimens.k(4));
                    Alignment alignment = Alignment.Companion.getCenter();
                    float f = value;
                    long color = textColor;
                    int outerFlags = i;
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    Density localDensity = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection localLayoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration localViewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> boxFactory = boxNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterialized = LayoutKt.a(boxModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(boxFactory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer boxUpdater = Updater.a(composer2);
                    Updater.b(boxUpdater, boxPolicy, boxNodeCompanion.getSetMeasurePolicy());
                    Updater.b(boxUpdater, localDensity, boxNodeCompanion.getSetDensity());
                    Updater.b(boxUpdater, localLayoutDirection, boxNodeCompanion.getSetLayoutDirection());
                    Updater.b(boxUpdater, localViewConfiguration, boxNodeCompanion.getSetViewConfiguration());
                    composer2.enableReusing();
                    boxMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    composer2.startReplaceableGroup(-2137368960);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The value is shown rounded, so 127.5 becomes "128"; roundToInt throws
                    // IllegalArgumentException for NaN. textColor bits shift right by 12 from bits
                    // 19 to 21 into Text's color slot, 896.
                    TextKt.Text(String.valueOf(MathKt.roundToInt(f)), companion2, color, 0L, null, null, null, 0L, null, TextAligns.center(), 0L, 0, false, 0, null, null, composer2, ((outerFlags >> 12) & 896) | 48, 0, 65016);
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                    return;
                }
                composer2.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // backgroundColor bits shift right by 15 from bits 22 to 24 into Surface's color slot,
        // 896.
        SurfaceKt.Surface(companion, MaterialTheme.INSTANCE.getShapes(restarted, 8).getMedium(), backgroundColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(restarted, -1324215263, true, new ValueLabel()), restarted, ((i >> 15) & 896) | 1572870, 120);
        // Closes the row's content groups, its node and its outer groups in reverse order of
        // opening.
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        // A non-null scope gets the lambda below, so the runtime can recompose just this row.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class RgbSliderRestart extends Lambda implements Function2 {
                public RgbSliderRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int flags) {
                    // Only i | 1 is passed on the rerun, because RgbSlider takes no default mask.
                    RgbSlider(label, gradientColors, trackColor, selectedColor, value, onChange, textColor, backgroundColor, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RgbSliderRestart());
        }
    }
}
