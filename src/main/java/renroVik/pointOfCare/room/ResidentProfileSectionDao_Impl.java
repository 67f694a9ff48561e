/*
 * Runs the profile-section queries against a RoomDatabase. Each write runs inside a transaction
 * that commits only if setTransactionSuccessful is reached before endTransaction. Inserts go
 * through one insertion adapter, the per-resident delete reuses one shared compiled statement, and
 * reads map cursor rows back into ResidentProfileSection objects column by column. insertClean
 * opens an outer transaction around the base class's delete-then-insert, so the nested
 * transactions of those calls commit or roll back together.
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
public final class ResidentProfileSectionDao_Impl extends ResidentProfileSectionDao {
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement once, then binds each list element's fields into it
  // when insert runs.
  private final EntityInsertionAdapter<ResidentProfileSection> __insertionAdapterOfResidentProfileSection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResidentId;

  public ResidentProfileSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidentProfileSection = new EntityInsertionAdapter<ResidentProfileSection>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so SQLite assigns a fresh key. A section with uid 0
        // gets the next id, while one with uid 5 replaces the existing row whose uid is 5.
        return "INSERT OR REPLACE INTO `ResidentProfileSection` (`uid`,`resident_id`,`name`,`body`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResidentProfileSection value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.residentId);
        // Null strings are bound as SQL NULL instead of being passed to bindString.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.body);
        }
      }
    };
    this.__preparedStmtOfDeleteAllForResidentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM residentprofilesection WHERE resident_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ResidentProfileSection> residentProfileSections) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResidentProfileSection.insert(residentProfileSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<ResidentProfileSection> residentProfileSections,
      final int aResidentId) {
    // The nested transactions in super.insertClean commit only with this outer one, so an
    // exception from the insert also undoes the delete.
    __db.beginTransaction();
    try {
      super.insertClean(residentProfileSections, aResidentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForResidentId(final int residentId) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared, so it is bound, run, and handed back in finally for the
    // next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForResidentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, residentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForResidentId.release(_stmt);
    }
  }

  @Override
  public List<ResidentProfileSection> getByResidentId(final int residentId) {
    final String _sql = "SELECT * FROM residentprofilesection WHERE resident_id=?";
    // Takes a pooled query with room for one argument. It is released in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final List<ResidentProfileSection> _result = new ArrayList<ResidentProfileSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResidentProfileSection _item;
        // Null name or body columns stay null on the object.
        _item = new ResidentProfileSection();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.residentId = _cursor.getInt(_cursorIndexOfResidentId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
