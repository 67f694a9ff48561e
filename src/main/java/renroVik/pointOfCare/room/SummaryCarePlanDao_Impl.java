/*
 * Stores and reads summary care plan rows keyed by resident, implementing the abstract DAO through
 * Room's statement helpers. The constructor builds one insertion adapter and two reusable delete
 * statements against the same database. Each write runs its statement between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw skips the success mark and rolls the
 * change back. Each shared statement is acquired before use and released afterwards. The single
 * read borrows a pooled query, maps at most one cursor row to a SummaryCarePlan, and returns null
 * when no row matches.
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
public final class SummaryCarePlanDao_Impl extends SummaryCarePlanDao  {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SummaryCarePlan> __insertionAdapterOfSummaryCarePlan;

  /**
   * Compiled on first acquire and then reused; each caller releases it after use so the next call
   * can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResident;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SummaryCarePlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryCarePlan = new EntityInsertionAdapter<SummaryCarePlan>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is bound as NULL rather than 0, so the database picks the key when uid is an
        // auto-assigned primary key. Any other uid is inserted as given. OR REPLACE makes a clashing
        // key replace the existing row.
        return "INSERT OR REPLACE INTO `SummaryCarePlan` (`uid`,`resident_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryCarePlan value) {
        // uid fills the first placeholder, which the query wraps in nullif. For example, uid 0
        // with residentId 12 inserts a row whose uid the database chooses, and insert returns that
        // id.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.residentId);
      }
    };
    this.__preparedStmtOfDeleteAllForResident = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM summarycareplan WHERE resident_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from summarycareplan";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SummaryCarePlan summaryCarePlan) {
    // Fails fast when called from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. With OR REPLACE, a row already holding the same uid
      // is removed first, and the id of the new row comes back.
      long _result = __insertionAdapterOfSummaryCarePlan.insertAndReturnId(summaryCarePlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertClean(final SummaryCarePlan summaryCarePlan) {
    // Runs the superclass version inside one transaction, so statements it issues join this
    // transaction. They roll back together if it throws, because setTransactionSuccessful is then
    // never reached.
    __db.beginTransaction();
    try {
      final long _result = super.insertClean(summaryCarePlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForResident(final long residentId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The statement is released in finally, so
    // it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForResident.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, residentId);
    __db.beginTransaction();
    try {
      // Removes every row for the resident; a resident with no rows simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForResident.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public SummaryCarePlan getSummaryCarePlanForResidentId(final long residentId) {
    // LIMIT 1 returns a single row even when several share a resident; with no ORDER BY, which one
    // is returned is not fixed.
    final String _sql = "SELECT * FROM summarycareplan WHERE resident_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
      final SummaryCarePlan _result;
      // An empty result gives null rather than an empty object; for example, residentId 7 with no
      // rows returns null.
      if(_cursor.moveToFirst()) {
        _result = new SummaryCarePlan();
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        _result.residentId = _cursor.getLong(_cursorIndexOfResidentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed in finally, so a failed column lookup still
      // closes the cursor and returns the query to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are listed because both columns are read and bound as plain longs.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
