package unnamed;

/**
 * Pairs a lock with a state; getState returns null until set.
 */
public final class StateHolder2 {
    public final AsyncLock mutex = AsyncLocks.createLock$default(false, 1, null);
    public final MutableState state = MutableStateKt.mutableStateOf$default(null, null, 2, null);

    public final StateValue getState() {
        return (StateValue) state.getValue();
    }
}
