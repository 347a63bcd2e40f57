/*
 * A deferred result built on JobSupport and linked to a parent job when constructed. complete
 * hands the value to makeCompleting. completeExceptionally wraps the throwable in a Failure first.
 * getCompleted, await and runWith read the outcome back through the base class's internal helpers.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CompletableDeferredImpl<T> extends JobSupport implements CompletableDeferred<T>, ScopedRunner<T>
{

    public CompletableDeferredImpl(final Job parent) {
        super(true);
        this.initParentJob(parent);
    }

    @Override
    public boolean complete(final T t) {
        return this.makeCompleting(t);
    }

    @Override
    public boolean completeExceptionally(final Throwable t) {
        return this.makeCompleting(new Failure(t, false, 2, null));
    }

    /**
     * Reports active only while the deferred has not yet completed or been cancelled.
     */
    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public T getCompleted() {
        return (T)this.getCompletedInternal();
    }

    @Override
    public <R> void runWith(final FlowSink<? super R> flowSink, final Function2<? super T, ? super Continuation<? super R>, ?> function2) {
        this.registerSelectClause1Internal(flowSink, function2);
    }

    @Override
    public Object await(final Continuation<? super T> continuation) {
        // Whatever awaitInternal returns is passed back unchanged; the call on the next line does
        // not affect it.
        final Object i = this.awaitInternal((Continuation)continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return i;
    }
}
