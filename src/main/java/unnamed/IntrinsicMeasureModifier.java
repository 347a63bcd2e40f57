/*
 * Abstract modifier whose four final size queries use the scope only in a null check and pass the
 * size straight to the measurable, each to a different measurable method; the other three methods
 * delegate to shared helpers in wg2 and ug2.
 */
package unnamed;

public abstract class IntrinsicMeasureModifier implements h02 {
    @Override
    public final int h(hr1 scope, fr1 measurable, int i) {
        nr1.g(scope, "<this>");
        nr1.g(measurable, "measurable");
        return measurable.s(i);
    }

    @Override
    public final int q(hr1 scope, fr1 measurable, int i) {
        nr1.g(scope, "<this>");
        nr1.g(measurable, "measurable");
        return measurable.v(i);
    }

    @Override
    public final int s(hr1 scope, fr1 measurable, int i) {
        nr1.g(scope, "<this>");
        nr1.g(measurable, "measurable");
        return measurable.b(i);
    }

    @Override
    public final int v(hr1 scope, fr1 measurable, int i) {
        nr1.g(scope, "<this>");
        nr1.g(measurable, "measurable");
        return measurable.A0(i);
    }

    @Override
    public boolean W(db1 predicate) {
        return wg2.a(this, predicate);
    }

    @Override
    public Object A0(Object initial, rb1 operation) {
        return wg2.b(this, initial, operation);
    }

    @Override
    public vg2 N(vg2 other) {
        return ug2.a(this, other);
    }
}
