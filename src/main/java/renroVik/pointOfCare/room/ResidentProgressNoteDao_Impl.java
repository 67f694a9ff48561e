/*
 * Runs the progress-note queries against a RoomDatabase. Writes each run in their own transaction
 * and commit only when setTransactionSuccessful is reached before endTransaction. Inserts go
 * through one insertion adapter, the two deletes each reuse a shared compiled statement, and reads
 * turn cursor rows into ResidentProgressNote objects. insertClean wraps the base class's
 * delete-then-insert in an outer transaction, so a failure in either step rolls back both.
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
public final class ResidentProgressNoteDao_Impl extends ResidentProgressNoteDao {
  private final RoomDatabase __db;

  // Binds a note's eleven fields into the INSERT OR REPLACE statement for each element passed to
  // insert.
  private final EntityInsertionAdapter<ResidentProgressNote> __insertionAdapterOfResidentProgressNote;

  // One compiled statement per delete query, acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResidentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ResidentProgressNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidentProgressNote = new EntityInsertionAdapter<ResidentProgressNote>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a uid of 0 to NULL so SQLite assigns a new key. A note with uid 12 instead
        // replaces the stored row with uid 12 under OR REPLACE.
        return "INSERT OR REPLACE INTO `ResidentProgressNote` (`uid`,`resident_id`,`facility_id`,`date_time_occurred`,`client_creation_date`,`note`,`note_type`,`agency_staff_name`,`agency_staff_designation`,`generated_from_chart_type`,`generated_from_update_mood_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResidentProgressNote value) {
        // Positions follow the column list above: uid is 1, resident_id is 2, facility_id is 3,
        // and so on up to 11.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.residentId);
        stmt.bindLong(3, value.facilityId);
        // Each nullable String is bound as SQL NULL when absent, because bindString is given only
        // non-null values here.
        if (value.dateTimeOccurred == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dateTimeOccurred);
        }
        if (value.clientCreationDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.clientCreationDate);
        }
        if (value.note == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.note);
        }
        // Int fields are bound as longs with no null check, since primitives always have a value.
        stmt.bindLong(7, value.noteType);
        if (value.agencyStaffName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.agencyStaffName);
        }
        if (value.agencyStaffDesignation == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.agencyStaffDesignation);
        }
        stmt.bindLong(10, value.generatedFromChartType);
        stmt.bindLong(11, value.generatedFromUpdateMoodType);
      }
    };
    this.__preparedStmtOfDeleteAllForResidentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM residentprogressnote WHERE resident_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from residentprogressnote";
        return _query;
      }
    };
  }

  @Override
  void insert(final List<ResidentProgressNote> residentProgressNotes) {
    __db.assertNotSuspendingTransaction();
    // If any note in the list throws, setTransactionSuccessful is skipped and the whole batch is
    // dropped.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResidentProgressNote.insert(residentProgressNotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<ResidentProgressNote> residentProgressNotes,
      final int aResidentId) {
    // The delete and insert run inside super.insertClean. Their own transactions nest in this one,
    // so the old notes are only gone once the new ones are in.
    __db.beginTransaction();
    try {
      super.insertClean(residentProgressNotes, aResidentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAllForResidentId(final int residentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally, even
    // when the delete throws.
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments, so nothing is bound before execution.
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
  public List<ResidentProgressNote> getByResidentId(final int residentId) {
    final String _sql = "SELECT * FROM residentprogressnote WHERE resident_id=?";
    // Pooled query sized for one argument, bound to the resident id. It is released in finally
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name. getColumnIndexOrThrow fails fast if the table
      // lacks one.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfDateTimeOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time_occurred");
      final int _cursorIndexOfClientCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "client_creation_date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "note_type");
      final int _cursorIndexOfAgencyStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_staff_name");
      final int _cursorIndexOfAgencyStaffDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_staff_designation");
      final int _cursorIndexOfGeneratedFromChartType = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_from_chart_type");
      final int _cursorIndexOfGeneratedFromUpdateMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_from_update_mood_type");
      // The list is presized to the row count. No matching rows give an empty list, not null.
      final List<ResidentProgressNote> _result = new ArrayList<ResidentProgressNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResidentProgressNote _item;
        _item = new ResidentProgressNote();
        // Int columns are copied directly. String columns are checked with isNull so absent values
        // stay null.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.residentId = _cursor.getInt(_cursorIndexOfResidentId);
        _item.facilityId = _cursor.getInt(_cursorIndexOfFacilityId);
        if (_cursor.isNull(_cursorIndexOfDateTimeOccurred)) {
          _item.dateTimeOccurred = null;
        } else {
          _item.dateTimeOccurred = _cursor.getString(_cursorIndexOfDateTimeOccurred);
        }
        if (_cursor.isNull(_cursorIndexOfClientCreationDate)) {
          _item.clientCreationDate = null;
        } else {
          _item.clientCreationDate = _cursor.getString(_cursorIndexOfClientCreationDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.noteType = _cursor.getInt(_cursorIndexOfNoteType);
        if (_cursor.isNull(_cursorIndexOfAgencyStaffName)) {
          _item.agencyStaffName = null;
        } else {
          _item.agencyStaffName = _cursor.getString(_cursorIndexOfAgencyStaffName);
        }
        if (_cursor.isNull(_cursorIndexOfAgencyStaffDesignation)) {
          _item.agencyStaffDesignation = null;
        } else {
          _item.agencyStaffDesignation = _cursor.getString(_cursorIndexOfAgencyStaffDesignation);
        }
        _item.generatedFromChartType = _cursor.getInt(_cursorIndexOfGeneratedFromChartType);
        _item.generatedFromUpdateMoodType = _cursor.getInt(_cursorIndexOfGeneratedFromUpdateMoodType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because all columns are ints or Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
