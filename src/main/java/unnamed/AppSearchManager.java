/*
 * Opens one shared local AppSearch storage and hands out sessions over it. initAsync runs
 * initInstance on the options' executor through gc1.b. initInstance gets or creates the singleton
 * manager, then builds a fresh bv3 session that shares mStorage. The constructor opens storage in
 * an appsearch folder under the app's files directory, reports init timing when a callback is
 * given, and queues optimizeIfNeeded on the executor. Only the first successful getInstance call's
 * context, executor and callback shape the manager; later options still reach createSession.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Central access point for AppSearch based on local storage.
 */
public class AppSearchManager {
    /**
     * Shared cached thread pool that InitOptions.Builder.build uses when no executor was set.
     */
    public static final Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Volatile, so the unlocked first check in getInstance sees a fully constructed manager.
     */
    public static volatile AppSearchManager INSTANCE;
    public final ug mStorage;

    public static e72<ch> initAsync(
            InitOptions options) {
        x73.f(options);
        return gc1.b(options.mExecutor, () -> initInstance(options));
    }

    public AppSearchManager(
            Context context,
            Executor executor,
            vg callback) throws tg {
        x73.f(context);

        File appSearchDir = new File(context.getFilesDir(), "appsearch");

        // elapsedRealtime is a monotonic clock, so the measured duration is not thrown off by
        // wall-clock changes; the difference is cast to int milliseconds.
        long currentTimeMillis = SystemClock.elapsedRealtime();
        sn1.a initStatsBuilder = null;
        // The stats builder exists exactly when a callback exists, and the later callback check
        // relies on that to avoid a null builder.
        if (callback != null) {
            initStatsBuilder = new sn1.a();
        }
        ug.V0();
        mStorage = ug.x(appSearchDir, new ry4(), initStatsBuilder, new dt1(), null);
        if (callback != null) {
            initStatsBuilder.r(
                    (int) (SystemClock.elapsedRealtime() - currentTimeMillis));
            callback.c(initStatsBuilder.a());
        }
        // Runs only after storage is open; whether the constructor waits for it depends on the
        // executor passed in.
        executor.execute(() -> this.optimizeIfNeeded(callback));
    }

    public static AppSearchManager getInstance(
            Context context,
            Executor executor,
            vg initCallback) throws tg {
        x73.f(context);

        // Double-checked locking: the second check under the lock stops two racing callers from
        // building two managers. If the constructor throws tg, INSTANCE stays null and a later
        // call tries again.
        if (AppSearchManager.INSTANCE == null) {
            synchronized (AppSearchManager.class) {
                if (AppSearchManager.INSTANCE == null) {
                    AppSearchManager.INSTANCE =
                            new AppSearchManager(context, executor, initCallback);
                }
            }
        }
        return AppSearchManager.INSTANCE;
    }

    public static ch initInstance(
            InitOptions options) throws tg {
        AppSearchManager manager = AppSearchManager.getInstance(
                options.mContext, options.mExecutor, options.mCallback);
        return manager.createSession(options);
    }

    /**
     * Each call creates a new bv3 session, and every session shares the one mStorage.
     */
    public final ch createSession(
            InitOptions options) {
        return new bv3(mStorage, options.mExecutor, new h6(), options.mContext,
                options.mDatabaseName, options.mCallback);
    }

    private void optimizeIfNeeded(vg callback) {
        long optimizeStartTimeMillis = SystemClock.elapsedRealtime();
        vu2.a builder = null;
        try {
            if (callback != null) {
                builder = new vu2.a();
            }
            // A tg from this storage call is only logged, and the finally block still reports
            // stats.
            mStorage.l(builder);
        } catch (tg e) {
            Log.w("AppSearchLocalStorage", "Error occurred when check for optimize", e);
        } finally {
            if (builder != null) {
                vu2 optimizeStats =
                        builder.l(
                                        (int)
                                                (SystemClock.elapsedRealtime()
                                                        - optimizeStartTimeMillis))
                                .a();
                // Stats reach callback.a only when optimizeStats.a() is positive; a value of 0
                // sends nothing.
                if (callback != null && optimizeStats.a() > 0) {
                    callback.a(
                            builder.a());
                }
            }
        }
    }

    /**
     * The parameters used to create a session.
     */
    public static final class InitOptions {
        public final Context mContext;
        public final String mDatabaseName;
        public final Executor mExecutor;
        public final vg mCallback;

        /**
         * mCallback may be null; the other three values go through x73.f first.
         */
        public InitOptions(Context context, String databaseName, Executor executor,
                           vg callback) {
            mContext = x73.f(context);
            mDatabaseName = x73.f(databaseName);
            mExecutor = x73.f(executor);
            mCallback = callback;
        }

        /**
         * Builder for {@link  InitOptions} object
         */
        public static final class Builder {
            public final Context mContext;
            public final String mDatabaseName;
            public Executor mExecutor;
            public vg mCallback;

            /**
             * Creates a {@link  InitOptions.Builder}
             *
             * @param context      The context used to create the session.
             * @param databaseName The name of the database.
             */
            public Builder(Context context, String databaseName) {
                mContext = x73.f(context);
                x73.f(databaseName);
                // A name such as "a/b" throws IllegalArgumentException. A null name cannot get
                // past this point and fails at contains if not earlier.
                if (databaseName.contains("/")) {
                    throw new IllegalArgumentException("Database name cannot contain '/'");
                }
                mDatabaseName = databaseName;
            }

            /**
             * @return An immutable {@link  InitOptions} object.
             */
            public InitOptions build() {
                // Writes the builder's own field, so later build calls on the same builder also
                // use the shared pool.
                if (mExecutor == null) {
                    mExecutor = DEFAULT_EXECUTOR;
                }
                return new InitOptions(mContext, mDatabaseName, mExecutor, mCallback);
            }
        }
    }
}
