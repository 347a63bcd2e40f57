/*
 * Reads the single purchase-state row from the prc table as a Room Flow: observe prepares a query
 * for at most one row, and Room runs the callable again whenever the prc table changes, turning
 * columns evsa, pst and id into a PrcEntity, or null when the table is empty.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/** Reads the stored purchase state from the prc table; null while the table is empty. */
public final class ExtraDaoImpl implements ExtraDao {
    public final RoomDatabase database;

    public ExtraDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flow<PrcEntity> observe() {
        // One statement serves every run of the callable below for this flow.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM prc LIMIT 1", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"prc"}, new Callable<PrcEntity>() {
            @Override
            public PrcEntity call() {
                Cursor cursor = DBUtil.query(ExtraDaoImpl.this.database, _statement, false, null);
                try {
                    // Indices are found by column name, so a missing column throws rather than
                    // reading the wrong field.
                    int evsa = CursorUtil.getColumnIndexOrThrow(cursor, "evsa");
                    int pst = CursorUtil.getColumnIndexOrThrow(cursor, "pst");
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    if (cursor.moveToFirst()) {
                        return new PrcEntity(cursor.getString(evsa), cursor.getInt(pst), cursor.getInt(id));
                    }
                    return null;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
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
