/*
 * Forwards a finished task to a listener on the given executor, unless the task reports o() or m()
 * or zzc has cleared the listener. listener is read and cleared only while holding lock, and the
 * executor runs a gp6 built from this object and the task.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionListener<TResult> implements yx6<TResult>{


    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public it2 listener;

    public TaskCompletionListener(Executor executor, it2 listener) {

        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Static accessors giving other classes the listener and the lock.
     */
    public static it2 getListener(TaskCompletionListener completionListener) {
        return completionListener.listener;
    }

    public static Object getLock(TaskCompletionListener completionListener) {
        return completionListener.lock;
    }

    @Override
    public final void a(wh4<TResult> task) {
        if(task.o()  || task.m()){
            return;
        }else{
            synchronized (lock){
                if(listener == null)
                    return;
            }
            executor.execute(new gp6(this, task));
        }
    }

    @Override
    public final void zzc() {
            synchronized(lock){
                this.listener = null;
            }
    }
}
