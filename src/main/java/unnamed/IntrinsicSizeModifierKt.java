/*
 * Handles intrinsic-size queries and measurement for the modifier lr1. The four intrinsic
 * functions ignore the modifier and pass the given width or height straight to the measurable.
 * measure asks the modifier for adjusted constraints through u0, optionally merges them with the
 * incoming ones, measures once, and reports a layout the size of the resulting placeable, whose
 * placement step places it through PlacementBlock.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class IntrinsicSizeModifierKt {
    public static final int maxIntrinsicHeight(lr1 modifier, hr1 measure,
                                               fr1 measurable, int width) {
        int maxHeight;
        nr1.g(measure, "<this>");
        nr1.g(measurable, "measurable");
        maxHeight = measurable.A0(width);
        return maxHeight;
    }

    public static final int maxIntrinsicWidth(lr1 modifier, hr1 measure,

                                              fr1 measurable, int height) {
        int maxWidth;
        nr1.g(measure, "<this>");
        nr1.g(measurable, "measurable");
        maxWidth = measurable.s(height);
        return maxWidth;
    }

    public static final int minIntrinsicHeight(lr1 modifier, hr1 measure,
                                               fr1 measurable, int width) {
        int minHeight;
        nr1.g(measure, "<this>");
        nr1.g(measurable, "measurable");
        minHeight = measurable.b(width);
        return minHeight;
    }

    public static final int minIntrinsicWidth(lr1 modifier, hr1 measure,

                                              fr1 measurable, int height) {
        int minWidth;
        nr1.g(measure, "<this>");
        nr1.g(measurable, "measurable");
        minWidth = measurable.v(height);
        return minWidth;
    }

    /**
     * Returns true whatever modifier is passed.
     */
    public static final boolean isEnabled(lr1 modifier) {
        return true;
    }

    public static final xd2 measure(lr1 modifier, zd2 measure,
                                    td2 measurable, long constraints) {
        xd2 result;
        nr1.g(measure, "$this$measure");
        nr1.g(measurable, "measurable");
        long adjusted = modifier.u0(measure, measurable, constraints);
        // When G0 is true the incoming and adjusted constraints are merged through rc0.e;
        // otherwise the adjusted constraints replace the incoming ones.
        final u23 mPlaceable =
                measurable.y((modifier.G0()) ? rc0.e(constraints, adjusted) : adjusted);
        // Width and height come from the placeable's Z0 and U0, and an empty map is passed
        // alongside them.
        result = measure.layout(mPlaceable.Z0(), mPlaceable.U0(), MapsKt.emptyMap(),
                new PlacementBlock(mPlaceable));
        return result;
    }

    /**
     * Keeps the placeable measured in measure so the layout's placement callback can place it
     * later; P casts its argument to u23.a and returns hy4.a.
     */
    private static final class PlacementBlock extends gy1 implements db1 {
        u23 gPlaceable;

        PlacementBlock(u23 gPlaceable) {
            super(1);
            this.gPlaceable = gPlaceable;
        }

        public final void place(u23.a layoutScope) {
            nr1.g(layoutScope, "$this$layout");
            u23.a.t(layoutScope, gPlaceable, xp1.b.a(), 0.0f, 2, null);
        }

        @Override
        public Object P(Object obj) {
            place((u23.a) obj);
            return hy4.a;
        }
    }
}
