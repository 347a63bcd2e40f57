package unnamed;

/**
 * Compares two {@link j75} values.
 */
public final class LoadStateComparator {

    /**
     * Decides between {@code state} and {@code newTopState} for the given load type.
     *
     * @param state       current value.
     * @param newTopState value to compare with, may be null.
     * @param loadType    load type.
     */
    public static final boolean shouldReload(j75 state, j75 newTopState, p72 loadType) {
        nr1.g(state, "<this>");
        nr1.g(loadType, "loadType");
        // Returns true when newTopState is null, or when it is j75.b and state is j75.a. Returns
        // false when state is j75.b and newTopState is j75.a. Otherwise it returns true if a() or
        // b() differ, or if newTopState.e(loadType) is larger.
        return (newTopState == null) || (newTopState instanceof j75.b && state instanceof j75.a) || ((!(state instanceof j75.b) || !(newTopState instanceof j75.a)) && (state.a() != newTopState.a() || state.b() != newTopState.b() || newTopState.e(loadType) > state.e(loadType)));
    }
}
