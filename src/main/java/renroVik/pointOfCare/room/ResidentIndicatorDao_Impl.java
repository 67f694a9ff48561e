/*
 * Stores resident indicators in the ResidentIndicator table through a RoomDatabase. An insertion
 * adapter writes rows, a shared prepared statement deletes them by resident id, and a pooled query
 * reads them back into ResidentIndicator objects. Each write opens its own transaction.
 * insertClean wraps the inherited delete-then-insert in an outer transaction, so the inner
 * transactions join it and the replacement commits or rolls back as a whole. Reads map columns by
 * name and turn SQL NULL into a null string.
 */
package renroVik.pointOfCare.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResidentIndicatorDao_Impl extends ResidentIndicatorDao {
    private final RoomDatabase __db;

    // Supplies the INSERT text and binds each ResidentIndicator's fields to it, once per element
    // of the list passed to insert.
    private final EntityInsertionAdapter<ResidentIndicator> __insertionAdapterOfResidentIndicator;

    // Reused DELETE statement; every use must acquire it first and release it afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResidentId;

    public ResidentIndicatorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfResidentIndicator = new EntityInsertionAdapter<ResidentIndicator>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing key overwrites that row
                // instead of failing. nullif sends a uid of 0 as NULL, so 0 means no uid was
                // given: uid 0 is written as NULL, and uid 5 is written as 5.
                return "INSERT OR REPLACE INTO `ResidentIndicator` (`uid`,`resident_id`,`indicator_group_name`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResidentIndicator value) {
                // Parameters bind by position and must follow the column order in the INSERT: 1 is
                // uid, 2 is resident_id, 3 is indicator_group_name.
                stmt.bindLong(1, value.uid);
                stmt.bindLong(2, value.residentId);
                // A null group name is bound as SQL NULL, and getByResidentId turns it back into
                // null.
                if (value.indicatorGroupName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.indicatorGroupName);
                }
            }
        };
        this.__preparedStmtOfDeleteAllForResidentId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM residentindicator WHERE resident_id=?";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insert(final List<ResidentIndicator> residentIndicators) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of each inserted entity, in the same order as the input list.
            List<Long> _result = __insertionAdapterOfResidentIndicator.insertAndReturnIdsList(residentIndicators);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertClean(final List<ResidentIndicator> residentIndicators, final int residentId) {
        // The begin/end pairs inside deleteAllForResidentId and insert nest in this transaction.
        // If anything throws before setTransactionSuccessful, for example a null list reaching the
        // loop, the delete is rolled back too.
        __db.beginTransaction();
        try {
            // The inherited method calls back into this class's deleteAllForResidentId and insert.
            List<Long> _result = super.insertClean(residentIndicators, residentId);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllForResidentId(final int residentId) {
        __db.assertNotSuspendingTransaction();
        // Every acquire must be matched by the release in finally, or the shared statement cannot
        // be handed out again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForResidentId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, residentId);
        __db.beginTransaction();
        try {
            // Removes every row with that resident_id; when no rows match, nothing is deleted and
            // no error is raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllForResidentId.release(_stmt);
        }
    }

    @Override
    public List<ResidentIndicator> getByResidentId(final int residentId) {
        final String _sql = "SELECT * FROM residentindicator WHERE resident_id=?";
        // Takes a pooled query with one argument slot, which must be returned by the release in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, residentId);
        __db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
            final int _cursorIndexOfIndicatorGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "indicator_group_name");
            // Sized to the row count. A resident with no rows gets an empty list, not null.
            final List<ResidentIndicator> _result = new ArrayList<ResidentIndicator>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ResidentIndicator _item;
                _item = new ResidentIndicator();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.uid = _tmpUid;
                final int _tmpResidentId;
                _tmpResidentId = _cursor.getInt(_cursorIndexOfResidentId);
                _item.residentId = _tmpResidentId;
                final String _tmpIndicatorGroupName;
                if (_cursor.isNull(_cursorIndexOfIndicatorGroupName)) {
                    _tmpIndicatorGroupName = null;
                } else {
                    _tmpIndicatorGroupName = _cursor.getString(_cursorIndexOfIndicatorGroupName);
                }
                _item.indicatorGroupName = _tmpIndicatorGroupName;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that no type converters are needed, since every column maps to an int or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
