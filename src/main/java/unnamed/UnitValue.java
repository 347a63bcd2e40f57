package unnamed;

import kotlin.Unit;

/** kotlin.Unit's instance under the invented name the code reads (UnitValue.INSTANCE); as a type, use kotlin.Unit. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
