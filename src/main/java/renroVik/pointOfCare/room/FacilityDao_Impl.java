/*
 * Persists facility records through Room and reads them back. One insertion adapter writes a whole
 * Facility, a shared DELETE empties the table, and three queries read the first row, the first
 * row's id, or a row by id. Inserts here use OR REPLACE, so a row with the same id is replaced
 * instead of causing a failure. insertClean wraps deleteAll then insert in one outer transaction.
 * When it is the only writer, the table holds the single facility that getCurrentFacility and
 * getCurrentFacilityId read.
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
public final class FacilityDao_Impl extends FacilityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Facility> __insertionAdapterOfFacility;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FacilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacility = new EntityInsertionAdapter<Facility>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE with a plain id placeholder means the id is stored as given, including 0. An
        // existing row with that id is deleted and replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `Facility` (`id`,`facility_name`,`region_id`,`region_name`,`progress_note_time_future_allowance`,`progress_note_time_past_allowance`,`nomenclatures`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Facility value) {
        // Slots follow the column list: 1 id, 2 name, 3 region id, 4 region name, 5 and 6 the two
        // note-time allowances, 7 nomenclatures. Only the strings can be bound as NULL.
        stmt.bindLong(1, value.id);
        if (value.facilityName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.facilityName);
        }
        stmt.bindLong(3, value.regionId);
        if (value.regionName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.regionName);
        }
        stmt.bindLong(5, value.progressNoteTimeFutureAllowance);
        stmt.bindLong(6, value.progressNoteTimePastAllowance);
        if (value.nomenclatures == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nomenclatures);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM facility";
        return _query;
      }
    };
  }

  @Override
  void insert(final Facility facility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in its own transaction. When called from insertClean it is nested in the outer one,
      // whose outcome decides whether anything commits.
      __insertionAdapterOfFacility.insert(facility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final Facility facility) {
    // If insert throws after deleteAll succeeded, the outer transaction is never marked
    // successful, and endTransaction restores the deleted facility.
    __db.beginTransaction();
    try {
      super.insertClean(facility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared compiled statement is
    // returned even if the delete throws.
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
  public Facility getById(final long facilityId) {
    // The id is the only bound argument. An id with no matching row returns null rather than
    // throwing.
    final String _sql = "SELECT * FROM facility WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_name");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
      final int _cursorIndexOfProgressNoteTimeFutureAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_note_time_future_allowance");
      final int _cursorIndexOfProgressNoteTimePastAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_note_time_past_allowance");
      // Each lookup throws if the named column is missing from the result, before any row is read.
      final int _cursorIndexOfNomenclatures = CursorUtil.getColumnIndexOrThrow(_cursor, "nomenclatures");
      final Facility _result;
      if(_cursor.moveToFirst()) {
        _result = new Facility();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfFacilityName)) {
          _result.facilityName = null;
        } else {
          _result.facilityName = _cursor.getString(_cursorIndexOfFacilityName);
        }
        _result.regionId = _cursor.getLong(_cursorIndexOfRegionId);
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _result.regionName = null;
        } else {
          _result.regionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        // The two allowances are read as int, while id and region id are read as long.
        _result.progressNoteTimeFutureAllowance = _cursor.getInt(_cursorIndexOfProgressNoteTimeFutureAllowance);
        _result.progressNoteTimePastAllowance = _cursor.getInt(_cursorIndexOfProgressNoteTimePastAllowance);
        if (_cursor.isNull(_cursorIndexOfNomenclatures)) {
          _result.nomenclatures = null;
        } else {
          _result.nomenclatures = _cursor.getString(_cursorIndexOfNomenclatures);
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

  @Override
  public long getCurrentFacilityId() {
    // Reads only the first column of the first row. With no ORDER BY, that row is whichever one
    // SQLite returns first.
    final String _sql = "SELECT id FROM facility LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table yields 0, which a caller cannot tell apart from a facility stored with id
        // 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Facility getCurrentFacility() {
    // Uses the same mapping as getById but takes the first row in SQLite's order instead of
    // filtering by id.
    final String _sql = "SELECT * FROM facility LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_name");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
      final int _cursorIndexOfProgressNoteTimeFutureAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_note_time_future_allowance");
      final int _cursorIndexOfProgressNoteTimePastAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_note_time_past_allowance");
      final int _cursorIndexOfNomenclatures = CursorUtil.getColumnIndexOrThrow(_cursor, "nomenclatures");
      final Facility _result;
      if(_cursor.moveToFirst()) {
        _result = new Facility();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfFacilityName)) {
          _result.facilityName = null;
        } else {
          _result.facilityName = _cursor.getString(_cursorIndexOfFacilityName);
        }
        _result.regionId = _cursor.getLong(_cursorIndexOfRegionId);
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _result.regionName = null;
        } else {
          _result.regionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        _result.progressNoteTimeFutureAllowance = _cursor.getInt(_cursorIndexOfProgressNoteTimeFutureAllowance);
        _result.progressNoteTimePastAllowance = _cursor.getInt(_cursorIndexOfProgressNoteTimePastAllowance);
        if (_cursor.isNull(_cursorIndexOfNomenclatures)) {
          _result.nomenclatures = null;
        } else {
          _result.nomenclatures = _cursor.getString(_cursorIndexOfNomenclatures);
        }
      } else {
        // When no facility is stored, the method returns null.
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
