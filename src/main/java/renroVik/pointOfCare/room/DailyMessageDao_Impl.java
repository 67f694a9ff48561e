/*
 * Maps the DailyMessage table to SQLite through Room. Inserts bind a message's getters to an
 * INSERT, deleteAll runs a shared DELETE, and getFirstMessage rebuilds one message through its
 * setters. insertClean wraps the inherited delete-then-insert in one outer transaction. If the
 * insert fails, the deleted rows come back and the table is not left empty.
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

@SuppressWarnings("unchecked")
public final class DailyMessageDao_Impl extends DailyMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyMessage> __insertionAdapterOfDailyMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DailyMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyMessage = new EntityInsertionAdapter<DailyMessage>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 passes through nullif as NULL so SQLite can assign one. OR ABORT throws on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `DailyMessage` (`id`,`facilityId`,`message`,`dateCreated`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyMessage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFacilityId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        // The message and creation date are nullable strings. A null value is bound as SQL NULL
        // rather than passed to bindString.
        if (value.getDateCreated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateCreated());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dailymessage";
        return _query;
      }
    };
  }

  @Override
  void insert(final DailyMessage dailyMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyMessage.insert(dailyMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final DailyMessage dailyMessage) {
    // deleteAll and insert each begin their own nested transaction, but only this outer one
    // commits. A failing insert therefore also restores the deleted rows.
    __db.beginTransaction();
    try {
      super.insertClean(dailyMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // A shared statement with no arguments. It is released in finally so later deleteAll calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DailyMessage getFirstMessage() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first. When insertClean is the
    // only writer, at most one row exists.
    final String _sql = "SELECT * FROM dailymessage limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final DailyMessage _result;
      // An empty table gives the cursor no first row, so the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DailyMessage();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setFacilityId(_cursor.getInt(_cursorIndexOfFacilityId));
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.setMessage(null);
        } else {
          _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        }
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _result.setDateCreated(null);
        } else {
          _result.setDateCreated(_cursor.getString(_cursorIndexOfDateCreated));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
