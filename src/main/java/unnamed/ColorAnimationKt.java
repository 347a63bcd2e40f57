/*
 * Animates a packed colour towards a target by delegating to animateValueAsState with a converter
 * for the target's colour space. Bits of defaultsMask stand for arguments the caller left out: 2
 * gives DEFAULT_SPEC, 4 gives the label "ColorAnimation", and 8 gives no finished listener. The
 * shorter overload resolves its own defaults and then calls the full one.
 */
package unnamed;

public final class ColorAnimationKt {
	
	public static final State<Color2> animateColorAsState(long targetValue, Observable<Color2> animationSpec, String label, Function1<? super Color2, Unit> finishedListener, Composer composer, int changed, int defaultsMask) {
		composer.e(-451899108);
		if((defaultsMask & 2) != 0) {
			animationSpec = DEFAULT_SPEC;
		}
		if((defaultsMask & 4) != 0) {
			label = "ColorAnimation";
		}
		if((defaultsMask & 8) != 0) {
			finishedListener = null;
		}

		if(ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventStart(-451899108, changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:56)");
		}

		// The converter is rebuilt from this colour space only when the check sets invalid or the
		// remembered slot holds Composer.Companion.a(); otherwise the stored converter is reused.
		ColorModel colorSpace = Color2.colorSpace(targetValue);
		composer.e(1157296644);
		boolean invalid = composer.Q(colorSpace);
		Object remembered = composer.g();
		if(invalid || remembered == Composer.Companion.a()) {
			remembered = (Projection) ColorTransformKt.getConverter(Color2.Companion).P(Color2.colorSpace(targetValue));
			composer.I(remembered);
		}
		composer.M();
		Projection converter = (Projection)remembered;
		Color2 target = Color2.box(targetValue);
		// The caller's flags are shifted by 6 and masked into later parameter slots; with changed
		// = 0, the value passed is 0x240.
		int shifted = changed << 6;
		State animateValueAsState = AnimateAsStateKt.animateValueAsState(target, converter, animationSpec, null, label, finishedListener, composer, changed & 0xe | 0x240 | 0xe000 & shifted | shifted & 0x70000, 8);
		if(ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventEnd();
		}
		composer.M();
		return animateValueAsState;
	}

	/**
	 * Shared spring used whenever bit 2 of defaultsMask is set.
	 */
	public static final SpringSpec<Color2> DEFAULT_SPEC = AnimationSpecKt.k(0.0f, 0.0f, null, 7, null);

	public static final State animateColorAsState(long targetValue, Observable animationSpec, Function1 finishedListener, Composer composer, int changed, int defaultsMask) {
		composer.e(-1942442407);
		Observable spec;
		Function1 listener;
		if((defaultsMask & 2) != 0) {
			spec = DEFAULT_SPEC;
		}
		else{
			spec = animationSpec;
		}
		if((defaultsMask & 4) != 0) {
			listener = null;
		}
		else{
			listener = finishedListener;
		}

		if(ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventStart(-1942442407, changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:75)");
		}
		// Passes a null label with mask 4, so the full overload uses "ColorAnimation"; spec and
		// listener are already resolved here, so their bits stay clear.
		State ret = ColorAnimationKt.animateColorAsState(targetValue, spec, null, listener, composer, changed & 0xe | 0x40 | (changed << 3 & 0x1c00), 4);
		if(ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventEnd();
		}
		composer.M();
		return ret;
	}
}
