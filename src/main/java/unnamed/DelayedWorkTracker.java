/*
 * Holds at most one pending delayed runnable per work id, using a map keyed by that id. When a
 * runnable fires, it passes the work item to the scheduler. Scheduling again or unscheduling
 * cancels the earlier runnable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler processor;
    public final Map<String, Runnable> runnables;
    public final DelayedRunner runnableScheduler;

    public DelayedWorkTracker(WorkScheduler processor, DelayedRunner runnableScheduler) {
        this.processor = processor;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }

    // Replaces any pending run of the same work with one due at its next run time.
    public void schedule(final WorkItem workItem) {
        // Removing the old runnable before cancelling it means a rescheduled id never has two
        // runnables pending.
        Runnable runnableRemove = this.runnables.remove(workItem.id);
        if (runnableRemove != null) {
            this.runnableScheduler.cancel(runnableRemove);
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                WorkLogger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workItem.id));
                DelayedWorkTracker.this.processor.schedule(workItem);
            }
        };
        // The entry stays in the map after the runnable runs, until the same id is scheduled again
        // or unscheduled.
        this.runnables.put(workItem.id, runnable);
        // The delay is the next run time minus the current wall-clock time. For example, a run
        // time 5000 ms from now gives a delay of 5000.
        this.runnableScheduler.scheduleWithDelay(workItem.nextRunTime() - System.currentTimeMillis(), runnable);
    }

    public void unschedule(String str) {
        // An unknown id finds no runnable, and the call changes nothing.
        Runnable runnableRemove = this.runnables.remove(str);
        if (runnableRemove != null) {
            this.runnableScheduler.cancel(runnableRemove);
        }
    }
}
