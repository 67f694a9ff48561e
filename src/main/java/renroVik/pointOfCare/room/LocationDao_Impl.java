/*
 * Implements the location DAO on the Room database, with an insertion adapter and one shared
 * delete statement built in the constructor. Each write runs in its own transaction. insertClean
 * wraps the base-class delete-then-insert so both steps commit together. getByFacilityId maps each
 * cursor row back into a Location.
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
public final class LocationDao_Impl extends LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForFacilityId;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // uid is bound directly with no nullif, so 0 is a real key. With OR REPLACE, a uid already
        // present, even under another facility, is overwritten and moved to this facility.
        return "INSERT OR REPLACE INTO `Location` (`uid`,`facility_id`,`locationName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.facilityId);
        // Guards against a null that can still arrive through setLocationName or the empty
        // constructor. The column is non-null, so binding NULL would make the insert fail.
        if (value.locationName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.locationName);
        }
      }
    };
    this.__preparedStmtOfDeleteAllForFacilityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location WHERE facility_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<Location> locations, final long facilityId) {
    // The delete and the insert both nest inside this transaction, so if the insert throws, the
    // facility keeps its previous locations.
    __db.beginTransaction();
    try {
      super.insertClean(locations, facilityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForFacilityId(final long facilityId) {
    __db.assertNotSuspendingTransaction();
    // The facility id is bound before the transaction starts. The statement goes back to the
    // shared slot in finally, whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForFacilityId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, facilityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForFacilityId.release(_stmt);
    }
  }

  @Override
  public List<Location> getByFacilityId(final long facilityId) {
    final String _sql = "SELECT * FROM location WHERE facility_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      // An unknown facility yields an empty list. uid is read as an int to match the entity field.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        _item = new Location();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.facilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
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
   * Empty because no field needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
