/*
 * Stores and reads the Designation table through Room. An insertion adapter writes lists of
 * designations, a shared DELETE empties the table, and getAll maps every row back into objects.
 * insertClean runs the inherited clear-then-insert inside one outer transaction.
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
public final class DesignationDao_Impl extends DesignationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Designation> __insertionAdapterOfDesignation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DesignationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDesignation = new EntityInsertionAdapter<Designation>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 becomes NULL through nullif so SQLite can assign one. OR ABORT throws on a
        // conflicting row.
        return "INSERT OR ABORT INTO `Designation` (`uid`,`description`,`abbreviation`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Designation value) {
        stmt.bindLong(1, value.uid);
        // Description and abbreviation are nullable, and null values are bound as SQL NULL in
        // slots 2 and 3.
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.abbreviation == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.abbreviation);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM designation";
        return _query;
      }
    };
  }

  @Override
  void insert(final List<Designation> designations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. For example, if the third of five designations
      // conflicts, the exception skips setTransactionSuccessful and none of the five stay.
      __insertionAdapterOfDesignation.insert(designations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<Designation> designations) {
    // The outer transaction spans deleteAll and insert. A failed insert also undoes the delete, so
    // the old designations remain.
    __db.beginTransaction();
    try {
      super.insertClean(designations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // One compiled statement is shared across calls. Releasing it in finally returns it even when
    // the delete throws.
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
  public List<Designation> getAll() {
    // With no WHERE or ORDER BY, this returns every row in SQLite's order. An empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM designation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      // The list is presized to the row count, so adding rows does not resize it.
      final List<Designation> _result = new ArrayList<Designation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Designation _item;
        _item = new Designation();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
          _item.abbreviation = null;
        } else {
          _item.abbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        }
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
