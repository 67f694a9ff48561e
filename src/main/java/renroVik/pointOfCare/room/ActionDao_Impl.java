/*
 * Implements ActionDao on a RoomDatabase. The constructor prepares an insert adapter, an update
 * adapter and a shared delete statement once, and each write method runs inside its own
 * transaction. The reads map cursor columns onto new Action objects and always close the cursor
 * and release the query in finally blocks.
 */
package renroVik.pointOfCare.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class ActionDao_Impl extends ActionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Action> __insertionAdapterOfAction;

  private final EntityDeletionOrUpdateAdapter<Action> __updateAdapterOfAction;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ActionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAction = new EntityInsertionAdapter<Action>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL so SQLite generates the key; OR ABORT makes a
        // constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `Action` (`uid`,`facility_id`,`last_update_timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Action value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.facilityId);
        stmt.bindLong(3, value.lastUpdateTimeStamp);
      }
    };
    this.__updateAdapterOfAction = new EntityDeletionOrUpdateAdapter<Action>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Action` SET `uid` = ?,`facility_id` = ?,`last_update_timestamp` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Action value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.facilityId);
        stmt.bindLong(3, value.lastUpdateTimeStamp);
        // uid is bound twice, once for SET and once for WHERE, so the row is matched by its own
        // current key.
        stmt.bindLong(4, value.uid);
      }
    };
    // A single compiled statement is reused across calls; acquire and release must stay paired.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `action` WHERE uid=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Action action) {
    // Room refuses to run this blocking call inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAction.insertAndReturnId(action);
      // Without this mark, endTransaction rolls the insert back even though an id was returned.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Action action) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfAction.handle(action);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final long uid) {
    db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; the statement is released only after
    // endTransaction, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, uid);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Releasing hands the statement back for the next delete call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Action> getAll() {
    final String _sql = "SELECT * FROM `action`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      // Sized from the row count so the list does not grow while rows are added.
      final List<Action> _result = new ArrayList<Action>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Action _item;
        // Only the three columns are filled; actionItems stays the empty list from the
        // constructor.
        _item = new Action();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.facilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        _item.lastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Action getActionForFacilityId(final long facilityId) {
    final String _sql = "SELECT * FROM `action` WHERE facility_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final Action _result;
      // Takes at most one row, since the query has LIMIT 1.
      if(_cursor.moveToFirst()) {
        _result = new Action();
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        _result.facilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        _result.lastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
      } else {
        // No row for the facility gives null, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // None of the columns need type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
