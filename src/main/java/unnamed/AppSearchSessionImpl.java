/*
 * Wraps a storage backend in an asynchronous session bound to the app's package and one database.
 * Each public call checks its arguments and that the session is open, then runs the matching
 * private method on the executor and returns its future. Write paths call the backend, set dirty,
 * call C0 with sz2.LITE and then checkpoint(), and record success or failure per item in an sg
 * result instead of failing the whole batch. Every public call except Y and close also queues an
 * optimize pass on the same executor. Stats are built and reported only when a statsListener was
 * supplied.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class AppSearchSessionImpl implements ch  {
    public final Executor executor;
    public final ug backend;
    public final u01 dataHelper;
    public final Context context;
    public final String packageName;
    /**
     * Built from packageName in the constructor and passed to backend.o0 when the stored schema
     * and version are read.
     */
    public final jt packageKey;
    public final String databaseName;
    public final vg statsListener;
    /**
     * Set after writes reach the backend; close() queues the sz2.FULL C0 only while this is true.
     */
    public volatile boolean dirty = false;
    /**
     * Set only by closeInternal when it runs on the executor; the public calls check it before
     * queuing work.
     */
    public volatile boolean closed = false;

    /**
     * Runs on the executor via J0. The builder exists only when statsListener is set, so the null
     * check before reporting also guards the builder.
     */
    private Void setSchemaInternal(String schemaType, cv3 spec) throws tg {
        ok3.a builder;
        if (statsListener != null) {
            builder = new ok3.a(packageName, databaseName);
        } else {
            builder = null;
        }
        backend.O0(packageName, databaseName, schemaType, spec, builder);
        backend.C0(sz2.LITE);
        dirty = true;

        checkpoint();
        if (statsListener != null) {
            statsListener.f(builder.a());
        }

        return null;
    }

    /**
     * Each id in request.a() is removed on its own, so a throwing id is recorded through yg.g and
     * the loop goes on. Example: ids a and b where b throws give a success entry for a and a
     * failure entry for b. Stats are reported per id in finally, even on failure. C0 and
     * checkpoint run once, after the loop.
     */
    private sg removeByIdInternal(mk3 request) throws tg {
        sg.a builder = new sg.a<String, Void>();
        for (String id : request.a()) {
            ok3.a statsBuilder = null;
            if (statsListener != null) {
                statsBuilder = new ok3.a(packageName, databaseName);
            }
            try {
                backend.N0(packageName, databaseName, request.b(), id, statsBuilder);
                builder.e(id, null);
            } catch (Throwable t) {
                builder.d(id, yg.g(t));
            } finally {
                if (statsListener != null) {
                    statsListener.f(statsBuilder.a());
                }
            }
        }
        backend.C0(sz2.LITE);
        dirty = true;

        checkpoint();

        return builder.a();
    }

    /**
     * Same per-item pattern as removal: results are keyed by document.g(), a throwing document
     * becomes a failure entry without stopping the batch, and statsListener, possibly null, goes
     * straight to D0 instead of a builder made here.
     */
    private sg putDocumentsInternal(nd3 request) throws tg {
        sg.a builder = new sg.a<String, Void>();

        for (int i = 0; i < request.a().size(); i++) {
            bd1 document = (bd1) request.a().get(i);
            try {
                backend.D0(packageName, databaseName, document, true, statsListener);
                builder.e(document.g(), null);
            } catch (Throwable t) {
                builder.d(document.g(), yg.g(t));
            }
        }

        backend.C0(sz2.LITE);
        dirty = true;

        checkpoint();

            return builder.a();
    }

    /**
     * Applies request.d() through backend.T0 and migrates documents when needed. With no entries
     * in request.b(), or when ns3.b finds no types to handle, a single T0 call is made through
     * queryInternal. Otherwise the migration path below runs. When stats are enabled, latency from
     * startTimeMillis is attached to the oz3 stats.
     */
    private lz3 getInternal(jz3 request)
            throws IOException, tg {
        long startTimeMillis = SystemClock.elapsedRealtime();
        List<q75> allowedVisibilityDocuments = q75.F(request);

        oz3.a sStatsBuilder = null;
        if (statsListener != null) {
            sStatsBuilder = new oz3.a(packageName, databaseName);
        }

        Map<String, gg2> services = request.b();

        if (services.size() == 0) {
            lz3 response = queryInternal(request, allowedVisibilityDocuments,
                    sStatsBuilder);

            checkpoint();

            if (sStatsBuilder != null) {
                sStatsBuilder.i((int) (SystemClock.elapsedRealtime() - startTimeMillis));
                statsListener.e(sStatsBuilder.a());
            }
            return response;
        }

        // ns3.b combines the stored data from o0 with services and both versions into
        // currentSchemaTypes; an empty map skips migration.
        ce1 previousSchemaAndCommit = backend.o0(
                packageName, databaseName, packageKey);
        int currentVersion = previousSchemaAndCommit.b();
        int newVersion = request.h();
        Map<String, gg2> currentSchemaTypes = ns3.b(
                previousSchemaAndCommit.a(), services, currentVersion, newVersion);

        if (currentSchemaTypes.size() == 0) {
            lz3 response = queryInternal(request, allowedVisibilityDocuments,
                    sStatsBuilder);

            if (sStatsBuilder != null) {
                sStatsBuilder.i((int) (SystemClock.elapsedRealtime() - startTimeMillis));
                statsListener.e(sStatsBuilder.a());
            }
            return response;
        }

        // The first T0 attempt passes false as its fifth argument, and ns3.a receives its result
        // together with the type names before migrationUtil.b runs.
        long originalBackendCallStartTimeMillis = SystemClock.elapsedRealtime();
        yq1 setSchemaResult = backend.T0(packageName, databaseName, new ArrayList<>(request.d()),
                allowedVisibilityDocuments, false, request.h(),
                sStatsBuilder);
        long originalBackendCallEndTimeMillis = SystemClock.elapsedRealtime();

        ns3.a(setSchemaResult, currentSchemaTypes.keySet());

        ms3.a sMigrationStatsBuilder = null;
        if (sStatsBuilder != null) {
            sMigrationStatsBuilder = new ms3.a();
        }

        // try-with-resources closes the xg helper even when migration or the retry throws.
        try (xg migrationUtil = new xg(backend, packageName, databaseName, request.d())) {
            migrationUtil.b(
                    currentSchemaTypes, currentVersion, newVersion, sMigrationStatsBuilder);

            long migrateCallEndLatencyMillis = SystemClock.elapsedRealtime();
            // An unsuccessful first attempt is retried with the fifth argument true, after
            // migrationUtil.b has run. A second failure throws tg with code 2 and
            // setSchemaResult.a().
            if (!setSchemaResult.c()) {
                setSchemaResult = backend.T0(
                        packageName,
                        databaseName,
                        new ArrayList<>(request.d()),
                        allowedVisibilityDocuments,
                        true,
                        request.h(),
                        sStatsBuilder);
                if (!setSchemaResult.c()) {
                    throw new tg(2, setSchemaResult.a());
                }
            }

            // Built from the successful T0 result with the type names added through e, then
            // finished by migrationUtil.c.
            lz3.a responseBuilder = setSchemaResult.b().e()
                    .e(currentSchemaTypes.keySet());

            dirty = true;
            long saveDocumentsStartTimeMillis = SystemClock.elapsedRealtime();
            lz3 response = migrationUtil.c(
                    responseBuilder, sMigrationStatsBuilder);

            checkpoint();

            // Splits latency into phases from the timestamps. Example: start 0, first T0 from 5 to
            // 25, migration done at 40, save start 42, end 60 give c=5, b=20, e=15, h=2, f=18 and
            // a total of 60.
            if (sMigrationStatsBuilder != null) {
                long endTimeMillis = SystemClock.elapsedRealtime();
                sMigrationStatsBuilder
                        .f((int) (endTimeMillis - saveDocumentsStartTimeMillis))
                        .c((int) (originalBackendCallStartTimeMillis - startTimeMillis))
                        .b((int) (originalBackendCallEndTimeMillis
                                - originalBackendCallStartTimeMillis))
                        .e((int) (migrateCallEndLatencyMillis
                                - originalBackendCallEndTimeMillis))
                        .h((int) (saveDocumentsStartTimeMillis
                                - migrateCallEndLatencyMillis));
                sStatsBuilder.g(sMigrationStatsBuilder.a())
                        .i((int) (endTimeMillis - startTimeMillis));
                statsListener.e(sStatsBuilder.a());
            }
            return response;
        }
    }

    /**
     * One T0 call whose fifth argument comes from request.i(). Success sets dirty and returns the
     * result's b(); failure throws tg with code 7. The caller does any checkpointing.
     */
    public final lz3 queryInternal(jz3 request, List<q75> allowedVisibilityDocuments, oz3.a builder) throws tg {
        yq1 setSchemaResult = backend.T0(packageName, databaseName, new ArrayList<>(request.d()),
                allowedVisibilityDocuments, request.i(), request.h(),
                builder);
        if (setSchemaResult.c()) {
            dirty = true;
            return setSchemaResult.b();
        } else {
            throw new tg(7, setSchemaResult.a());
        }
    }

    /**
     * x73.f is applied to each required argument. statsListener is stored as given; null turns off
     * every stats path. packageName is read from the context, so the backend calls here name that
     * package.
     */
    public AppSearchSessionImpl(ug backend, Executor executor, u01 dataHelper, Context context, String databaseName, vg statsListener) {
        this.backend = x73.f(backend);
        this.executor = x73.f(executor);
        this.dataHelper = x73.f(dataHelper);
        this.context = x73.f(context);
        this.databaseName = x73.f(databaseName);
        this.statsListener = statsListener;
        this.packageName = this.context.getPackageName();
        this.packageKey = new jt(packageName);
    }

    public final void checkpoint()  {
        backend.y();
    }
    /**
     * Wraps the callable in a future via gc1.b on the session executor; every private read and
     * write method in this class runs this way.
     */
    public final <T> e72<T> executeAsync (Callable<T> callable) {
        return gc1.b (executor, callable);
    }

    /**
     * Nothing is queued for a session that never wrote or is already closed. Calls made before the
     * queued closeInternal runs still pass the closed check.
     */
    @Override
    public void close() {
        if (dirty && !closed) {
            gc1.b(executor, () -> closeInternal());
        }
    }

    @Override
    public e72<lz3> S(final jz3 request) {
        x73.f(request);
        x73.h(!closed, "AppSearchSession has already been closed");
        e72<lz3> future = executeAsync(() -> getInternal(request));
        // The optimize pass is queued on the same executor after the main task.
        scheduleOptimize();
        return future;
    }

    @Override
    public e72<Void> J0(String schemaType, cv3 searchSpec) {
        x73.f( schemaType);
        x73.f( searchSpec);
        x73.h(!closed, "AppSearchSession has already been closed");
        e72<Void> future = executeAsync(() -> {
            return setSchemaInternal(schemaType, searchSpec);
        });

        scheduleOptimize();
        return future;
    }

    @Override
    public e72<sg<String, Void>> z0(nd3 request) {
        x73.f(request);
        x73.h(!closed, "AppSearchSession has already been closed");
        e72<sg<String, Void>> result =
                executeAsync(() ->  { return putDocumentsInternal(request); });
        // The batch size becomes the threshold for the conditional optimize.
        scheduleOptimizeWithThreshold(request.a().size());
        return result;
    }

    @Override
    public iu3 Y(String queryExpression, cv3 searchSpec) {
        x73.f(queryExpression);
        x73.f(searchSpec);
        x73.h(!closed, "AppSearchSession has already been closed");
        // Builds an nu3 from the session's backend, executor and stats listener; no optimize is
        // queued here.
        return new nu3(backend, executor, packageName, databaseName, queryExpression,
                searchSpec, statsListener);
    }
    @Override
    public e72<sg<String, Void>> s(mk3 request) {
        x73.f(request);
        x73.h(!closed, "AppSearchSession has already been closed");
        e72<sg<String, Void>> result =
                executeAsync(() ->  { return removeByIdInternal(request); });
        scheduleOptimizeWithThreshold(request.a().size());
        return result;
    }

    public final void scheduleOptimize() {
    executor.execute( () -> {
            optimize();
        });
}

    public final void scheduleOptimizeWithThreshold(final int documentsSinceOptimize) {
        executor.execute( () -> {
            optimizeWithThreshold(documentsSinceOptimize);
        });
    }

    /**
     * A tg from backend.j is logged and swallowed, so the caller's future is never affected. Stats
     * are reported only when the builder exists and the built stats' a() is positive.
     */
    private void optimizeWithThreshold(int thresholdNumOfDocs) {
        long totalLatencyStartTime = SystemClock.elapsedRealtime();
        vu2.a optimizeStatsBuilder = null;
        try {
            if (statsListener != null) {
                optimizeStatsBuilder = new vu2.a();
            }
            backend.j(thresholdNumOfDocs, optimizeStatsBuilder);
        } catch (tg e) {
            Log.w("AppSearchSessionImpl", "Error occurred when check for optimize", e);
        } finally {
            if (optimizeStatsBuilder != null) {
                int lantencyMillis = (int) (SystemClock.elapsedRealtime() - totalLatencyStartTime);
                vu2 oStats = optimizeStatsBuilder.l(lantencyMillis).a();
                if (statsListener != null && oStats.a() > 0) {
                    statsListener.a(oStats);
                }
            }
        }
    }

    /**
     * Same as optimizeWithThreshold, but calls backend.l with no document count.
     */
    private void optimize() {
        long totalLatencyStartTime = SystemClock.elapsedRealtime();
        vu2.a optimizeStatsBuilder = null;
        try {
            if (statsListener != null) {
                optimizeStatsBuilder = new vu2.a();
            }
            backend.l(optimizeStatsBuilder);
        } catch (tg e) {
            Log.w("AppSearchSessionImpl", "Error occurred when check for optimize", e);
        } finally {
            if (optimizeStatsBuilder != null) {
                int lantencyMillis = (int) (SystemClock.elapsedRealtime() - totalLatencyStartTime);
                vu2 oStats = optimizeStatsBuilder.l(lantencyMillis).a();
                if (statsListener != null && oStats.a() > 0) {
                    statsListener.a(oStats);
                }
            }
        }
    }

    /**
     * If the FULL C0 throws, closed stays false.
     */
    private Object closeInternal() throws tg {
        backend.C0(sz2.FULL);
        closed = true;
        return null;
    }
}
