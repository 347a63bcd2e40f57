/*
 * Tests and helpers over a DrawScopeState change, built from its pressed flag now and before, its
 * consumed flag and its current and previous positions. Most press tests come in pairs: one also
 * requires the change to be unconsumed, and the other ignores consumption. toggleIfChanged and
 * ensureOffsetInside mark a change consumed, and getOffset then reports zero through
 * computeOffset. The bounds tests compare the current position against a size, which can be
 * widened by padding for one pointer type.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

public final class BoundsKt {
	public static final boolean isCancelled(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		return change.isConsumed();
	}

	public static final boolean isInactive(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		// Down edge: not pressed before, pressed now, and not yet consumed by anyone.
		return !change.isConsumed() && !change.getPreviousPressed() && change.getPressed();
	}

	public static final boolean isSelectedNotPressed(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		return !change.getPreviousPressed() && change.getPressed();
	}

	public static final boolean isPressedNotSelected(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		// Up edge: pressed before, released now, and still unconsumed.
		return !change.isConsumed() && change.getPreviousPressed() && !change.getPressed();
	}

	public static final boolean isPressedNotFocused(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		return change.getPreviousPressed() && !change.getPressed();
	}

	public static final void toggleIfChanged(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		if (change.getPressed() != change.getPreviousPressed()) {
			change.consume();
		}

	}

	public static final void ensureOffsetInside(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		// Consumes only when getOffset is non-zero; once consumed, getOffset returns zero, so a
		// second call leaves the change alone.
		if (!Offset.l(getOffset(change), Offset.b.c())) {
			change.consume();
		}

	}

	// Movement since the previous position; zero for a consumed change unless consumption is ignored.
	public static final long computeOffset(DrawScopeState change, boolean ignoreConsumed) {
		long previous = change.getPreviousPosition();
		long delta = Offset.s(change.getPosition(), previous);
		return !ignoreConsumed && change.isConsumed() ? Offset.b.c() : delta;
	}

	public static final long getOffset(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		return computeOffset(change, false);
	}

	public static final long getOffsetOrZero(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		return computeOffset(change, true);
	}

	public static final boolean isOffsetUnknown(DrawScopeState change) {
		Intrinsics.g(change, "<this>");
		// True when the position moved, even if the change is already consumed.
		return !Offset.l(computeOffset(change, true), Offset.b.c());
	}

	public static final boolean isOutOfBounds(DrawScopeState change, long size) {
		Intrinsics.g(change, "$this$isOutOfBounds");
		long position = change.getPosition();
		float x = Offset.o(position);
		float y = Offset.p(position);
		int width = SizeUtils.width(size);
		int height = SizeUtils.height(size);
		// Edges count as inside: with width 100, x = 100 gives false and x = 100.5 gives true.
		return x < 0.0F || x > width || y < 0.0F || y > height;
	}

	public static final boolean isOutOfBoundsWithPadding(DrawScopeState change, long size, long padding) {
		Intrinsics.g(change, "$this$isOutOfBounds");
		// Only changes whose type matches paddedType get the wider bounds; any other type falls
		// back to the plain size check.
		if (!HitTestUtils.sameType(change.getType(), HitTestUtils.Companion.paddedType())) {
			return isOutOfBounds(change, size);
		} else {
			long position = change.getPosition();
			float x = Offset.o(position);
			float y = Offset.p(position);
			// Example: size width 100 and padding width 10 accept x from -10 to 110.
			float left = -PaddingUtils.width(padding);
			float right = SizeUtils.width(size) + PaddingUtils.width(padding);
			float top = -PaddingUtils.height(padding);
			float bottom = SizeUtils.height(size) + PaddingUtils.height(padding);
			return x < left || x > right || y < top || y > bottom;
		}
	}
}
