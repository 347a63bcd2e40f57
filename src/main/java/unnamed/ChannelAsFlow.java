/*
 * Adapts a ReceiveChannel into a ChannelFlow. When capacity is -3, which the defaulting
 * constructor and dropChannelOperators choose, collect drains the channel straight into the
 * collector and produceImpl returns the channel itself. Any other capacity defers to ChannelFlow's
 * buffering, and collectTo then pumps the channel into a producer scope. When consume is set, the
 * consumed flag is flipped atomically by consumeOnce, so the flow can be collected or produced
 * only once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelAsFlow<T> extends ChannelFlow<T> {
    /**
     * Lock-free updater over the volatile consumed field, used by getAndSet; the name string must
     * match the declared field.
     */
    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed");
    public final ReceiveChannel<T> channel;
    public final boolean consume;

    /**
     * Stays 0 until a consuming flow is first collected or produced, then stays 1.
     */
    private volatile int consumed;

    public ChannelAsFlow(ReceiveChannel<? extends T> channel, boolean consume, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.channel = (ReceiveChannel<T>) channel;
        this.consume = consume;
        this.consumed = 0;
    }

    public ChannelAsFlow(ReceiveChannel receiveChannel, boolean consume, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int mask, DefaultConstructorMarker constructorMarker) {
        // Kotlin default-argument bridge: bit 4 picks an empty context, bit 8 capacity -3 and bit
        // 16 SUSPEND overflow; mask 28 (4+8+16) applies all three.
        this(receiveChannel, consume, (mask & 4) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 8) != 0 ? -3 : capacity, (mask & 16) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    // A consuming flow may only be collected once.
    public final void consumeOnce() {
        // getAndSet runs only when consume is true, so non-consuming flows are never marked and
        // can be collected many times; a second call on a consuming flow reads 1 and throws.
        if (this.consume && (CONSUMED_UPDATER.getAndSet(this, 1) != 0)) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
        }
    }

    @Override // unnamed.ChannelFlow, unnamed.Flow
    public Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        // Capacity -3 means no buffer was requested, so no producer is launched and elements go
        // directly to the collector.
        if (this.capacity == -3) {
            consumeOnce();
            Object result = ChannelFlowsKt.emitAllImpl(flowCollector, this.channel, this.consume, continuation);
            // The suspension marker is passed up so the caller resumes later; any other completion
            // is reported as Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        Object result = super.collect(flowCollector, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // unnamed.ChannelFlow
    public String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override // unnamed.ChannelFlow
    public Object collectTo(ProducerScope<? super T> producerScope, Continuation<? super Unit> continuation) {
        // Wraps the producer scope as a collector so the same emitAllImpl loop forwards each
        // element; collectTo itself does not call consumeOnce.
        Object result = ChannelFlowsKt.emitAllImpl(new FlowCollectorAdapter<>(producerScope), this.channel, this.consume, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // unnamed.ChannelFlow
    public ChannelFlow<T> create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // The copy keeps the channel and consume flag, but its own consumed flag starts at 0.
        return new ChannelAsFlow<>(this.channel, this.consume, coroutineContext, capacity, bufferOverflow);
    }

    @Override // unnamed.ChannelFlow
    public Flow<T> dropChannelOperators() {
        // Mask 28 resets context, capacity and overflow to their defaults, giving a direct
        // capacity -3 flow over the same channel.
        return new ChannelAsFlow(this.channel, this.consume, (CoroutineContext) null, 0, (BufferOverflow) null, 28, (DefaultConstructorMarker) null);
    }

    @Override // unnamed.ChannelFlow
    public ReceiveChannel<T> produceImpl(CoroutineScope coroutineScope) {
        consumeOnce();
        // With capacity -3 no new coroutine is started; otherwise ChannelFlow builds the producer.
        return this.capacity == -3 ? this.channel : super.produceImpl(coroutineScope);
    }
}
