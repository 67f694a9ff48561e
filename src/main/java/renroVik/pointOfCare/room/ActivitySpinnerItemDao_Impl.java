/*
 * Implements ActivitySpinnerItemDao over a RoomDatabase, storing items against a parent id and
 * reading them back by that id. insertClean wraps the abstract delete-then-insert in one
 * transaction, and the delete and insert it calls open nested transactions that join it, so a
 * parent never ends up with its old items removed but the new ones missing. The insert and delete
 * statements are compiled once in the constructor and shared across calls. Each cursor, pooled
 * query and shared statement is released in a finally block.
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

public final class ActivitySpinnerItemDao_Impl extends ActivitySpinnerItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivitySpinnerItem> __insertionAdapterOfActivitySpinnerItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForActivitySpinner;

  public ActivitySpinnerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivitySpinnerItem = new EntityInsertionAdapter<ActivitySpinnerItem>(__db) {
      @Override
      public String createQuery() {
        // order is backticked like every column because it is also an SQL keyword; nullif(?, 0)
        // lets SQLite assign the key when uid is 0.
        return "INSERT OR ABORT INTO `ActivitySpinnerItem` (`uid`,`order`,`label`,`activity_spinner_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitySpinnerItem value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.getOrder());
        // A null label is bound as SQL NULL and comes back as null from getActivitySpinnerItems.
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        stmt.bindLong(4, value.activitySpinnerId);
      }
    };
    this.__preparedStmtOfDeleteAllForActivitySpinner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activityspinneritem WHERE activity_spinner_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ActivitySpinnerItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared insert once per element inside this single transaction, so one failing
      // element rolls back the whole list.
      __insertionAdapterOfActivitySpinnerItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<ActivitySpinnerItem> items, final long parentId) {
    // Only if super.insertClean returns normally is the delete plus insert committed; an exception
    // anywhere undoes both.
    __db.beginTransaction();
    try {
      super.insertClean(items, parentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForActivitySpinner(final long activitySpinnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForActivitySpinner.acquire();
    int _argIndex = 1;
    // The parent id fills the single placeholder before the transaction starts; the shared
    // statement is returned in finally for the next call.
    _stmt.bindLong(_argIndex, activitySpinnerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForActivitySpinner.release(_stmt);
    }
  }

  @Override
  public List<ActivitySpinnerItem> getActivitySpinnerItems(final long activitySpinnerId) {
    final String _sql = "SELECT * FROM activityspinneritem WHERE activity_spinner_id=?";
    // Acquired from Room's pool with one argument slot for the parent id and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activitySpinnerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfActivitySpinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_spinner_id");
      // Capacity comes from the row count; no matching rows gives an empty list, never null.
      final List<ActivitySpinnerItem> _result = new ArrayList<ActivitySpinnerItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitySpinnerItem _item;
        _item = new ActivitySpinnerItem();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        final String _tmpLabel;
        // isNull is checked first so a NULL label stays null instead of being read through
        // getString.
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        _item.activitySpinnerId = _cursor.getLong(_cursorIndexOfActivitySpinnerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every field maps to a long, int or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
