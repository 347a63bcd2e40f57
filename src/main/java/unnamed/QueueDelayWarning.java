/*
 * Watchdog hook that logs a warning through the monitor of the scheduler's owner when tasks have
 * waited in the queue too long.
 */
package unnamed;

public final class QueueDelayWarning extends QueueWatchdog {
  public final TaskScheduler scheduler;

  public QueueDelayWarning(TaskScheduler taskScheduler, WorkerHost workerHost) {
    super(workerHost);
    this.scheduler = taskScheduler;
  }

  @Override // unnamed.QueueWatchdog
  public final void reportLongQueue() {
    this.scheduler.owner.getMonitor().warning().log("Tasks have been queued for a long time");
  }
}
