/*
 * Cancel handler that, when cancelled, resumes the held continuation with the value of
 * getException().
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends CancelHandler {
    public final CancellableContinuation2<?> continuation;

    public ResumeOnCancel(CancellableContinuation2<?> continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        // The cause is cast and handed on, but onCancel resumes with getException(), not with this
        // cause.
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancel(Throwable cause) {
        CancellableContinuation2<?> continuation = this.continuation;
        // The token from tryResume is passed straight to completeResume, so the two calls must
        // stay paired.
        continuation.completeResume(continuation.tryResume(getException()));
    }
}
