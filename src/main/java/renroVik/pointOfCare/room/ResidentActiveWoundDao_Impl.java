/*
 * Room data-access implementation that writes, clears and reads wound observation rows for one
 * resident at a time. The constructor builds two reusable statements, an insertion adapter and a
 * delete-by-resident statement, which the insert and delete methods reuse on every call. Each
 * write runs inside a database transaction that is rolled back unless it is marked successful
 * before it ends. insertClean wraps the superclass's steps in one outer transaction so they commit
 * or fail together. getByResidentId maps each result row into a new ResidentActiveWound.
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
public final class ResidentActiveWoundDao_Impl extends ResidentActiveWoundDao {
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO instance and reused for every insert; bind fills its six placeholders
   * from one entity at a time.
   */
  private final EntityInsertionAdapter<ResidentActiveWound> __insertionAdapterOfResidentActiveWound;

  /**
   * Shared so that repeated deletes reuse one compiled statement; it must be released after each
   * use so the next caller can acquire it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResidentId;

  public ResidentActiveWoundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidentActiveWound = new EntityInsertionAdapter<ResidentActiveWound>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so a new entity is inserted without an explicit key
        // value. OR ABORT fails the statement on a key conflict instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `ResidentActiveWound` (`uid`,`resident_id`,`observation_type`,`observation_location`,`observation_description`,`observation_location_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResidentActiveWound value) {
        // Placeholder positions one to six must follow the column order written in createQuery.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.residentId);
        // The nullable text fields are bound as SQL NULL when absent, so a missing value stays
        // NULL in the row rather than becoming a string.
        if (value.observationType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.observationType);
        }
        if (value.observationLocation == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.observationLocation);
        }
        if (value.observationDescription == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.observationDescription);
        }
        stmt.bindLong(6, value.observationLocationId);
      }
    };
    this.__preparedStmtOfDeleteAllForResidentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM residentactivewound WHERE resident_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ResidentActiveWound> residentActiveWounds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts each list element in turn, so an empty list writes nothing. With OR
      // ABORT a key conflict throws, setTransactionSuccessful is skipped, and endTransaction rolls
      // back the rows already inserted from the same list.
      __insertionAdapterOfResidentActiveWound.insert(residentActiveWounds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<ResidentActiveWound> residentActiveWounds,
      final int residentId) {
    // Any transaction begun inside super.insertClean nests within this one, so nothing it writes
    // is committed until this method marks success; an exception rolls back every step.
    __db.beginTransaction();
    try {
      super.insertClean(residentActiveWounds, residentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForResidentId(final int residentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForResidentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, residentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the delete throws.
      __preparedStmtOfDeleteAllForResidentId.release(_stmt);
    }
  }

  @Override
  public List<ResidentActiveWound> getByResidentId(final int residentId) {
    final String _sql = "SELECT * FROM residentactivewound WHERE resident_id=?";
    // Pooled query object sized for one bind argument; release in the finally block hands it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; a missing column throws at once
      // instead of reading the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
      final int _cursorIndexOfObservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_type");
      final int _cursorIndexOfObservationLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_location");
      final int _cursorIndexOfObservationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_description");
      final int _cursorIndexOfObservationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_location_id");
      // Presized to the row count; a resident with no rows yields an empty list, not null.
      final List<ResidentActiveWound> _result = new ArrayList<ResidentActiveWound>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResidentActiveWound _item;
        _item = new ResidentActiveWound();
        // uid, residentId and observationLocationId are read without a null check, unlike the
        // three text columns below.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.residentId = _cursor.getInt(_cursorIndexOfResidentId);
        if (_cursor.isNull(_cursorIndexOfObservationType)) {
          _item.observationType = null;
        } else {
          _item.observationType = _cursor.getString(_cursorIndexOfObservationType);
        }
        if (_cursor.isNull(_cursorIndexOfObservationLocation)) {
          _item.observationLocation = null;
        } else {
          _item.observationLocation = _cursor.getString(_cursorIndexOfObservationLocation);
        }
        if (_cursor.isNull(_cursorIndexOfObservationDescription)) {
          _item.observationDescription = null;
        } else {
          _item.observationDescription = _cursor.getString(_cursorIndexOfObservationDescription);
        }
        _item.observationLocationId = _cursor.getInt(_cursorIndexOfObservationLocationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
