/*
 * Keeps an inspector-info callback, handed to the base class, and a factory that maps a Sizes, a
 * Composer and an int to a Sizes. It is a Sizes element: folding, chaining with then and the any
 * test each pass this element to the shared default helpers.
 */
package unnamed;

import kotlin.Unit;

public class ComposedModifier extends InspectableBase implements Sizes.Element {
    public final Function3<Sizes, Composer, Integer, Sizes> factory;

    @SuppressWarnings("unchecked")
    public ComposedModifier(Function1<? super InspectorInfo, Unit> inspectorInfo, Function3<? super Sizes, ? super Composer, ? super Integer, ? extends Sizes> factory) {
        super(inspectorInfo);
        // The null checks run only after super has already received inspectorInfo.
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The unchecked cast narrows the wildcard-typed factory to exact type arguments. The
        // stored function is used unchanged.
        this.factory = (Function3<Sizes, Composer, Integer, Sizes>) factory;
    }

    public final Function3<Sizes, Composer, Integer, Sizes> getFactory() {
        return this.factory;
    }

    @Override
    public Object foldIn(Object r, Function2 function2) {
        return SizesElementDefaults.foldIn(this, r, function2);
    }

    @Override
    public Sizes then(Sizes other) {
        return SizesDefaults.then(this, other);
    }

    @Override
    public boolean any(Function1 function1) {
        return SizesElementDefaults.any(this, function1);
    }
}
