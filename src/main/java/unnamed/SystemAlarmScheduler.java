/*
 * Scheduler that hands work to an Android service: for each WorkSpec, e() logs the id and starts
 * the service with the Intent that androidx.work's systemalarm a.f builds for that id. d() starts
 * the service with the Intent from a.g for the given string. a() returns true.
 */
package unnamed;

import android.content.Context;

public class SystemAlarmScheduler implements Scheduler {
    public static final String TAG = Logger.f("SystemAlarmScheduler");
    public final Context mContext;

    public SystemAlarmScheduler(Context context) {
        // Keeps the application context, so the scheduler outlives any Activity or Service context
        // passed in without holding it.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public boolean a() {
        return true;
    }

    public final void scheduleWork(WorkSpec workSpec) {
        Logger.c().a(TAG, String.format("Scheduling work with workSpecId %s", new Object[]{workSpec.a}));
        this.mContext.startService(androidx.work.impl.background.systemalarm.a.f(this.mContext, workSpec.a));
    }

    @Override
    public void d(String str) {
        this.mContext.startService(androidx.work.impl.background.systemalarm.a.g(this.mContext, str));
    }

    @Override
    public void e(WorkSpec... workSpecArr) {
        // Specs are scheduled one at a time in array order, and an empty array starts nothing.
        for (WorkSpec workSpec : workSpecArr) {
            scheduleWork(workSpec);
        }
    }
}
