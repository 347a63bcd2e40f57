/*
 * Builds floating action button elevations for Compose. Bits of defaultsMask fill in values the
 * caller left out. A DefaultFabElevation is reused across calls until one of the four values
 * changes.
 */
package unnamed;

public final class FabDefaults {
	public final PainterProvider elevation(float defaultElevation, float pressedElevation, float hoveredElevation, float focusedElevation, Composer composer, int changed, int defaultsMask) {
		float def;
		float p;
		float h;
		float f;

		composer.e(380403812);

		// Bits 1, 2, 4 and 8 select 6, 12, 8 and 8 dp for resting, pressed, hovered and focused;
		// mask 2 replaces only the pressed value.
		if((defaultsMask & 1) != 0) {
			def = Dimens.dp(6);
		}
		else {
			def = defaultElevation;
		}

		if((defaultsMask & 2) != 0) {
			p = Dimens.dp(12);
		}
		else {
			p = pressedElevation;
		}

		if((defaultsMask & 4) != 0) {
			h = Dimens.dp(8);
		}
		else {
			h = hoveredElevation;
		}

		if((defaultsMask & 8) != 0) {
			f = Dimens.dp(8);
		}
		else {
			f = focusedElevation;
		}

		if(ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventStart(380403812, changed, -1, "androidx.compose.material.FloatingActionButtonDefaults.elevation (FloatingActionButton.kt:241)");
		}

		Object[] keys = new Object[4];
		keys[0] = Dimens.box(def);
		keys[1] = Dimens.box(p);
		keys[2] = Dimens.box(h);
		keys[3] = Dimens.box(f);

		composer.e(-568225417);
		// Recreate the elevation when any of the four values changed.
		boolean invalid = false;
		// Every key is still passed to the check after invalid is already true, because |= does
		// not stop early.
		for (int index = 0; index < 4; index++) {
			invalid |= composer.Q(keys[index]);
		}
		Object remembered = composer.g();
		if(invalid || remembered == Composer.Companion.a()) {
			remembered = new DefaultFabElevation(def, p, h, f, null);
			composer.I(remembered);
		}
		composer.M();

		DefaultFabElevation elevation = (DefaultFabElevation)remembered;
		if(ComposerTracing.isTraceInProgress()) {
			ComposerTracing.traceEventEnd();
		}

		composer.M();
		return elevation;
	}

	public static final FabDefaults INSTANCE = new FabDefaults();

}
