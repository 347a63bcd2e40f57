/*
 * Adapts a send channel into a flow collector: each emitted value is passed to the channel's send
 * with the caller's continuation, so emit suspends whenever send suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter<T> implements FlowCollector<T> {
    public final SendChannel<T> delegate;

    public FlowCollectorAdapter(SendChannel<? super T> delegate) {
        this.delegate = (SendChannel<T>) delegate;
    }

    // Passes the suspension marker through, otherwise completes with Unit.
    @Override
    public Object emit(T t, Continuation<? super Unit> continuation) {
        Object result = this.delegate.send(t, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
