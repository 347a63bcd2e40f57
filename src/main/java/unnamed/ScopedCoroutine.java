package unnamed;

import kotlin.Unit;

/**
 * Coroutine whose block is only started once the coroutine itself is started.
 */
public final class ScopedCoroutine extends StandaloneCoroutine {
    public final Continuation<Unit> continuation;

    public ScopedCoroutine(CoroutineContext parentContext,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Passing false makes the coroutine lazy. The block is created here but runs only when
        // onStart fires, and never if it is never started.
        super(parentContext, false);
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
