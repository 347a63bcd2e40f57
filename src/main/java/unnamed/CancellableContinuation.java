package unnamed;

/** Cancellable continuation */
public interface CancellableContinuation<T> extends ee0<T> {

    /** Resumes this continuation with the given value; {@code onCancellation} is called if it is cancelled. */
    public void resumeWithCancellation(T resumeValue, db1<? super Throwable, hy4> onCancellation);

    /** Tries to resume this continuation with the given value and cancellation handler. */
    public Object tryResumeWithCancellation(T resumeValue, Object makeCancelHandler, db1<? super Throwable, hy4> onCancellation);

    /** Cancels the continuation. */
    public boolean cancel(Throwable cause);

    /** Tries to resume this continuation with the given exception. */
    public Object tryResumeWithException(Throwable exception);

    public boolean isActive();

    public boolean isCompleted();

    final class DefaultImpls {
        public static boolean cancelWithDefaults(CancellableContinuation cancellableContinuation, Throwable cause, int n, Object tmp) {
            if ((n & 1) != 0)
                cause = (Throwable)null;
            if (tmp != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            return cancellableContinuation.cancel(cause);
        }

        public static Object tryResumeWithDefaults(CancellableContinuation cancellableContinuation, Object value, Object idempotent, int n, Object tmp) {
            if ((n & 2) != 0)
                idempotent = (Object)null;
            if (tmp != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryResume");
            return cancellableContinuation.tryResume(value, idempotent);
        }
    }

    /** Tries to resume this continuation with the given value. */
    public Object tryResume(T resumeValue, Object idempotent);

    /**
     * Completes the operation that was previously started by [tryResume]
     * and was passed the resume [token].
     */
    public void completeResume(Object token);

    /** Registers a [handler] to be called if this continuation is cancelled. */
    public void invokeOnCancellation(db1<? super Throwable, hy4> handler);

    public void dispatchResume(TaskDispatcher taskDispatcher, T resumeValue);

}
