/*
 * Wraps a handler so that each new value reaches the handler first and then an observer picked up
 * from the read scope. provide refreshes the cached observer from the observer key. update stores
 * the value as lastValue before passing it on to both. Invoking the object itself runs update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ObserverHandler implements LocalElement, KeyedValue<Function1<? super LocalValue, ? extends Unit>>, Function1 {
    public final Function1<LocalValue, Unit> value;
    public Function1<? super LocalValue, Unit> observer;
    public LocalValue lastValue;


    public ObserverHandler(final Function1<? super LocalValue, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        value = (Function1<LocalValue, Unit>) handler;
    }

    @Override
    public void provide(final ReadScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        final Object obj = scope.read(LocalKeys.getObserverKey());
        // Reassigns only when the scope yields a different function, so a null read clears an
        // observer that was cached earlier.
        if (!Intrinsics.areEqual(obj, observer)) {
            observer = (Function1) obj;
        }
    }

    @Override
    public Object fold(final Object initial, final Function2 operation) {
        return ElementDefaults.fold(this, initial, operation);
    }

    @Override
    public Sizes plus(final Sizes context) {
        return ContextDefaults.plus(this, context);
    }

    @Override
    public Object invoke(final Object p0) {
        this.update((LocalValue) p0);
        return Unit.INSTANCE;
    }

    @Override
    public boolean any(final Function1 predicate) {
        return ElementDefaults.any(this, predicate);
    }

    /**
     * Returns this rather than the wrapped handler, so a caller that invokes the value also runs
     * update and notifies the observer.
     */
    @Override
    public Function1<LocalValue, Unit> getValue() {
        return this;
    }

    @Override
    public LocalKey<Function1<LocalValue, Unit>> getKey() {
        return LocalKeys.getObserverKey();
    }

    public void update(final LocalValue newValue) {
        lastValue = newValue;
        value.invoke(newValue);
        final Function1<? super LocalValue, Unit> observer = this.observer;
        if (observer != null) {
            observer.invoke(newValue);
        }
    }
}
