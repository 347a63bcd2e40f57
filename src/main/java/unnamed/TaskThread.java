/*
 * A thread that, once started, passes its message to a new TaskRunner. The taskGroup argument is
 * not kept.
 */
package unnamed;

public final class TaskThread extends Thread {

    public final String message;

    public TaskThread(final TaskGroup taskGroup, final String message) {
        super();
        this.message = message;
    }

    @Override
    public final void run() {
        (new TaskRunner(null)).execute(this.message);
    }
}
