package unnamed;

import java.util.List;

public final class GradientSliderKt {
    /**
     * Compiled composable. In i2, bit 1 marks modifier as omitted and bit 32 marks valueRange as
     * omitted. Omitted values become Modifier.Companion and 1.0f. i carries the caller's change
     * flags.
     */
    public static final void GradientSlider(Modifier modifier, final List<Color> gradientColors, final long selectedColor, final String label, final float value, float valueRange, final long trackColor, final Function1<? super Float, Unit> onValueChange, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        float valueRange2;
        Intrinsics.g(gradientColors, "gradientColors");
        Intrinsics.g(label, "label");
        Intrinsics.g(onValueChange, "onValueChange");
        Composer restarted = composer.r(-1204129429);
        if ((i2 & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 32) != 0) {
            valueRange2 = 1.0f;
        } else {
            valueRange2 = valueRange;
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(-1204129429, i, -1, "net.lorbetix.write.ui.colorpicker.GradientSlider (GradientSlider.kt:35)");
        }
        // The modifier is clipped with a theme shape before GradientSliderImpl adds the gradient
        // background, so the gradient follows that shape. The flag word keeps the caller's
        // per-parameter bits in their slots. The default mask is 0 because every argument is
        // passed explicitly.
        GradientSliderImpl(ClipKt.a(modifier2, MaterialTheme.INSTANCE.b(restarted, 8).b()), gradientColors, selectedColor, label, value, valueRange2, trackColor, onValueChange, restarted, (i & 896) | 64 | (i & 7168) | (57344 & i) | (458752 & i) | (3670016 & i) | (29360128 & i), 0);
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        // Restart hook: on recomposition the lambda calls GradientSlider again with bit 1 set in
        // the flags, which forces it to run.
        ScopeUpdateScope scope = restarted.z();
        if (scope != null) {
            // The resolved defaults are captured, so a restart reuses the same modifier and range.
            final Modifier defaultedModifier = modifier2;
            final float defaultedRange = valueRange2;
            final class GradientSliderRestart extends Lambda implements Function2 {
                public GradientSliderRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int flags) {
                    GradientSlider(defaultedModifier, gradientColors, selectedColor, label, value, defaultedRange, trackColor, onValueChange, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new GradientSliderRestart());
        }
    }

    /**
     * Draws gradientColors as a brush background, then a 2dp marker at the value's position and
     * the label. An invisible Slider on top takes the touches. It uses the same default bits as
     * GradientSlider: 1 for modifier, 32 for valueRange.
     */
    public static final void GradientSliderImpl(Modifier modifier, final List<Color> gradientColors, final long selectedColor, final String label, final float value, float valueRange, final long trackColor, final Function1<? super Float, Unit> onValueChange, Composer composer, final int i, final int i2) {
        Intrinsics.g(gradientColors, "gradientColors");
        Intrinsics.g(label, "label");
        Intrinsics.g(onValueChange, "onValueChange");
        Composer restarted = composer.r(-1476022229);
        Modifier modifier2 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
        float maxValue = (i2 & 32) != 0 ? 1.0f : valueRange;
        if (ComposerKt.O()) {
            ComposerKt.Z(-1476022229, i, -1, "net.lorbetix.write.ui.colorpicker.GradientSliderImpl (GradientSlider.kt:58)");
        }
        Modifier background = BackgroundKt.b(modifier2, ((Brush.Companion) null).b(Brush.Companion, gradientColors, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
        Alignment alignment = Alignment.Companion.o();
        // rangeEnd is the slider's upper bound; the lower bound is always 0.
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
                // Bits 14 hold the scope's change state. When those bits are unset, it is compared
                // here: 4 means changed, 2 means unchanged.
                if ((flags & 14) == 0) {
                    changed |= composer2.Q(boxWithConstraintsScope) ? 4 : 2;
                }
                // The body is skipped only when the scope is unchanged and the composer allows
                // skipping. Otherwise everything is emitted again.
                if ((changed & 91) != 18 || !composer2.u()) {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(-881569003, flags, -1, "net.lorbetix.write.ui.colorpicker.GradientSliderImpl.<anonymous> (GradientSlider.kt:74)");
                    }
                    // Falls back to black or white, chosen by the luminance of trackColor.
                    long contentColor = ColorUtilsKt.compare(trackColor, selectedColor, 1.2f) != 0 ? ColorUtils.luminance(trackColor) > 0.4d ? Color.Companion.a() : Color.Companion.j() : selectedColor;
                    // 2 is both the marker width in dp and the divisor used to centre the marker.
                    float f = 2;
                    float thumbWidth = Dp.k(f);
                    // Marker offset is width times value/rangeEnd. Width 200dp, value 51 and
                    // rangeEnd 255 give 40dp. A rangeEnd of 0 gives an infinite or NaN offset, and
                    // values outside 0..rangeEnd land outside the box.
                    float thumbPosition = Dp.k(boxWithConstraintsScope.a() * (value / rangeEnd));
                    Modifier.Companion companion = Modifier.Companion;
                    // The overlay is drawn at 70% alpha, so the gradient shows through the marker
                    // inside it.
                    Modifier overlay = AlphaKt.a(boxWithConstraintsScope.e(companion), 0.7f);
                    composer2.e(733328855);
                    MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.o(), false, composer2, 0);
                    composer2.e(-1323940314);
                    Density density = composer2.B(CompositionLocalsKt.e());
                    LayoutDirection layoutDirection = composer2.B(CompositionLocalsKt.j());
                    ViewConfiguration viewConfiguration = composer2.B(CompositionLocalsKt.o());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.a(overlay);
                    // Inlined Box setup. Every group opened here with e() or t() must be closed
                    // below in reverse order, or the composer's groups get out of step.
                    if (!(composer2.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.m(factory);
                    } else {
                        composer2.H();
                    }
                    composer2.v();
                    Composer updater = Updater.a(composer2);
                    Updater.b(updater, measurePolicy, nodeCompanion.d());
                    Updater.b(updater, density, nodeCompanion.b());
                    Updater.b(updater, layoutDirection, nodeCompanion.c());
                    Updater.b(updater, viewConfiguration, nodeCompanion.f());
                    composer2.i();
                    materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    composer2.e(-2137368960);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Thin marker at the current value's position.
                    Modifier marker = SizeKt.j(SizeKt.A(OffsetKt.c(companion, Dp.k(thumbPosition - Dp.k(thumbWidth / f)), 0.0f, 2, null), thumbWidth), 0.0f, 1, null);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    BoxKt.a(BackgroundKt.d(marker, theme.a(composer2, 8).i(), null, 2, null), composer2, 0);
                    // Closes the marker box's groups, innermost first.
                    composer2.M();
                    composer2.M();
                    composer2.O();
                    composer2.M();
                    composer2.M();
                    // Label with 8dp horizontal padding, drawn in contentColor.
                    TextKt.b(label, PaddingKt.k(companion, Dp.k(8), 0.0f, 2, null), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, theme.c(composer2, 8).d(), composer2, ((i >> 9) & 14) | 48, 0, 32760);
                    // The interaction source is created only while the slot is still empty, then
                    // kept across recompositions.
                    composer2.e(-492369756);
                    Object remembered = composer2.g();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (remembered == composerCompanion.a()) {
                        remembered = InteractionSourceKt.a();
                        composer2.I(remembered);
                    }
                    composer2.M();
                    MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                    // Must use the same 0..rangeEnd scale as the marker, or touches and marker
                    // position disagree.
                    ClosedFloatingPointRange<Float> range = RangesKt.b(0.0f, rangeEnd);
                    SliderColors sliderColors = SliderDefaults.INSTANCE.a(contentColor, 0L, contentColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer2, 0, 8, 1018);
                    // Transparent slider that takes the touch input over the gradient.
                    Modifier hidden = AlphaKt.a(companion, 0.0f);
                    float sliderValue = value;
                    Function1<? super Float, Unit> callback = onValueChange;
                    // The listener wrapper is remembered and rebuilt only when onValueChange
                    // changes. Otherwise Slider keeps getting the same lambda.
                    composer2.e(1157296644);
                    boolean callbackChanged = composer2.Q(callback);
                    Object listener = composer2.g();
                    if (callbackChanged || listener == composerCompanion.a()) {
                        listener = new SliderValueChangeAdapter(callback);
                        composer2.I(listener);
                    }
                    composer2.M();
                    // Slider only reports new values through the listener. The caller has to pass
                    // the new value back in before the marker moves.
                    SliderKt.b(sliderValue, (Function1) listener, hidden, false, range, 0, null, interactionSource, sliderColors, composer2, ((i >> 12) & 14) | 12779904, 72);
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                    return;
                }
                // Nothing changed, so the previous output is kept.
                composer2.C();
            }
        }
        // BoxWithConstraints supplies the measured width that the marker position depends on.
        BoxWithConstraintsKt.a(background, alignment, false, (Function3) ComposableLambdaKt.b(restarted, -881569003, true, new SliderContent()), restarted, 3120, 4);
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        ScopeUpdateScope scope = restarted.z();
        if (scope != null) {
            final Modifier defaultedModifier = modifier2;
            final class GradientSliderImplRestart extends Lambda implements Function2 {
                public GradientSliderImplRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int flags) {
                    GradientSliderImpl(defaultedModifier, gradientColors, selectedColor, label, value, rangeEnd, trackColor, onValueChange, composer2, i | 1, i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new GradientSliderImplRestart());
        }
    }

    /**
     * One row: a gradient slider for a 0..255 channel, then a fixed-width box that shows the value
     * as a whole number.
     */
    public static final void RgbSlider(final String label, final List<Color> gradientColors, final long trackColor, final HsvColor selectedColor, final float value, final Function1<? super Float, Unit> onChange, final long textColor, final long backgroundColor, Composer composer, final int i) {
        Intrinsics.g(label, "label");
        Intrinsics.g(gradientColors, "gradientColors");
        Intrinsics.g(selectedColor, "selectedColor");
        Intrinsics.g(onChange, "onChange");
        Composer restarted = composer.r(-1181827533);
        if (ComposerKt.O()) {
            ComposerKt.Z(-1181827533, i, -1, "net.lorbetix.write.ui.colorpicker.RgbSlider (GradientSlider.kt:164)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = SizeKt.E(companion, null, false, 3, null);
        // 4dp gap between the slider and the value box.
        Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.o(Dp.k(4));
        Alignment.Vertical verticalAlignment = Alignment.Companion.i();
        restarted.e(693286680);
        MeasurePolicy measurePolicy = RowKt.a(spacing, verticalAlignment, restarted, 54);
        restarted.e(-1323940314);
        Density density = restarted.B(CompositionLocalsKt.e());
        LayoutDirection layoutDirection = restarted.B(CompositionLocalsKt.j());
        ViewConfiguration viewConfiguration = restarted.B(CompositionLocalsKt.o());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.a(rowModifier);
        if (!(restarted.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.t();
        if (restarted.n()) {
            restarted.m(factory);
        } else {
            restarted.H();
        }
        restarted.v();
        Composer updater = Updater.a(restarted);
        Updater.b(updater, measurePolicy, nodeCompanion.d());
        Updater.b(updater, density, nodeCompanion.b());
        Updater.b(updater, layoutDirection, nodeCompanion.c());
        Updater.b(updater, viewConfiguration, nodeCompanion.f());
        restarted.i();
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        restarted.e(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Hue and value come from selectedColor with saturation forced to 1, so this colour
        // ignores the current saturation.
        long sliderColor = ColorConversions.fromHsv(selectedColor.getHue(), 1.0f, selectedColor.getValue());
        // Weight 1 gives the slider all the width the value box leaves over. With range 255, a
        // value of 128 puts the marker at about 50.2% of the width.
        GradientSlider(RowScope.a(rowScope, companion, 1.0f, false, 2, null), gradientColors, sliderColor, label, value, 255.0f, trackColor, onChange, restarted, 196672 | ((i << 9) & 7168) | (57344 & i) | (3670016 & (i << 12)) | (29360128 & (i << 6)), 0);
        // Density is read here, outside the label lambda, and captured by it.
        final Density labelDensity = restarted.B(CompositionLocalsKt.e());
        final class ValueLabel extends Lambda implements Function2 {
            public ValueLabel() {
                super(2);
            }

            public final void content(Composer composer2, int flags) {
                if ((flags & 11) != 2 || !composer2.u()) {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(-1324215263, flags, -1, "net.lorbetix.write.ui.colorpicker.RgbSlider.<anonymous>.<anonymous>.<anonymous> (GradientSlider.kt:199)");
                    }
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The same 80sp-derived size is passed as both width bounds, fixing the box
                    // width for the current font scale. 36dp and 4dp vertical padding set its
                    // height.
                    Modifier boxModifier = PaddingKt.k(SizeKt.z(companion2, labelDensity.Q(TextUnitKt.g(80)), Dp.k(36), labelDensity.Q(TextUnitKt.g(80)), 0.0f, 8, null), 0.0f, Dp.k(4), 1, null);
                    Alignment alignment = Alignment.Companion.e();
                    float f = value;
                    long color = textColor;
                    int outerFlags = i;
                    composer2.e(733328855);
                    MeasurePolicy boxPolicy = BoxKt.h(alignment, false, composer2, 6);
                    composer2.e(-1323940314);
                    Density localDensity = composer2.B(CompositionLocalsKt.e());
                    LayoutDirection localLayoutDirection = composer2.B(CompositionLocalsKt.j());
                    ViewConfiguration localViewConfiguration = composer2.B(CompositionLocalsKt.o());
                    ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> boxFactory = boxNodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterialized = LayoutKt.a(boxModifier);
                    if (!(composer2.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.m(boxFactory);
                    } else {
                        composer2.H();
                    }
                    composer2.v();
                    Composer boxUpdater = Updater.a(composer2);
                    Updater.b(boxUpdater, boxPolicy, boxNodeCompanion.d());
                    Updater.b(boxUpdater, localDensity, boxNodeCompanion.b());
                    Updater.b(boxUpdater, localLayoutDirection, boxNodeCompanion.c());
                    Updater.b(boxUpdater, localViewConfiguration, boxNodeCompanion.f());
                    composer2.i();
                    boxMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    composer2.e(-2137368960);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The value is shown as a whole number, centred, in textColor.
                    TextKt.b(String.valueOf(MathKt.c(f)), companion2, color, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, null, null, composer2, ((outerFlags >> 12) & 896) | 48, 0, 65016);
                    composer2.M();
                    composer2.M();
                    composer2.O();
                    composer2.M();
                    composer2.M();
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                    return;
                }
                composer2.C();
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The value box sits on a Surface with the theme shape and backgroundColor.
        SurfaceKt.a(companion, MaterialTheme.INSTANCE.b(restarted, 8).b(), backgroundColor, 0L, null, 0.0f, (Function2) ComposableLambdaKt.b(restarted, -1324215263, true, new ValueLabel()), restarted, ((i >> 15) & 896) | 1572870, 56);
        // Closes the row's groups in reverse order of opening.
        restarted.M();
        restarted.M();
        restarted.O();
        restarted.M();
        restarted.M();
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        // The restart re-runs RgbSlider with bit 1 forced. It has no defaults to resolve again.
        ScopeUpdateScope scope = restarted.z();
        if (scope != null) {
            final class RgbSliderRestart extends Lambda implements Function2 {
                public RgbSliderRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int flags) {
                    RgbSlider(label, gradientColors, trackColor, selectedColor, value, onChange, textColor, backgroundColor, composer2, i | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RgbSliderRestart());
        }
    }
}
