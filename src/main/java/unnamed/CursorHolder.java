/*
 * Mutable box for an Android Cursor; both constructors leave the field null and ignore any token.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(CreationToken token) {
    }
}
