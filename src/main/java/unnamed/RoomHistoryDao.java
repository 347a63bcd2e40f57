/*
 * Room data access over three tables: hst, prc and gld. The constructor compiles every insert,
 * update, delete and clear statement once against the given database, and the methods reuse them.
 * The blocking insert wraps one adapter call in a begin/success/end transaction. Suspending calls
 * hand a Callable to CoroutinesRoom, which runs it and resumes the continuation.
 * observeLatestEntitlement returns a Flow that re-runs its query after gld changes. Reads of gld
 * map the sit and id columns into a CharacterDetailProgress.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RoomHistoryDao implements EntitlementsDao {
    /**
     * Every adapter, shared statement and query below is bound to this one database, so they all
     * share its transactions.
     */
    public final RoomDatabase database;
    /**
     * Each insert adapter binds one entity per execution. The two gld inserts differ only in
     * conflict policy: REPLACE overwrites a conflicting row, and IGNORE keeps the existing row and
     * skips the new one.
     */
    public final EntityInsertionAdapter<HistoryEntity> tokenInsertAdapter;
    public final EntityInsertionAdapter<CharacterDetailProgress> gldInsertAdapter;
    public final EntityInsertionAdapter<PrcEntity> prcInsertAdapter;
    public final EntityInsertionAdapter<CharacterDetailProgress> gldInsertIgnoreAdapter;
    public final EntityDeletionOrUpdateAdapter<PrcEntity> prcDeleteAdapter;
    public final EntityDeletionOrUpdateAdapter<CharacterDetailProgress> gldUpdateAdapter;
    public final EntityDeletionOrUpdateAdapter<PrcEntity> prcUpdateAdapter;
    /**
     * These statements take no arguments and each empties a whole table. Callers acquire one
     * before use and release it afterwards so the compiled statement can be reused.
     */
    public final SharedSQLiteStatement clearHstQuery;
    public final SharedSQLiteStatement clearPrcQuery;
    public final SharedSQLiteStatement clearGldQuery;

    public RoomHistoryDao(RoomDatabase database) {
        this.database = database;
        this.tokenInsertAdapter = new EntityInsertionAdapter<HistoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `hst` (`token`,`evsa`,`status`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity entity) {
                // Nullable text columns bind SQL NULL explicitly because bindString does not
                // accept null.
                if (entity.getToken() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getToken());
                }
                if (entity.getEvsa() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEvsa());
                }
                // Placeholders follow the column list token, evsa, status, so status goes to slot
                // 3.
                statement.bindLong(3, entity.getStatus());
            }
        };
        this.gldInsertAdapter = new EntityInsertionAdapter<CharacterDetailProgress>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `gld` (`sit`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharacterDetailProgress entitlement) {
                // Slot 1 is sit and slot 2 is id, matching the column order in the query.
                statement.bindLong(1, entitlement.getSit());
                statement.bindLong(2, entitlement.getId());
            }
        };
        this.prcInsertAdapter = new EntityInsertionAdapter<PrcEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `prc` (`evsa`,`pst`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PrcEntity entity) {
                if (entity.getEvsa() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getEvsa());
                }
                statement.bindLong(2, entity.getPst());
                statement.bindLong(3, entity.getId());
            }
        };
        this.gldInsertIgnoreAdapter = new EntityInsertionAdapter<CharacterDetailProgress>(database) {
            @Override
            public String createQuery() {
                // Same columns and binding as gldInsertAdapter, but a row that conflicts with an
                // existing one is skipped instead of replacing it.
                return "INSERT OR IGNORE INTO `gld` (`sit`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharacterDetailProgress entitlement) {
                statement.bindLong(1, entitlement.getSit());
                statement.bindLong(2, entitlement.getId());
            }
        };
        this.prcDeleteAdapter = new EntityDeletionOrUpdateAdapter<PrcEntity>(database) {
            @Override
            public String createQuery() {
                // Only the entity's id is bound, so every other field of the passed entity is
                // ignored when deleting.
                return "DELETE FROM `prc` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PrcEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.gldUpdateAdapter = new EntityDeletionOrUpdateAdapter<CharacterDetailProgress>(database) {
            @Override
            public String createQuery() {
                // id is bound twice, once as the new value and once in the WHERE clause, so an
                // entity rewrites the row that carries its own id. OR ABORT makes a constraint
                // violation fail the statement.
                return "UPDATE OR ABORT `gld` SET `sit` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CharacterDetailProgress entitlement) {
                statement.bindLong(1, entitlement.getSit());
                statement.bindLong(2, entitlement.getId());
                statement.bindLong(3, entitlement.getId());
            }
        };
        this.prcUpdateAdapter = new EntityDeletionOrUpdateAdapter<PrcEntity>(database) {
            @Override
            public String createQuery() {
                // Four slots: the three new column values, then the id again for the WHERE match.
                // An entity with id 5 therefore updates the row whose id is 5.
                return "UPDATE OR ABORT `prc` SET `evsa` = ?,`pst` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PrcEntity entity) {
                if (entity.getEvsa() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getEvsa());
                }
                statement.bindLong(2, entity.getPst());
                statement.bindLong(3, entity.getId());
                statement.bindLong(4, entity.getId());
            }
        };
        // Clear statements for hst, prc and gld; each one deletes every row of its table.
        this.clearHstQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from hst";
            }
        };
        this.clearPrcQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM prc";
            }
        };
        this.clearGldQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM gld";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        // No dependency classes are declared for this implementation, so the list is empty.
        return Collections.emptyList();
    }

    private Object insertDefault(CharacterDetailProgress detail, Continuation $completion) {
        // Runs the interface's default clearInsCrus with this DAO as the receiver; updateCrus
        // wraps this call in a Room transaction.
        return EntitlementsDao.DefaultImpls.clearInsCrus(this, detail, $completion);
    }

    @Override
    public long getCrusRemaining(CharacterDetailProgress detail) {
        // Room fails fast here if the caller is inside a suspending transaction, because this
        // method opens a blocking one on the current thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Uses the REPLACE insert; the returned value is the row id of the written row, not a
            // count.
            long insertAndReturnId = this.gldInsertAdapter.insertAndReturnId(detail);
            // The success mark must come before endTransaction for the insert to commit. If the
            // insert throws, finally ends the transaction without the mark and the write is rolled
            // back.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object updateCrus(CharacterDetailProgress detail, Continuation<? super Long> $completion) {
        // withTransaction suspends until the transaction finishes, and the lambda's result becomes
        // this call's result. An exception from clearInsCrus rolls back everything written inside
        // it.
        return RoomDatabaseKt.withTransaction(this.database, continuation -> insertDefault(detail, continuation), $completion);
    }

    @Override
    public Object getLatestEntitlement(Continuation<? super CharacterDetailProgress> $completion) {
        // No bind arguments. LIMIT 1 yields at most one row, and with no ORDER BY the row is
        // whichever SQLite returns first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM gld LIMIT 1", 0);
        // Lets cancellation of the calling coroutine cancel the running query.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read does not run inside a transaction.
        return CoroutinesRoom.execute(this.database,
                false,
                cancellationSignal,
                new Callable<CharacterDetailProgress>() {
                    @Override
                    public CharacterDetailProgress call() {
                        CharacterDetailProgress result = null;
                        Cursor cursor = DBUtil.query(RoomHistoryDao.this.database, _statement, false, null);
                        try {
                            // Column indices are looked up by name, so the mapping does not depend
                            // on the column order of SELECT *. A missing column throws.
                            int sit = CursorUtil.getColumnIndexOrThrow(cursor, "sit");
                            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            // When gld is empty, moveToFirst fails, result stays null, and the
                            // continuation receives null.
                            if (cursor.moveToFirst()) {
                                // A row with sit 3 and id 7 becomes new CharacterDetailProgress(3)
                                // with its id then set to 7.
                                result = new CharacterDetailProgress(cursor.getInt(sit));
                                result.setId(cursor.getInt(id));
                            }
                        } finally {
                            // This one-shot query is released after the cursor closes and must not
                            // be executed again.
                            cursor.close();
                            _statement.release();
                        }
                        return result;
                    }
                },
                $completion);
    }

    @Override
    public Object deleteAllCrus(Continuation<? super Unit> $completion) {
        // true asks Room to run the callable in a transaction; the callable's own begin/end nests
        // inside it.
        return CoroutinesRoom.execute(this.database,
                true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // The statement is acquired before the transaction and released in finally
                        // after the transaction ends, so it goes back even if the delete throws.
                        SupportSQLiteStatement stmt = RoomHistoryDao.this.clearGldQuery.acquire();
                        RoomHistoryDao.this.database.beginTransaction();
                        try {
                            stmt.executeUpdateDelete();
                            RoomHistoryDao.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            RoomHistoryDao.this.database.endTransaction();
                            RoomHistoryDao.this.clearGldQuery.release(stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public Object deleteAllEntitlements(Continuation<? super Unit> $completion) {
        // Same pattern as deleteAllCrus, but this empties prc rather than gld.
        return CoroutinesRoom.execute(this.database,
                true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        SupportSQLiteStatement stmt = RoomHistoryDao.this.clearPrcQuery.acquire();
                        RoomHistoryDao.this.database.beginTransaction();
                        try {
                            stmt.executeUpdateDelete();
                            RoomHistoryDao.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            RoomHistoryDao.this.database.endTransaction();
                            RoomHistoryDao.this.clearPrcQuery.release(stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public Flow<CharacterDetailProgress> observeLatestEntitlement() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM gld LIMIT 1", 0);
        // The Flow watches the gld table and re-runs call after each change to emit a fresh value;
        // false means no transaction.
        return CoroutinesRoom.createFlow(this.database,
                false,
                new String[]{"gld"},
                new Callable<CharacterDetailProgress>() {
                    @Override
                    public CharacterDetailProgress call() {
                        // Emits null while gld holds no rows.
                        CharacterDetailProgress result = null;
                        Cursor cursor = DBUtil.query(RoomHistoryDao.this.database, _statement, false, null);
                        try {
                            int sit = CursorUtil.getColumnIndexOrThrow(cursor, "sit");
                            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            if (cursor.moveToFirst()) {
                                result = new CharacterDetailProgress(cursor.getInt(sit));
                                result.setId(cursor.getInt(id));
                            }
                        } finally {
                            cursor.close();
                        }
                        return result;
                    }

                    // The query is reused for every emission, so it is only released once the callable is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }
}
