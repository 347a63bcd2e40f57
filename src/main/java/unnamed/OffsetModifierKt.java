/*
 * Builds offset modifiers and chains them onto a Modifier with N: one from a function of gl0
 * returning xp1, one from fixed x and y values. Each passes true as a flag and, when gp1.c() is
 * true, an inspector lambda recording the name "offset" and the arguments; otherwise gp1.a() is
 * passed in its place.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class OffsetModifierKt {
    public static final Modifier offsetLambda(Modifier $this$offset, final Function1<? super gl0, xp1> offset) {
        nr1.g($this$offset, "<this>");
        nr1.g(offset, "offset");
        return $this$offset.N(new os2(offset, true, gp1.c() ? new OffsetInspector(offset) : gp1.a()));
    }

    public static final Modifier offsetXY(Modifier $this$offset, final float x, final float y) {
        nr1.g($this$offset, "$this$offset");
        ns2 modifier = new ns2(x, y, true, gp1.c() ? new OffsetXYInspector(x, y) : gp1.a(), null);
        return $this$offset.N(modifier);
    }

    /**
     * Default-argument bridge: bit 1 of mask replaces x and bit 2 replaces y with xp0.k(0); marker
     * is not read.
     */
    public static Modifier offsetXY$default(Modifier modifier, float x, float y, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = xp0.k(0);
        }
        if ((mask & 2) != 0) {
            y = xp0.k(0);
        }
        return offsetXY(modifier, x, y);
    }

    private static final class OffsetInspector extends Lambda implements Function1 {
        private final Function1<? super gl0, xp1> offset;

        OffsetInspector(Function1<? super gl0, xp1> offset) {
            super(1);
            this.offset = offset;
        }

        @Override
        public Object invoke(Object o) {
            inspect((jp1) o);
            return hy4.a;
        }

        public final void inspect(jp1 $this$null) {
            nr1.g($this$null, "$this$null");
            // Records the name and then the offset function itself under the key "offset".
            $this$null.b("offset");
            $this$null.a().b("offset", offset);
        }
    }

    private static final class OffsetXYInspector extends Lambda implements Function1 {
        private final float x;
        private final float y;

        OffsetXYInspector(float x, float y) {
            super(1);
            this.x = x;
            this.y = y;
        }

        @Override
        public Object invoke(Object o) {
            inspect((jp1) o);
            return hy4.a;
        }

        /**
         * Records x and y under the keys "x" and "y", each wrapped with xp0.d.
         */
        public final void inspect(jp1 $this$null) {
            nr1.g($this$null, "$this$null");
            $this$null.b("offset");
            $this$null.a().b("x", xp0.d(x));
            $this$null.a().b("y", xp0.d(y));
        }
    }

}
