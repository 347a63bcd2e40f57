/*
 * FutureTask that orders itself against other tasks. Each constructor draws the next index from
 * TaskExecutor's shared counter. compareTo orders tasks by the prioritized flag and then by that
 * index. setException logs a failure under the task's name through the executor's service logger
 * before completing the future exceptionally.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final TaskExecutor executor;
    public final long index;
    public final String name;
    public final boolean prioritized;

    public PrioritizedFutureTask(final TaskExecutor executor, final Runnable runnable, final boolean prioritized, final String name) {
        // Wrapping the Runnable with a null result makes get() return null once the task completes
        // normally.
        super(runnable, null);
        this.executor = executor;
        v73.j(name);
        index = TaskExecutor.getTaskCounter().getAndIncrement();
        this.name = name;
        this.prioritized = prioritized;
        // Reaching Long.MAX_VALUE is only logged; the task is still built with that index.
        if (index == Long.MAX_VALUE) {
            executor.service.getLogger().error().log("Tasks index overflow");
        }
    }

    // The given name is ignored; callable tasks always use a fixed label.
    public PrioritizedFutureTask(final TaskExecutor executor, final Callable callable, final boolean prioritized, final String name) {
        super(callable);
        this.executor = executor;
        v73.j("Task exception on worker thread");
        index = TaskExecutor.getTaskCounter().getAndIncrement();
        this.name = "Task exception on worker thread";
        this.prioritized = prioritized;
        if (index == Long.MAX_VALUE) {
            executor.service.getLogger().error().log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(final Object o) {
        final PrioritizedFutureTask prioritizedFutureTask = (PrioritizedFutureTask) o;
        // Prioritized tasks come first, then tasks are ordered by creation index.
        if (prioritized != prioritizedFutureTask.prioritized) {
            // Example: a prioritized task with index 9 sorts before a non-prioritized task with
            // index 2.
            return prioritized ? -1 : 1;
        }
        if (index < prioritizedFutureTask.index) {
            return -1;
        }
        if (index > prioritizedFutureTask.index) {
            return 1;
        }
        // A tie in index is logged as a warning and reported as equal ordering.
        this.executor.service.getLogger().warn().logWithValue("Two tasks share the same index. index", index);
        return 0;
    }

    @Override
    public final void setException(final Throwable t) {
        this.executor.service.getLogger().error().logWithValue(name, t);
        super.setException(t);
    }
}
