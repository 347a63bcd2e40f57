/*
 * Starts at most one background StartupTask thread per starter. The shared instance is created on
 * first request, and the started flag lets only the first startBackgroundTask call launch a
 * thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundStarter {

    public static BackgroundStarter instance = null;
    /**
     * Set from false to true by the first start and never reset.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public static BackgroundStarter getInstance() {
        if (instance == null) {
            instance = new BackgroundStarter();
        }
        return instance;
    }

    /**
     * Returns the new thread, or null on every later call; compareAndSet lets one caller win even
     * when several race.
     */
    public final Thread startBackgroundTask(final Context context, final String text) {
        if (!started.compareAndSet(false, true)) {
            return null; // already started
        }

        Thread thread = new Thread(new StartupTask(this, context, text));
        thread.start();
        return thread;
    }
}
