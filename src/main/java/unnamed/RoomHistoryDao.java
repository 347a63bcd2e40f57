package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the hst, gld and prc tables; each write path ends its work in a finally block, so that
 * step runs even when the statement throws.
 */
public final class RoomHistoryDao implements EntitlementsDao {
    public final oo3 database;
    public final ew0<HistoryEntity> tokenInsertAdapter;
    public final ew0<CharacterDetailProgress> gldInsertAdapter;
    public final ew0<PrcEntity> prcInsertAdapter;
    public final ew0<CharacterDetailProgress> gldInsertIgnoreAdapter;
    public final dw0<PrcEntity> prcDeleteAdapter;
    public final dw0<CharacterDetailProgress> gldUpdateAdapter;
    public final dw0<PrcEntity> prcUpdateAdapter;
    public final q14 clearHstQuery;
    public final q14 clearPrcQuery;
    public final q14 clearGldQuery;

    public RoomHistoryDao(oo3 database) {
        this.database = database;
        this.tokenInsertAdapter = new ew0<HistoryEntity>(database) {
            @Override
            public String e() {
                return "INSERT OR REPLACE INTO `hst` (`token`,`evsa`,`status`) VALUES (?,?,?)";
            }

            @Override
            public void i(ve4 statement, HistoryEntity entity) {
                // Nullable token and evsa take a separate binding call, and status is bound
                // unconditionally, so all three placeholders are always filled.
                if (entity.getToken() == null) {
                    statement.j0(1);
                } else {
                    statement.u(1, entity.getToken());
                }
                if (entity.getEvsa() == null) {
                    statement.j0(2);
                } else {
                    statement.u(2, entity.getEvsa());
                }
                statement.J(3, entity.getStatus());
            }
        };
        this.gldInsertAdapter = new ew0<CharacterDetailProgress>(database) {
            @Override
            public String e() {
                // In SQLite, OR REPLACE deletes any row that conflicts on a unique constraint,
                // then inserts the new one.
                return "INSERT OR REPLACE INTO `gld` (`sit`,`id`) VALUES (?,?)";
            }

            @Override
            public void i(ve4 statement, CharacterDetailProgress entitlement) {
                statement.J(1, entitlement.getSit());
                statement.J(2, entitlement.getId());
            }
        };
        this.prcInsertAdapter = new ew0<PrcEntity>(database) {
            @Override
            public String e() {
                return "INSERT OR REPLACE INTO `prc` (`evsa`,`pst`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void i(ve4 statement, PrcEntity entity) {
                if (entity.getEvsa() == null) {
                    statement.j0(1);
                } else {
                    statement.u(1, entity.getEvsa());
                }
                statement.J(2, entity.getPst());
                statement.J(3, entity.getId());
            }
        };
        this.gldInsertIgnoreAdapter = new ew0<CharacterDetailProgress>(database) {
            @Override
            public String e() {
                // OR IGNORE keeps the existing row on a conflict, unlike gldInsertAdapter, which
                // replaces it.
                return "INSERT OR IGNORE INTO `gld` (`sit`,`id`) VALUES (?,?)";
            }

            @Override
            public void i(ve4 statement, CharacterDetailProgress entitlement) {
                statement.J(1, entitlement.getSit());
                statement.J(2, entitlement.getId());
            }
        };
        this.prcDeleteAdapter = new dw0<PrcEntity>(database) {
            @Override
            public String e() {
                // Matches on id only; the entity's other fields are not bound.
                return "DELETE FROM `prc` WHERE `id` = ?";
            }

            @Override
            public void i(ve4 statement, PrcEntity entity) {
                statement.J(1, entity.getId());
            }
        };
        this.gldUpdateAdapter = new dw0<CharacterDetailProgress>(database) {
            @Override
            public String e() {
                return "UPDATE OR ABORT `gld` SET `sit` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void i(ve4 statement, CharacterDetailProgress entitlement) {
                statement.J(1, entitlement.getSit());
                statement.J(2, entitlement.getId());
                // id is bound twice, as the new value and in WHERE, so the row keeps its id; OR
                // ABORT fails the statement on a conflict.
                statement.J(3, entitlement.getId());
            }
        };
        this.prcUpdateAdapter = new dw0<PrcEntity>(database) {
            @Override
            public String e() {
                return "UPDATE OR ABORT `prc` SET `evsa` = ?,`pst` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void i(ve4 statement, PrcEntity entity) {
                if (entity.getEvsa() == null) {
                    statement.j0(1);
                } else {
                    statement.u(1, entity.getEvsa());
                }
                statement.J(2, entity.getPst());
                statement.J(3, entity.getId());
                // Placeholders 3 and 4 both take id, so this update never moves a row to another
                // id.
                statement.J(4, entity.getId());
            }
        };
        this.clearHstQuery = new q14(database) {
            @Override
            public String e() {
                // No WHERE clause: each of these queries empties its whole table.
                return "DELETE from hst";
            }
        };
        this.clearPrcQuery = new q14(database) {
            @Override
            public String e() {
                return "DELETE FROM prc";
            }
        };
        this.clearGldQuery = new q14(database) {
            @Override
            public String e() {
                return "DELETE FROM gld";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    /**
     * Delegates to the interface default clearInsCrus; updateCrus hands this in as the work for
     * po3.d.
     */
    private Object insertDefault(CharacterDetailProgress detail, ee0 $completion) {
        return EntitlementsDao.DefaultImpls.clearInsCrus(this, detail, $completion);
    }

    @Override
    public long getCrusRemaining(CharacterDetailProgress detail) {
        // Despite its name, this inserts detail into gld with OR REPLACE and returns the adapter's
        // result, on the calling thread.
        this.database.d();
        this.database.e();
        try {
            long insertAndReturnId = this.gldInsertAdapter.l(detail);
            this.database.D();
            return insertAndReturnId;
        } finally {
            // Runs on both return and exception, so a failed insert still reaches this closing
            // call.
            this.database.j();
        }
    }

    @Override
    public Object updateCrus(CharacterDetailProgress detail, ee0<? super Long> $completion) {
        return po3.d(this.database, continuation -> insertDefault(detail, continuation), $completion);
    }

    @Override
    public Object getLatestEntitlement(ee0<? super CharacterDetailProgress> $completion) {
        // LIMIT 1 without ORDER BY: when gld holds several rows, which one comes back is not
        // defined.
        so3 _statement = so3.h("SELECT * FROM gld LIMIT 1", 0);
        final CancellationSignal cancellationSignal = ch0.a();
        return zf0.b(this.database,
                false,
                cancellationSignal,
                new Callable<CharacterDetailProgress>() {
                    @Override
                    public CharacterDetailProgress call() {
                        CharacterDetailProgress result = null;
                        Cursor cursor = ch0.c(RoomHistoryDao.this.database, _statement, false, null);
                        try {
                            // Columns are located by the names sit and id before any row is read.
                            int sit = tg0.e(cursor, "sit");
                            int id = tg0.e(cursor, "id");
                            // An empty gld leaves result null, so the caller receives null rather
                            // than an exception.
                            if (cursor.moveToFirst()) {
                                result = new CharacterDetailProgress(cursor.getInt(sit));
                                // The constructor takes only sit, so id is applied afterwards.
                                result.setId(cursor.getInt(id));
                            }
                        } finally {
                            cursor.close();
                            // Released after its single run, unlike the observing query, which
                            // keeps its statement.
                            _statement.l();
                        }
                        return result;
                    }
                },
                $completion);
    }

    @Override
    public Object deleteAllCrus(ee0<? super hy4> $completion) {
        return zf0.c(this.database,
                true, new Callable<hy4>() {
                    @Override
                    public hy4 call() {
                        // The statement taken here must be handed back to clearGldQuery in
                        // finally, even when execution throws.
                        ve4 stmt = RoomHistoryDao.this.clearGldQuery.b();
                        RoomHistoryDao.this.database.e();
                        try {
                            stmt.v();
                            RoomHistoryDao.this.database.D();
                            return hy4.a;
                        } finally {
                            RoomHistoryDao.this.database.j();
                            RoomHistoryDao.this.clearGldQuery.h(stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public Object deleteAllEntitlements(ee0<? super hy4> $completion) {
        return zf0.c(this.database,
                true, new Callable<hy4>() {
                    @Override
                    public hy4 call() {
                        // Clears prc, not gld; gld is emptied by deleteAllCrus.
                        ve4 stmt = RoomHistoryDao.this.clearPrcQuery.b();
                        RoomHistoryDao.this.database.e();
                        try {
                            stmt.v();
                            RoomHistoryDao.this.database.D();
                            return hy4.a;
                        } finally {
                            RoomHistoryDao.this.database.j();
                            RoomHistoryDao.this.clearPrcQuery.h(stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public f51<CharacterDetailProgress> observeLatestEntitlement() {
        // Same query as getLatestEntitlement; each emission returns null while gld is empty.
        so3 _statement = so3.h("SELECT * FROM gld LIMIT 1", 0);
        return zf0.a(this.database,
                false,
                new String[]{"gld"},
                new Callable<CharacterDetailProgress>() {
                    @Override
                    public CharacterDetailProgress call() {
                        CharacterDetailProgress result = null;
                        Cursor cursor = ch0.c(RoomHistoryDao.this.database, _statement, false, null);
                        try {
                            int sit = tg0.e(cursor, "sit");
                            int id = tg0.e(cursor, "id");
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
                        _statement.l();
                    }
                });
    }
}
