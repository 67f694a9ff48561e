/*
 * Implements the intervention queries against the Room database, mapping Intervention fields to
 * statement parameters and cursor rows back to fields. The constructor prepares an insertion
 * adapter and two reusable delete statements, one per domain column. The insert and delete methods
 * each open their own transaction. The two insertClean methods wrap the base-class logic in an
 * outer transaction, so the delete and the following insert commit together. The two read methods
 * differ only in the WHERE column and share the same row mapping.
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
public final class InterventionDao_Impl extends InterventionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Intervention> __insertionAdapterOfIntervention;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForCareDomain;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForSubDomain;

  public InterventionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntervention = new EntityInsertionAdapter<Intervention>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a uid that already exists fails the statement and throws, which also
        // rolls back earlier rows from the same insert call. nullif sends a uid of 0 as NULL so
        // the database assigns one. The sort-index column needs backquotes because of its hyphen.
        return "INSERT OR ABORT INTO `Intervention` (`uid`,`care_domain_id`,`sub_domain_id`,`description`,`sort-index`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intervention value) {
        stmt.bindLong(1, value.uid);
        // careDomainId and subDomainId are nullable objects, so a null is bound as SQL NULL
        // instead of being unboxed, which would throw.
        if (value.careDomainId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.careDomainId);
        }
        if (value.subDomainId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.subDomainId);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        // sortIndex is a primitive and is always bound, so an unset value is stored as 0.
        stmt.bindLong(5, value.sortIndex);
      }
    };
    this.__preparedStmtOfDeleteAllForCareDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intervention WHERE care_domain_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForSubDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intervention WHERE sub_domain_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Intervention> inventions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is bound and executed in list order on the same compiled statement.
      __insertionAdapterOfIntervention.insert(inventions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCleanForCareDomain(final List<Intervention> interventions,
      final long careDomainId) {
    // This method has no assertNotSuspendingTransaction; the deleteAllForCareDomain and insert
    // calls made by the base method check it themselves. Their transactions nest inside this one,
    // so a duplicate-uid abort during the insert also undoes the delete.
    __db.beginTransaction();
    try {
      super.insertCleanForCareDomain(interventions, careDomainId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCleanForSubDomain(final List<Intervention> interventions,
      final long subDomainId) {
    // Same pattern for the sub-domain column: if insert aborts, the exception skips
    // setTransactionSuccessful and the rows deleted for subDomainId are restored.
    __db.beginTransaction();
    try {
      super.insertCleanForSubDomain(interventions, subDomainId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForCareDomain(final long careDomainId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused. It must be released in finally so the next
    // caller can acquire it, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForCareDomain.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, careDomainId);
    __db.beginTransaction();
    try {
      // Removes every row whose care_domain_id matches. Rows with a NULL care_domain_id never
      // match, and an id with no rows deletes nothing without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForCareDomain.release(_stmt);
    }
  }

  @Override
  public void deleteAllForSubDomain(final long subDomainId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForSubDomain.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subDomainId);
    __db.beginTransaction();
    try {
      // Same as the care-domain delete but on sub_domain_id. The affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForSubDomain.release(_stmt);
    }
  }

  @Override
  public List<Intervention> getInterventionsForCareDomain(final long careDomainId) {
    final String _sql = "SELECT * FROM intervention WHERE care_domain_id=?";
    // The query is acquired from a pool with room for one argument and released in finally so the
    // object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, careDomainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCareDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "care_domain_id");
      final int _cursorIndexOfSubDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_domain_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort-index");
      final List<Intervention> _result = new ArrayList<Intervention>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Intervention _item;
        _item = new Intervention();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        // NULL columns map to null for the boxed ids and description, while uid and sortIndex are
        // primitives read directly.
        if (_cursor.isNull(_cursorIndexOfCareDomainId)) {
          _item.careDomainId = null;
        } else {
          _item.careDomainId = _cursor.getLong(_cursorIndexOfCareDomainId);
        }
        if (_cursor.isNull(_cursorIndexOfSubDomainId)) {
          _item.subDomainId = null;
        } else {
          _item.subDomainId = _cursor.getLong(_cursorIndexOfSubDomainId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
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

  @Override
  public List<Intervention> getInterventionsForSubDomain(final long subDomainId) {
    // The query has no ORDER BY, so rows come in whatever order SQLite returns them. sortIndex is
    // only copied into each item, not used to sort.
    final String _sql = "SELECT * FROM intervention WHERE sub_domain_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subDomainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCareDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "care_domain_id");
      final int _cursorIndexOfSubDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_domain_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort-index");
      final List<Intervention> _result = new ArrayList<Intervention>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Intervention _item;
        _item = new Intervention();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfCareDomainId)) {
          _item.careDomainId = null;
        } else {
          _item.careDomainId = _cursor.getLong(_cursorIndexOfCareDomainId);
        }
        if (_cursor.isNull(_cursorIndexOfSubDomainId)) {
          _item.subDomainId = null;
        } else {
          _item.subDomainId = _cursor.getLong(_cursorIndexOfSubDomainId);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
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
   * The list is empty because every field maps to a plain SQLite type, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
