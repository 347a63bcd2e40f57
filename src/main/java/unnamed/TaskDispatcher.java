/*
 * Abstract base for an element that runs Runnables for a context. Subclasses implement dispatch;
 * by default every context needs dispatch, and yields go through dispatch as well. W wraps a
 * continuation in a vn0 bound to this dispatcher, and y casts it back to call u. Context lookups
 * go through ke0.a with this element.
 */
package unnamed;

public abstract class TaskDispatcher extends i0 implements ke0 {
    /**
     * Pairs the base key ke0.d with DispatcherKeyFactory's cast, so lookups by this key match only
     * TaskDispatcher elements.
     */
    public static final Key Key = new Key(null);

    public static final class Key extends j0<ke0, TaskDispatcher> {
        public Key() {
            super(ke0.d, DispatcherKeyFactory.castFunction);
        }

        public Key(wi0 $constructor_marker) {
            this();
        }
    }

    public TaskDispatcher() {
        super(ke0.d);
    }

    /**
     * Expects a continuation produced by W; any other type fails the cast.
     */
    @Override // unnamed.ke0
    public final void y(ee0<?> continuation) {
        ((vn0) continuation).u();
    }

    public abstract void dispatch(mf0 context, Runnable runnable);

    @Override // unnamed.i0, unnamed.mf0.b, unnamed.mf0
    public <E extends mf0.b> E i(mf0.c<E> key) {
        return ke0.a.a(this, key);
    }

    @Override // unnamed.ke0
    public final <T> ee0<T> W(ee0<? super T> continuation) {
        return new vn0<>(this, continuation);
    }

    /**
     * Returns true for every context, so callers go through dispatch unless a subclass overrides
     * this.
     */
    public boolean isDispatchNeeded(mf0 context) {
        return true;
    }

    @Override // unnamed.i0, unnamed.mf0
    public mf0 P(mf0.c<?> key) {
        return ke0.a.b(this, key);
    }

    public TaskDispatcher limitedParallelism(int parallelism) {
        t52.a(parallelism);
        return new s52(this, parallelism);
    }

    /**
     * Defaults to a plain dispatch; subclasses can override it to handle yields differently.
     */
    public void dispatchYield(mf0 context, Runnable runnable) {
        dispatch(context, runnable);
    }

    @Override
    public String toString() {
        return ci0.a(this) + '@' + ci0.b(this);
    }
}
