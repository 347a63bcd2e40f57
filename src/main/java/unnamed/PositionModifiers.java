/*
 * Appends a kt2 element holding the onPositioned callback to a vg2 chain through N. When gp1.c()
 * is false, the shared gp1.a() value is passed instead of a new builder.
 */
package unnamed;

public final class PositionModifiers {
    public static final vg2 onGloballyPositioned(vg2 $this$onGloballyPositioned, db1<? super rz1, hy4> onPositioned) {
        nr1.g($this$onGloballyPositioned, "<this>");
        nr1.g(onPositioned, "onGloballyPositioned");
        // Fills the inspector info; only used when debug inspection is enabled.
        final class InspectorInfoBuilder extends gy1 implements db1 {
            InspectorInfoBuilder() {
                super(1);
            }

            @Override
            public Object P(Object o) {
                fill((jp1) o);
                return hy4.a;
            }

            public final void fill(jp1 info) {
                nr1.g(info, "$this$null");
                info.b("onGloballyPositioned");
                // Records the callback under the modifier's name, so inspection can show it.
                info.a().b("onGloballyPositioned", onPositioned);
            }
        }
        return $this$onGloballyPositioned.N(new kt2(onPositioned, gp1.c() ? new InspectorInfoBuilder() : gp1.a()));
    }
}
