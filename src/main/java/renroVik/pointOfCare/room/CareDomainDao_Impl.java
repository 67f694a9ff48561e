/*
 * Runs the SQLite work for CareDomain rows through Room. An insertion adapter binds entity fields
 * to an INSERT, a shared DELETE clears one summary care plan's rows, and a query maps cursor rows
 * back into CareDomain objects. Each write opens its own transaction on the shared RoomDatabase.
 * insertClean wraps the inherited logic in an outer transaction, so all of its steps commit or
 * roll back together.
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

@SuppressWarnings("unchecked")
public final class CareDomainDao_Impl extends CareDomainDao {
  /**
   * Database that every statement and transaction in this class runs against, supplied by the
   * constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CareDomain> __insertionAdapterOfCareDomain;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForSummaryCarePlan;

  public CareDomainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCareDomain = new EntityInsertionAdapter<CareDomain>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so an unsaved entity lets SQLite pick the key when
        // uid is the integer primary key. OR ABORT makes a conflicting row throw instead of
        // overwriting it.
        return "INSERT OR ABORT INTO `CareDomain` (`uid`,`summary_care_plan_id`,`name`,`sort-index`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareDomain value) {
        // Bind slots follow the column order in the INSERT above: 1 uid, 2 summary_care_plan_id, 3
        // name, 4 sort-index.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.summaryCarePlanId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.sortIndex);
      }
    };
    this.__preparedStmtOfDeleteAllForSummaryCarePlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM caredomain WHERE summary_care_plan_id=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<CareDomain> careDomains) {
    // Throws when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list. If any row aborts, the exception skips
      // setTransactionSuccessful and the whole batch rolls back.
      List<Long> _result = __insertionAdapterOfCareDomain.insertAndReturnIdsList(careDomains);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertClean(final List<CareDomain> careDomains,
      final long summaryCarePlanId) {
    // The outer transaction makes the inherited steps atomic. A failure in any inner write leaves
    // it unmarked, and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      List<Long> _result = super.insertClean(careDomains, summaryCarePlanId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForSummaryCarePlan(final long summaryCarePlanId) {
    __db.assertNotSuspendingTransaction();
    // Reuses one compiled DELETE statement. It is released in the finally block so the next caller
    // can acquire it, even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForSummaryCarePlan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, summaryCarePlanId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForSummaryCarePlan.release(_stmt);
    }
  }

  @Override
  public List<CareDomain> getCareDomainsForSummaryCarePlan(final long summaryCarePlanId) {
    // There is no ORDER BY, so rows come back in SQLite's order rather than by sort-index. A plan
    // with no domains yields an empty list, not null.
    final String _sql = "SELECT * FROM caredomain WHERE summary_care_plan_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, summaryCarePlanId);
    __db.assertNotSuspendingTransaction();
    // Reads without copying the cursor and without a cancellation signal. The column lookups below
    // throw if a column is absent.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSummaryCarePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_care_plan_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort-index");
      final List<CareDomain> _result = new ArrayList<CareDomain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CareDomain _item;
        _item = new CareDomain();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.summaryCarePlanId = _cursor.getLong(_cursorIndexOfSummaryCarePlanId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.sortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        _result.add(_item);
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
