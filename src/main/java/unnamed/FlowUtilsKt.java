/*
 * Helpers for state flows: two marker symbols, a factory that stores a null initial value as a
 * surrogate, and a buffer step that returns the state flow itself when the requested buffering
 * would add nothing.
 */
package unnamed;

public final class FlowUtilsKt {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    public static final <T> MutableStateFlow<T> MutableStateFlow(T value) {
        // null values are stored as a surrogate
        return new StateFlowImpl<>(value == null ? NullSurrogateKt.NULL : value);
    }

    public static final Symbol getNone() {
        return NONE;
    }

    public static final Symbol getPending() {
        return PENDING;
    }

    @SuppressWarnings("unchecked")
    public static final <T> Flow<T> withBuffer(StateFlow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // these buffer settings need no extra buffering of the state flow
        boolean keepsFlow = true;
        // Only capacity 0, 1 or -2 keeps keepsFlow true; e.g. capacity 1 with DROP_OLDEST returns
        // the flow itself, while capacity 5 or -1 is fused.
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
            keepsFlow = false;
        }
        if (keepsFlow && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return (Flow<T>) flow;
        }
        return SharedFlowKt.fuseSharedFlow(flow, context, capacity, onBufferOverflow);
    }
}
