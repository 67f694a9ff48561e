/*
 * Implements ActionLabelDao on a RoomDatabase. Labels are inserted as a batch, the table is
 * cleared with one reusable DELETE, and getAll rebuilds every row into an ActionLabel. Each write
 * runs in a transaction that commits only when its statement succeeds.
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
public final class ActionLabelDao_Impl extends ActionLabelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionLabel> __insertionAdapterOfActionLabel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActionLabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionLabel = new EntityInsertionAdapter<ActionLabel>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a uid of 0 as NULL so SQLite picks a new key; a nonzero uid that already
        // exists aborts the insert with an exception.
        return "INSERT OR ABORT INTO `ActionLabel` (`uid`,`action_type`,`display_label`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionLabel value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.actionType);
        // A null display label is stored as SQL NULL and reads back as null in getAll.
        if (value.displayLabel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.displayLabel);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM actionlabel";
        return _query;
      }
    };
  }

  @Override
  void insert(final List<ActionLabel> actionLabels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing row also rolls back the rows inserted
      // before it.
      __insertionAdapterOfActionLabel.insert(actionLabels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<ActionLabel> list) {
    // The outer transaction makes the inherited delete-then-insert atomic: if the insert throws,
    // the deletion is rolled back and the old labels remain.
    __db.beginTransaction();
    try {
      super.insertClean(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it affects nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ActionLabel> getAll() {
    final String _sql = "SELECT * FROM actionlabel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfDisplayLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "display_label");
      // Sized by the row count; an empty table gives an empty list.
      final List<ActionLabel> _result = new ArrayList<ActionLabel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActionLabel _item;
        _item = new ActionLabel();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.actionType = _cursor.getInt(_cursorIndexOfActionType);
        if (_cursor.isNull(_cursorIndexOfDisplayLabel)) {
          _item.displayLabel = null;
        } else {
          _item.displayLabel = _cursor.getString(_cursorIndexOfDisplayLabel);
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
    // No converters are needed: every column is a number or a String.
    return Collections.emptyList();
  }
}
