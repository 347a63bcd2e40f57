/*
 * Continuation adapter: when notified with a task through a(wh4), it schedules a new w16 built
 * from itself and that task on the executor it was given. The continuation and the completion
 * source are exposed to other classes through static accessors that take the instance as an
 * argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements yx6<TResult> {
    public final Executor executor;
    public final fe0<TResult, TContinuationResult> continuation;
    public final rz6<TContinuationResult> taskCompletionSource;

    public ContinuationTask(Executor executor, fe0<TResult, TContinuationResult> continuation, rz6<TContinuationResult> taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    /**
     * Static form of a getter, usable by code that holds only a raw ContinuationTask.
     */
    public static fe0 getContinuation(ContinuationTask task) {
        return task.continuation;
    }

    public static rz6 getTaskCompletionSource(ContinuationTask task) {
        return task.taskCompletionSource;
    }

    @Override
    public final void a(wh4<TResult> task) {
        // Nothing runs on the calling thread. The continuation is not invoked here, only handed
        // off inside w16.
        executor.execute(new w16(this, task));
    }

    @Override
    public final void zzc() {
        // Every call throws, so this notification path is not supported by this type.
        throw new UnsupportedOperationException();
    }

}
