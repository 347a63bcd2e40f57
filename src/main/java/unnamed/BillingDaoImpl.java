/*
 * Stores and reads the app's purchase records in the Room table ptb. The constructor builds three
 * statement helpers on one RoomDatabase: an insert-or-replace adapter, a delete adapter that
 * matches rows on their data and vdt columns, and a shared statement that empties the table. A
 * row's purchase goes through purchaseToData on the way in and dataToPurchase on the way out, so
 * both must agree on the JSON keys. The writes run through CoroutinesRoom.execute inside a
 * transaction, and observeAll returns a Flow that queries the table again whenever ptb changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO over the ptb table: each row keeps a purchase ("data": its JSON and signature), its
 * verification data ("vdt") and the two packed stamps ("tts" = startTime, "pt" = endTime).
 */
public final class BillingDaoImpl implements BillingDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PurchaseRecord> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<PurchaseRecord> deleteAdapter;
    public final SharedSQLiteStatement clearQuery;

    public BillingDaoImpl(RoomDatabase database) {
        this.database = database;
        // The column order in createQuery fixes the bind indexes below: 1 is data, 2 is vdt, 3 is
        // tts (startTime) and 4 is pt (endTime).
        this.insertAdapter = new EntityInsertionAdapter<PurchaseRecord>(database) {
            @Override
            public String createQuery() {
                // The unique index on (data, vdt) makes a second copy of a purchase replace the first.
                return "INSERT OR REPLACE INTO `ptb` (`data`,`vdt`,`tts`,`pt`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PurchaseRecord record) {
                statement.bindString(1, purchaseToData(record.getPurchase()));
                statement.bindString(2, record.getVerificationData());
                statement.bindLong(3, record.getStartTime());
                statement.bindLong(4, record.getEndTime());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PurchaseRecord>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ptb` WHERE `data` = ? AND `vdt` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PurchaseRecord record) {
                // Deletion finds a row only when purchaseToData yields exactly the string that
                // insert stored, together with the same verification data; a record with no
                // matching row deletes nothing.
                statement.bindString(1, purchaseToData(record.getPurchase()));
                statement.bindString(2, record.getVerificationData());
            }
        };
        this.clearQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ptb";
            }
        };
    }

    /**
     * No converters are needed because every column is bound and read here as a plain string or
     * long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /** The purchase as stored in "data": its original JSON and its signature. */
    static String purchaseToData(Purchase purchase) {
        try {
            // The keys "json" and "sig" are the ones dataToPurchase reads back; a JSONException is
            // rethrown as IllegalStateException, which aborts the surrounding insert or delete.
            return new JSONObject().put("json", purchase.getOriginalJson()).put("sig", purchase.getSignature()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rebuilds the Purchase from a stored data string; a string that isn't JSON, lacks "json" or
     * "sig", or whose json the Purchase constructor rejects raises IllegalStateException, which
     * fails the whole observeAll query.
     */
    static Purchase dataToPurchase(String data) {
        try {
            JSONObject object = new JSONObject(data);
            return new Purchase(object.getString("json"), object.getString("sig"));
        } catch (JSONException e) {
            throw new IllegalStateException("Unreadable purchase row", e);
        }
    }

    @Override
    public Object insert(PurchaseRecord record, Continuation<? super Unit> $completion) {
        // The true flag runs the callable on Room's transaction executor; endTransaction in
        // finally rolls the insert back if it throws before setTransactionSuccessful.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BillingDaoImpl.this.database.beginTransaction();
                try {
                    BillingDaoImpl.this.insertAdapter.insert(record);
                    BillingDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BillingDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(List<PurchaseRecord> records, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BillingDaoImpl.this.database.beginTransaction();
                try {
                    // handleMultiple deletes each listed record within this one transaction, so a
                    // failure part way leaves every row in place; an empty list changes nothing.
                    BillingDaoImpl.this.deleteAdapter.handleMultiple(records);
                    BillingDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BillingDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so it goes back for reuse even when the delete throws.
                SupportSQLiteStatement stmt = BillingDaoImpl.this.clearQuery.acquire();
                BillingDaoImpl.this.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    BillingDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BillingDaoImpl.this.database.endTransaction();
                    BillingDaoImpl.this.clearQuery.release(stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<PurchaseRecord>> observeAll() {
        // The query takes no arguments and is built once for the Flow's whole life, so every
        // emission reuses it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ptb", 0);
        // The false flag runs the query outside a transaction; listing ptb makes Room call again
        // and emit a fresh list after each write to that table, including those from insert,
        // delete and deleteAll.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ptb"}, new Callable<List<PurchaseRecord>>() {
            @Override
            public List<PurchaseRecord> call() {
                Cursor cursor = DBUtil.query(BillingDaoImpl.this.database, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the table's column order doesn't matter,
                    // but a missing column throws IllegalArgumentException.
                    int data = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int vdt = CursorUtil.getColumnIndexOrThrow(cursor, "vdt");
                    int tts = CursorUtil.getColumnIndexOrThrow(cursor, "tts");
                    int pt = CursorUtil.getColumnIndexOrThrow(cursor, "pt");
                    // The list is presized to the row count; an empty table gives an empty list,
                    // not null.
                    List<PurchaseRecord> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new PurchaseRecord(dataToPurchase(cursor.getString(data)), cursor.getString(vdt), cursor.getLong(tts), cursor.getLong(pt)));
                    }
                    return result;
                } finally {
                    // Closing in finally frees the cursor even when dataToPurchase throws on a bad
                    // row.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
