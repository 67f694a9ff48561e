/*
 * Stores resident indicator items in the ResidentIndicatorItem table through a RoomDatabase. An
 * insertion adapter writes each item, a shared DELETE clears the items of one resident indicator,
 * and a pooled SELECT reads them back into ResidentIndicatorItem objects. The two flags are stored
 * as integers 1 and 0 and read back as nonzero-means-true. insertClean wraps the inherited
 * delete-then-insert in one outer transaction, so both steps commit together or neither does.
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
public final class ResidentIndicatorItemDao_Impl extends ResidentIndicatorItemDao {
    private final RoomDatabase __db;

    // Binds each ResidentIndicatorItem through its getters into the seven-column INSERT below.
    private final EntityInsertionAdapter<ResidentIndicatorItem> __insertionAdapterOfResidentIndicatorItem;

    // Reused DELETE keyed on resident_indicator_id; acquire and release must come in pairs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResidentIndicatorId;

    public ResidentIndicatorItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfResidentIndicatorItem = new EntityInsertionAdapter<ResidentIndicatorItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a clash on an existing key overwrite that row. nullif sends uid
                // 0 as NULL, so a new item with uid 0 is never stored with 0 as its uid. The other
                // six values go in as given.
                return "INSERT OR REPLACE INTO `ResidentIndicatorItem` (`uid`,`resident_indicator_id`,`indicator_color`,`indicator_name`,`is_enabled`,`visible_in_header`,`display_order`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResidentIndicatorItem value) {
                // Positions 1 to 7 must match the column list above: uid, resident_indicator_id,
                // color, name, is_enabled, visible_in_header, display_order.
                stmt.bindLong(1, value.uid);
                stmt.bindLong(2, value.residentIndicatorId);
                // Null strings are bound as SQL NULL; color and name are each handled this way.
                if (value.getIndicatorColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIndicatorColor());
                }
                if (value.getIndicatorName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIndicatorName());
                }
                final int _tmp;
                // SQLite has no boolean type here, so flags are written as integers: true becomes
                // 1 and false becomes 0.
                _tmp = value.isEnabled() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isVisibleInHeader() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                // display_order is bound as is, with no nullif, so an unset order of 0 is stored
                // as 0.
                stmt.bindLong(7, value.getDisplayOrder());
            }
        };
        this.__preparedStmtOfDeleteAllForResidentIndicatorId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM residentindicatoritem WHERE resident_indicator_id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<ResidentIndicatorItem> residentIndicatorItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Unlike the indicator DAO, this insert discards the row ids.
            __insertionAdapterOfResidentIndicatorItem.insert(residentIndicatorItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertClean(final List<ResidentIndicatorItem> residentIndicatorItems,
            final int residentIndicatorId) {
        // Outer transaction for the whole replace. The nested begin/end calls in the delete and
        // the insert join it, so an exception in either step, or a null list, rolls back the
        // delete as well.
        __db.beginTransaction();
        try {
            // Runs the inherited delete, stamp and insert sequence, which dispatches to this
            // class's overrides.
            super.insertClean(residentIndicatorItems, residentIndicatorId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllForResidentIndicatorId(final int residentIndicatorId) {
        __db.assertNotSuspendingTransaction();
        // Acquired before binding and released in finally, after endTransaction, so the statement
        // is returned to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForResidentIndicatorId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, residentIndicatorId);
        __db.beginTransaction();
        try {
            // Deletes all items of that indicator; if none exist, the call still succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllForResidentIndicatorId.release(_stmt);
        }
    }

    @Override
    public List<ResidentIndicatorItem> getByResidentIndicatorId(final int residentIndicatorId) {
        final String _sql = "SELECT * FROM residentindicatoritem WHERE resident_indicator_id=?";
        // Pooled query with a single argument slot; the release in finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, residentIndicatorId);
        __db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is found by name once; if a column is missing, an exception is
            // thrown before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfResidentIndicatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_indicator_id");
            final int _cursorIndexOfIndicatorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "indicator_color");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "indicator_name");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
            final int _cursorIndexOfVisibleInHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_in_header");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
            // Sized to the row count; an indicator with no items yields an empty list.
            final List<ResidentIndicatorItem> _result = new ArrayList<ResidentIndicatorItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ResidentIndicatorItem _item;
                _item = new ResidentIndicatorItem();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.uid = _tmpUid;
                final int _tmpResidentIndicatorId;
                _tmpResidentIndicatorId = _cursor.getInt(_cursorIndexOfResidentIndicatorId);
                _item.residentIndicatorId = _tmpResidentIndicatorId;
                final String _tmpIndicatorColor;
                if (_cursor.isNull(_cursorIndexOfIndicatorColor)) {
                    _tmpIndicatorColor = null;
                } else {
                    _tmpIndicatorColor = _cursor.getString(_cursorIndexOfIndicatorColor);
                }
                // Strings are set through the setters, with SQL NULL kept as null.
                _item.setIndicatorColor(_tmpIndicatorColor);
                final String _tmpIndicatorName;
                if (_cursor.isNull(_cursorIndexOfIndicatorName)) {
                    _tmpIndicatorName = null;
                } else {
                    _tmpIndicatorName = _cursor.getString(_cursorIndexOfIndicatorName);
                }
                _item.setIndicatorName(_tmpIndicatorName);
                final boolean _tmpIsEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                // Any nonzero value counts as enabled: 0 gives false, 1 gives true, and so would
                // 2.
                _tmpIsEnabled = _tmp != 0;
                _item.setIsEnabled(_tmpIsEnabled);
                final boolean _tmpVisibleInHeader;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleInHeader);
                // Same rule as is_enabled: nonzero means visible in the header.
                _tmpVisibleInHeader = _tmp_1 != 0;
                _item.setVisibleInHeader(_tmpVisibleInHeader);
                final int _tmpDisplayOrder;
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                // The stored order is returned as is; the query has no ORDER BY, so the list is
                // not sorted by this value.
                _item.setDisplayOrder(_tmpDisplayOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, because every field maps directly to an integer or a string
    // column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
