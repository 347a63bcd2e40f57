/*
 * Pairs an unlocked coroutine mutex with a snapshot state that starts null and uses structural
 * equality; getState casts the current value to StateValue.
 */
package unnamed;

public final class StateHolder2 {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final androidx.compose.runtime.MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final StateValue getState() {
        return (StateValue) state.getValue();
    }
}
