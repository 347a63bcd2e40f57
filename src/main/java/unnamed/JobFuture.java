/*
 * Ties an et1 job to a uz3 future. The constructor registers a completion handler with the job,
 * and every future method delegates to the underlying uz3. When the job is cancelled, the future
 * is cancelled. When the job fails in any other way, the future fails with the exception's cause,
 * or with the exception itself if it has no cause. When the job completes normally, the future
 * must already be done, or the handler throws.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class JobFuture<R> implements e72<R> {
    public final et1 job;
    public final uz3<R> future;

    public JobFuture(et1 job2, uz3<R> future2) {
        nr1.g(job2, "job");
        nr1.g(future2, "underlying");
        this.job = job2;
        this.future = future2;
        // Mirrors the job's completion, cancellation or failure into the underlying future.
        final class CompletionHandler extends gy1 implements db1 {
            CompletionHandler() {
                super(1);
            }

            public final void onJobCompleted(Throwable cause) {
                // A normal job end requires complete to have been called earlier; otherwise the
                // handler throws IllegalArgumentException.
                if (cause == null) {
                    if (!JobFuture.getUnderlying(JobFuture.this).isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (cause instanceof CancellationException) {
                    JobFuture.getUnderlying(JobFuture.this).cancel(true);
                } else {
                    uz3 underlying = JobFuture.getUnderlying(JobFuture.this);
                    // For example, a failure whose cause is an IOException fails the future with
                    // that IOException rather than with its wrapper.
                    Throwable cause2 = cause.getCause();
                    underlying.q(cause2 == null ? cause : cause2);
                }
            }

            @Override
            public Object P(Object p1) {
                onJobCompleted((Throwable) p1);
                return hy4.a;
            }
        }
        job2.C0(new CompletionHandler());
    }

    // Creates a fresh underlying future when bit 2 of the mask is set.
    public JobFuture(et1 job, uz3 underlying, int mask, wi0 marker) {
        // For example, mask 2 or 3 discards underlying and uses a fresh uz3.t(), while mask 0
        // keeps the passed future.
        this(job, (mask & 2) != 0 ? uz3.t() : underlying);
    }

    public static final uz3 getUnderlying(JobFuture jobFuture) {
        return jobFuture.future;
    }

    public void a(Runnable listener, Executor executor) {
        this.future.a(listener, executor);
    }

    /**
     * Completing the future before the job ends is what satisfies the handler's check on normal
     * completion.
     */
    public final void complete(R result) {
        this.future.p(result);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    public R get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public boolean isCancelled() {
        return this.future.isCancelled();
    }

    public boolean isDone() {
        return this.future.isDone();
    }
}
