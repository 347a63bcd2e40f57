/*
 * Holds an updater callback and a coordinates provider, and the three overrides delegate to wg2
 * and ug2 helpers.
 */
package unnamed;

public final class CoordinatesModifier implements vg2.b {
    public rb1<t92, t92, hy4> updater;
    public bb1<t92> coordinatesProvider;

    @Override
    public Object A0(Object obj, rb1 operation) {
        return wg2.b(this, obj, operation);
    }

    @Override
    public vg2 N(vg2 other) {
        return ug2.a(this, other);
    }

    @Override
    public boolean W(db1 predicate) {
        return wg2.a(this, predicate);
    }

    public final void dispatchCoordinates(t92 coordinates) {
        nr1.g(coordinates, "coordinates");
        // Passes the provider's current value first and the new coordinates second, so both public
        // fields must be set before dispatch.
        this.updater.o0(this.coordinatesProvider.B(), coordinates);
    }
}
