/*
 * Passes layout coordinates to a callback read from a locals scope. onLocalsUpdated replaces the
 * callback, and onPositioned stores the latest coordinates. The callback gets the coordinates when
 * they are attached and null when they are detached. When the scope's callback disappears, the old
 * callback is told null before it is dropped. combine, fold and test use the shared default
 * modifier implementations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnPlacedModifierNode implements PositionedListener, LocalsConsumer {
public Function1<? super Coordinates, Unit> callback;
public Coordinates coordinates;

@Override
public Sizes combine(Sizes other) {
    return ModifierChain.defaultCombine(this, other);
}

@Override
public Object fold(Object initial, Function2 operation) {
    return ModifierElement.defaultFold(this, initial, operation);
}

@Override
public void onLocalsUpdated(LocalsScope scope) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    // Read fresh on each update; a missing value gives null.
    Function1<? super Coordinates, Unit> function1 = (Function1) scope.getCurrent(BoundsLocals.getObserverLocal());
    // Only the removal case notifies the old callback. Replacing one callback with another sends
    // nothing to either, and the new one waits for the next onPositioned.
    if (function1 == null) {
        Function1<? super Coordinates, Unit> previous = this.callback;
        if (previous != null) {
            previous.invoke(null);
        }
    }
    this.callback = function1;
}

@Override
public boolean test(Function1 predicate) {
    return ModifierElement.defaultTest(this, predicate);
}

@Override
public void onPositioned(Coordinates coordinates) {
    Intrinsics.checkNotNullParameter(coordinates, "coordinates");
    // Stored before the attachment check so that dispatchCoordinates reads this value.
    this.coordinates = coordinates;
    if (coordinates.isAttached()) {
        dispatchCoordinates();
        return;
    }
    // Detached coordinates are reported as null rather than passed on.
    Function1<? super Coordinates, Unit> function1 = this.callback;
    if (function1 != null) {
        function1.invoke(null);
    }
}

/**
 * Calls the callback only when coordinates exist and are still attached; otherwise nothing
 * happens.
 */
public final void dispatchCoordinates() {
    Coordinates current = this.coordinates;
    if (current != null) {
        Intrinsics.checkNotNull(current);
        if (current.isAttached()) {
            Function1<? super Coordinates, Unit> function1 = this.callback;
            if (function1 != null) {
                function1.invoke(this.coordinates);
            }
        }
    }
}
}
