/*
 * Implements ActionItemDao against a RoomDatabase. ActionItem rows are written through an
 * insertion adapter, changed or removed through two reusable compiled statements, and read back by
 * walking a cursor into new ActionItem objects. Each write runs inside a transaction that is
 * marked successful only after its statement finishes, so an exception leaves nothing committed.
 * The bind code and the two read loops must keep the same column set and the same null and boolean
 * mapping, because a row written by one is rebuilt by the others.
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
public final class ActionItemDao_Impl extends ActionItemDao {
  // Database shared by the adapter and both statements; each write method opens and ends a
  // transaction on it.
  private final RoomDatabase __db;

  // Reused for every batch insert: the INSERT is compiled once and each item is bound to it in
  // turn.
  private final EntityInsertionAdapter<ActionItem> __insertionAdapterOfActionItem;

  // Compiled UPDATE kept across calls; setRequiresHandling borrows it with acquire and hands it
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfSetRequiresHandling;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForAction;

  public ActionItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionItem = new EntityInsertionAdapter<ActionItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so SQLite assigns the next row id. For uid 0 a new
        // key is made; for uid 7 the row is written with key 7, and if 7 already exists OR ABORT
        // makes the insert throw.
        return "INSERT OR ABORT INTO `ActionItem` (`uid`,`action_id`,`resident_id`,`action_type`,`scheduled_date`,`scheduled_id`,`requires_handling`,`update_timestamp`,`is_flagged`,`assigned_to_userId`,`assigned_to_username`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionItem value) {
        // Parameter positions 1 to 11 follow the column order in the INSERT text, so adding or
        // moving a column means changing both together.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.actionId);
        stmt.bindLong(3, value.residentId);
        stmt.bindLong(4, value.actionType);
        if (value.scheduledDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.scheduledDate);
        }
        stmt.bindLong(6, value.scheduleId);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.requiresHandling ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.updateTimeStamp);
        final Integer _tmp_1;
        // isFlagged has three states: null goes to SQL NULL, true to 1 and false to 0, so an unset
        // flag stays distinct from false.
        if (value.isFlagged == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFlagged ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.assignedToUserId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.assignedToUserId);
        }
        if (value.assignedToUsername == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.assignedToUsername);
        }
      }
    };
    this.__preparedStmtOfSetRequiresHandling = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE actionitem SET requires_handling=? WHERE uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForAction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM actionitem WHERE action_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ActionItem> actions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row fails, for example on a duplicate uid,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
      __insertionAdapterOfActionItem.insert(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<ActionItem> actionItems, final long actionId) {
    // Opens an outer transaction around the inherited insertClean. Its inner calls open nested
    // transactions, so they commit or roll back together, and a failure in any step undoes the
    // whole set.
    __db.beginTransaction();
    try {
      super.insertClean(actionItems, actionId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setRequiresHandling(final long actionItemId, final boolean status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed only for this call and must be returned in the finally
    // block; its values are bound before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRequiresHandling.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    // Placeholder 1 is requires_handling and placeholder 2 is uid, matching the UPDATE text.
    // setRequiresHandling(42, true) runs it with 1 and 42, and an unknown uid updates no rows
    // without error.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, actionItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the finally block, so the statement goes back for reuse
      // whether the update succeeded or threw.
      __preparedStmtOfSetRequiresHandling.release(_stmt);
    }
  }

  @Override
  public void deleteAllForAction(final long actionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForAction.acquire();
    int _argIndex = 1;
    // Every item whose action_id matches is removed; when nothing matches, the delete affects zero
    // rows and still commits.
    _stmt.bindLong(_argIndex, actionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForAction.release(_stmt);
    }
  }

  @Override
  public List<ActionItem> getAll() {
    final String _sql = "SELECT * FROM actionitem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the pooled query object released in the finally block, even if
    // mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. A column missing from the result
      // makes getColumnIndexOrThrow throw rather than read a wrong index.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_date");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_id");
      final int _cursorIndexOfRequiresHandling = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_handling");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flagged");
      final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_userId");
      final int _cursorIndexOfAssignedToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_username");
      // The list is sized by the row count, so an empty table gives an empty list, not null.
      final List<ActionItem> _result = new ArrayList<ActionItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActionItem _item;
        _item = new ActionItem();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.actionId = _cursor.getLong(_cursorIndexOfActionId);
        _item.residentId = _cursor.getInt(_cursorIndexOfResidentId);
        _item.actionType = _cursor.getInt(_cursorIndexOfActionType);
        if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
          _item.scheduledDate = null;
        } else {
          _item.scheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
        }
        _item.scheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiresHandling);
        // Any nonzero stored value reads as true, mirroring the 1 or 0 written by bind.
        _item.requiresHandling = _tmp != 0;
        _item.updateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFlagged)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagged);
        }
        // NULL reads back as null and any number as true or false, restoring the three states
        // written by bind.
        _item.isFlagged = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAssignedToUserId)) {
          _item.assignedToUserId = null;
        } else {
          _item.assignedToUserId = _cursor.getInt(_cursorIndexOfAssignedToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfAssignedToUsername)) {
          _item.assignedToUsername = null;
        } else {
          _item.assignedToUsername = _cursor.getString(_cursorIndexOfAssignedToUsername);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActionItem> getActionItemsForAction(final long actionId) {
    final String _sql = "SELECT * FROM actionitem WHERE action_id=?";
    // One argument slot is reserved for the single placeholder, which receives actionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_date");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_id");
      final int _cursorIndexOfRequiresHandling = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_handling");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flagged");
      final int _cursorIndexOfAssignedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_userId");
      final int _cursorIndexOfAssignedToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_to_username");
      final List<ActionItem> _result = new ArrayList<ActionItem>(_cursor.getCount());
      // Each row is mapped exactly as in getAll, field by field, so changes to one loop belong in
      // the other too.
      while (_cursor.moveToNext()) {
        final ActionItem _item;
        _item = new ActionItem();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.actionId = _cursor.getLong(_cursorIndexOfActionId);
        _item.residentId = _cursor.getInt(_cursorIndexOfResidentId);
        _item.actionType = _cursor.getInt(_cursorIndexOfActionType);
        if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
          _item.scheduledDate = null;
        } else {
          _item.scheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
        }
        _item.scheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiresHandling);
        _item.requiresHandling = _tmp != 0;
        _item.updateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFlagged)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagged);
        }
        _item.isFlagged = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAssignedToUserId)) {
          _item.assignedToUserId = null;
        } else {
          _item.assignedToUserId = _cursor.getInt(_cursorIndexOfAssignedToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfAssignedToUsername)) {
          _item.assignedToUsername = null;
        } else {
          _item.assignedToUsername = _cursor.getString(_cursorIndexOfAssignedToUsername);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a primitive, a boxed number or a
    // String.
    return Collections.emptyList();
  }
}
