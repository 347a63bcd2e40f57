/*
 * Holds a FlowSink and a producer block. When called back with a Throwable, it handles it as a
 * cancellation, and if the channel is closed for send it asks getScope() to startProduce with the
 * same channel and block.
 */
package unnamed;

public final class ProduceCoroutine<T, R> extends AbstractCoroutine {
    public final FlowSink<R> channel;
    public final Function2<T, Continuation<? super R>, Object> block;

    public ProduceCoroutine(FlowSink<? super R> flowSink, Function2<? super T, ? super Continuation<? super R>, ? extends Object> function2) {
        this.channel = (FlowSink<R>) flowSink;
        this.block = (Function2<T, Continuation<? super R>, Object>) (Function2) function2;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Throwable, and null passes through to onCancellation.
        onCancellation((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancellation(Throwable th) {
        if (this.channel.isClosedForSend()) {
            getScope().startProduce(this.channel, this.block);
        }
    }
}
