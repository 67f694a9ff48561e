/*
 * Implements the ActivitySpinner data access over a RoomDatabase: a single-row lookup, an insert
 * that returns the new row id, a delete of every row, and insertClean, which wraps the parent
 * class's insertClean in one transaction. Each write opens its own transaction and commits only
 * after setTransactionSuccessful, so an exception leaves the table unchanged. The insert and
 * delete statements are built once in the constructor and reused on every call.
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

import java.util.Collections;
import java.util.List;

public final class ActivitySpinnerDao_Impl extends ActivitySpinnerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivitySpinner> __insertionAdapterOfActivitySpinner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActivitySpinnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivitySpinner = new EntityInsertionAdapter<ActivitySpinner>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a fresh rowid; OR ABORT makes
        // a constraint clash fail the insert with an exception.
        return "INSERT OR ABORT INTO `ActivitySpinner` (`uid`,`code`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitySpinner value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.getCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activityspinner";
        return _query;
      }
    };
  }

  @Override
  long insert(final ActivitySpinner activitySpinner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned; the uid field of the passed object is not updated here.
      final long _result = __insertionAdapterOfActivitySpinner.insertAndReturnId(activitySpinner);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertClean(final ActivitySpinner activitySpinner) {
    // The outer transaction makes the parent's steps commit or roll back together; writes such as
    // insert called inside it open nested transactions that join this one, so a failure in any of
    // them undoes all.
    __db.beginTransaction();
    try {
      long _result = super.insertClean(activitySpinner);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled delete rather than compiling it again on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ActivitySpinner getFirstActivitySpinner() {
    final String _sql = "SELECT * FROM activityspinner LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads straight from the cursor without copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final ActivitySpinner _result;
      // An empty table gives null rather than an object with default fields.
      if(_cursor.moveToFirst()) {
        _result = new ActivitySpinner();
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        _result.setCode(_cursor.getInt(_cursorIndexOfCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
