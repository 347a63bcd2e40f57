/*
 * nestingCount starts at 1. l() adds one for each snapshot attached, and m() removes one, calling
 * b() when the count reaches zero. d() gives up this snapshot's own count through m(this) before
 * super.d(). Writes through o() call d64.p() and then throw yx1. v() calls d64.u(this) and creates
 * an in2 over this snapshot's f() and g() values with a new read observer. There is no write
 * observer: j() returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Read-only snapshot that counts its nested users and releases itself when the count drops to zero.
 */
public final class NestedSnapshot extends y54 {
    public final Function1<Object, Unit> readObserver;
    public int nestingCount;

    public NestedSnapshot(int id, b64 invalid, Function1<Object, Unit> readObserver) {
        super(id, invalid, null);
        this.readObserver = readObserver;
        // The initial 1 is the count that d() later removes through m(this).
        nestingCount = 1;
    }

    @Override
    public boolean i() {
        return true;
    }
    @Override
    public Function1<Object, Unit> h() {
        return this.readObserver;
    }

    @Override
    public Function1<Object, Unit> j() {
        return null;
    }

    @Override
    public void l(y54 snapshot) {
        nr1.g(snapshot, "snapshot");
        nestingCount++;
    }

    @Override
    public void o(sa4 state) {
        nr1.g(state, "state");
        d64.p();
        // Never completes normally: every write attempt ends with yx1 after d64.p().
        throw new yx1();
    }

    @Override
    public void d() {
        // Once e() is true, repeated d() calls return early, so the own count cannot be removed
        // twice.
        if (e()) {
            return;
        }

        m(this);
        super.d();
    }

    @Override
    public void m(y54 snapshot) {
        nr1.g(snapshot, "snapshot");
        // Example: after creation the count is 1, one nested snapshot via l() makes it 2, d()
        // brings it to 1, and the nested snapshot's m() brings it to 0, which triggers b().
        if (--nestingCount == 0) {
            b();
        }
    }

    @Override
    public y54 v(Function1<Object, Unit> readObserver) {
        d64.u(this);
        return new in2(f(), g(), readObserver, this);
    }

    @Override
    public void n() { }

}
