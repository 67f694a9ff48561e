/*
 * Runs the sub-domain queries against a RoomDatabase. Each write commits only when
 * setTransactionSuccessful is reached before endTransaction. insert returns the row ids the
 * adapter reports, and insertClean passes on the list from the base class after wrapping its
 * delete and insert in one outer transaction. Reads map each cursor row into a SubDomain,
 * including the hyphenated sort-index column.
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
public final class SubDomainDao_Impl extends SubDomainDao {
  private final RoomDatabase __db;

  // Binds each sub-domain into the INSERT OR ABORT statement and collects the new row ids.
  private final EntityInsertionAdapter<SubDomain> __insertionAdapterOfSubDomain;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForCareDomain;

  public SubDomainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubDomain = new EntityInsertionAdapter<SubDomain>(__db) {
      @Override
      public String createQuery() {
        // nullif maps uid 0 to NULL so SQLite assigns the key. A non-zero uid that already exists
        // aborts the statement. The column name sort-index needs backticks because of its hyphen.
        return "INSERT OR ABORT INTO `SubDomain` (`uid`,`care_domain_id`,`name`,`sort-index`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubDomain value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.careDomainId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // sortIndex is a primitive and is bound without a null check.
        stmt.bindLong(4, value.sortIndex);
      }
    };
    this.__preparedStmtOfDeleteAllForCareDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subdomain WHERE care_domain_id=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<SubDomain> subDomain) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element, in list order. An abort throws here,
      // setTransactionSuccessful is skipped and no row of the batch is kept.
      List<Long> _result = __insertionAdapterOfSubDomain.insertAndReturnIdsList(subDomain);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertClean(final List<SubDomain> subDomains, final long aCareDomainId) {
    // The outer transaction means an abort during the insert also restores the sub-domains that
    // were deleted.
    __db.beginTransaction();
    try {
      List<Long> _result = super.insertClean(subDomains, aCareDomainId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForCareDomain(final long careDomainId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound, run inside a transaction and released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForCareDomain.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, careDomainId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForCareDomain.release(_stmt);
    }
  }

  @Override
  public List<SubDomain> getSubDomainForCareDomain(final long careDomainId) {
    final String _sql = "SELECT * FROM subdomain WHERE care_domain_id=?";
    // Pooled query with one argument, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, careDomainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCareDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "care_domain_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort-index");
      final List<SubDomain> _result = new ArrayList<SubDomain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubDomain _item;
        _item = new SubDomain();
        // uid and careDomainId are read as longs to match the long fields. name stays null when
        // the column is NULL.
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.careDomainId = _cursor.getLong(_cursorIndexOfCareDomainId);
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

  // No type converters are needed for these long, int and String columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
