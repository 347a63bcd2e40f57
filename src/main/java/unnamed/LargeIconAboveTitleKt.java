/*
 * Compose function that draws a column holding the icon text above a bold title, using the
 * generated change-tracking protocol. It packs a three-bit change field per parameter into dirty,
 * skips the body when nothing changed, and otherwise resolves defaults, emits one layout node and
 * two Text calls. A restart scope stores a lambda that calls the function again with the resolved
 * modifier and short-icon flag.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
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

public final class LargeIconAboveTitleKt {
	public static final void SrcAboveTitle(String icon, String title, Modifier modifier, boolean isShortIcon, Composer $composer, final int $changed, final int $default) {
		int dirty = $changed;
		Intrinsics.checkNotNullParameter(icon, "icon");
		Intrinsics.checkNotNullParameter(title, "title");
		// The restart group opened here is closed by endRestartGroup after the body, whether or
		// not the body is skipped.
		Composer composer = $composer.startRestartGroup(1613735795);
		// Parameter fields sit at bits 1-3 (icon), 4-6 (title), 7-9 (modifier) and 10-12
		// (isShortIcon); 2 there means same, 4 changed, 6 static, so a defaulted icon is recorded
		// as static.
		if (($default & 1) != 0) {
			dirty = $changed | 6;
		} else if (($changed & 14) == 0) {
			dirty = (composer.changed(icon) ? 4 : 2) | $changed;
		}

		if (($default & 2) != 0) {
			dirty |= 48;
		} else if (($changed & 112) == 0) {
			dirty |= composer.changed(title) ? 32 : 16;
		}

		int modifierDefault = $default & 4;
		Modifier currentModifier;
		if (modifierDefault != 0) {
			dirty |= 384;
			currentModifier = modifier;
		} else if (($changed & 896) == 0) {
			currentModifier = modifier;
			dirty |= composer.changed(modifier) ? 256 : 128;
		} else {
			currentModifier = modifier;
		}

		// A defaulted flag is marked unchanged (1024) without asking the composer, because its
		// value is derived from icon later.
		if (($changed & 7168) == 0) {
			int shortIconBits;
			if (($default & 8) == 0 && composer.changed(isShortIcon)) {
				shortIconBits = 2048;
			} else {
				shortIconBits = 1024;
			}

			dirty |= shortIconBits;
		}

		// 5851 picks bit 0 and the low and high bit of each field; it equals 1170 only when bit 0
		// is clear and every field reads same, as 2, 16, 128 and 1024 do, so icon marked 4 forces
		// recomposition.
		if ((dirty & 5851) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startDefaults();
			// Bit 0 set, as on a restart, with valid defaults keeps the earlier defaults instead
			// of recomputing them.
			if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				if (($default & 8) != 0) {
					// -7169 is ~7168, clearing the isShortIcon field because its value is not the
					// caller's.
					dirty &= -7169;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}

				// With the default, an icon "A12" (length 3) gets the large style, while "Hello"
				// (length 5) does not.
				if (($default & 8) != 0) {
					// Short icon texts are shown larger by default
					isShortIcon = icon.length() < 5;
					dirty &= -7169;
				}
			}

			composer.endDefaults();
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(1613735795, dirty, -1, "example.app.write.ui.favorites.SrcAboveTitle (LargeIconAboveTitle.kt:50)");
			}

			float padding = 8;
			Modifier paddedModifier = pw2.m(currentModifier, 0.0F, xp0.k(padding), 0.0F, xp0.k(padding), 5, null);
			Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
			// Every start call from here on must be matched by the end calls below in reverse
			// order, or the composer's group structure breaks.
			composer.startReplaceableGroup(-483455358);
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
			composer.startReplaceableGroup(-1323940314);
			Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
			LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}

			composer.startReusableNode();
			// A new node is built with the factory only while inserting; on recomposition the
			// existing node is reused.
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			composer.disableReusing();
			Composer updater = Updater.a(composer);
			Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
			Updater.b(updater, density, nodeCompanion.getSetDensity());
			Updater.b(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
			Updater.b(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
			composer.enableReusing();
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
			composer.startReplaceableGroup(2058660585);
			composer.startReplaceableGroup(-1163856341);
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			MaterialTheme theme = MaterialTheme.INSTANCE;
			TextStyle iconStyle = theme.getTypography(composer, 8).getBodyMedium();
			// The font size is a packed long; only its value part is doubled and its type part is
			// kept, so 14 becomes 28.
			long fontSize = FontSizes.of(iconStyle);
			if (isShortIcon) {
				// Double the icon's font size
				FontSizes.check(fontSize);
				fontSize = FontSizes.pack(FontSizeParts.type(fontSize), FontSizeParts.value(fontSize) * 2);
			}

			FontWeight.Companion weights = FontWeight.Companion;
			// dirty & 14 hands the icon's change field on as the text argument's field; default
			// mask 32726 leaves only text, fontSize and fontWeight supplied.
			TextKt.Text(icon, null, 0L, fontSize, null, isShortIcon ? weights.getBold() : weights.getNormal(), null, 0L, null, null, 0L, 0, false, 0, null, iconStyle, composer, dirty & 14, 0, 32726);
			// Shifting by 3 moves title's field into the text slot; 196608 marks fontWeight, a
			// constant bold, as static, and mask 32734 also defaults fontSize.
			TextKt.Text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, theme.getTypography(composer, 8).getBodySmall(), composer, dirty >> 3 & 14 | 196608, 0, 32734);
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Captures the resolved values so a restart reuses them rather than the caller's
			// defaults.
			final Modifier restartModifier = currentModifier;
			final boolean restartShortIcon = isShortIcon;
			final class RestartLambda extends Lambda implements Function2 {
				public RestartLambda() {
					super(2);
				}

				public final void invoke(Composer nextComposer, int changedFlags) {
					// Setting bit 0 marks the call as a restart, taking the branch that keeps the
					// earlier defaults.
					LargeIconAboveTitleKt.SrcAboveTitle(icon, title, restartModifier, restartShortIcon, nextComposer, $changed | 1, $default);
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					// Generic bridge that unboxes the arguments and returns Unit as Function2
					// requires.
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new RestartLambda());
		}
	}
}
