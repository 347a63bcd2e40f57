package unnamed;

public final class TextFieldBorderKt {
    /**
     * Border stroke for a text field. The target width is the focused width f when focused and the
     * unfocused width f2 otherwise. Enabled fields animate the width with a 150 ms tween, and the
     * color comes from the scheme's indicator color. For example, with focus, f = 2 and f2 = 1,
     * the width animates from 1 to 2.
     */
    public static final State animateBorderStroke(boolean z, boolean z2, InteractionStream interactionStream, TextFieldColorScheme colors, float f, float f2, Composer composer, int i) {
        return animateBorderStrokeAsState(z, z2, interactionStream, colors, f, f2, composer, i);
    }

    public static final boolean isActive(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final State<BorderStrokeValue> animateBorderStrokeAsState(boolean z, boolean z2, InteractionStream interactionStream, TextFieldColorScheme colors, float f, float f2, Composer composer, int i) {
        composer.startReplaceableGroup(-1633063017);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1633063017, i, -1, "androidx.compose.material3.animateBorderStrokeAsState (TextFieldDefaults.kt:823)");
        }
        State focused = FocusStates.collectIsFocused(interactionStream, composer, (i >> 6) & 14);
        // The masks pass the change slots of the first four parameters (enabled, z2, interactions
        // and colors) unchanged.
        State<Color2> indicatorColor = colors.indicatorColor(z, z2, interactionStream, composer, (i & 14) | (i & 112) | (i & 896) | (i & 7168));
        float f3 = isActive(focused) ? f : f2;
        State width;
        // Only enabled fields animate the width; disabled ones keep the unfocused width.
        if (z) {
            // The two branches use different group keys so that switching enabled does not mix the
            // animation's remembered state with the plain state.
            composer.startReplaceableGroup(-1927807443);
            width = DimenAnimations.animateAsState(f3, AnimationSpecs.tween(150, 0, null, 6, null), null, composer, 48, 4);
        } else {
            composer.startReplaceableGroup(-1927807345);
            width = MutableStateKt.rememberUpdatedState(Dimens.box(f2), composer, (i >> 15) & 14);
        }
        composer.endReplaceableGroup();
        // A new stroke is built on every recomposition from the current width and color.
        // rememberUpdatedState keeps one State object and updates its value.
        State<BorderStrokeValue> borderStroke = MutableStateKt.rememberUpdatedState(new BorderStrokeValue(((Dimens) width.getValue()).unbox(), new SolidColorBrush(indicatorColor.getValue().getColorValue(), null), null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return borderStroke;
    }
}
