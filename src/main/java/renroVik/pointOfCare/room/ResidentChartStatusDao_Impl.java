/*
 * Room data-access implementation for per-resident chart status rows: each row pairs a chart id
 * and name with an enabled flag and a facility-level enabled flag. The constructor prepares an
 * insertion adapter and a shared delete-by-resident statement that the write methods reuse. Writes
 * run in transactions that roll back unless marked successful, and insertClean groups the
 * superclass's delete and insert into one. getByResidentId rebuilds entities from rows, turning
 * the 0/1 columns back into booleans, while isChartEnabledForResident reads the single is_enabled
 * value for one resident and chart.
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
public final class ResidentChartStatusDao_Impl extends ResidentChartStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResidentChartStatus> __insertionAdapterOfResidentChartStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResidentId;

  public ResidentChartStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidentChartStatus = new EntityInsertionAdapter<ResidentChartStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row whose key already exists and stores the new one, unlike the
        // wound table's OR ABORT; a uid of 0 becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `ResidentChartStatus` (`uid`,`resident_id`,`chart_id`,`chart_name`,`is_enabled`,`is_enabled_for_facility`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResidentChartStatus value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.residentId);
        // chartId is a nullable Integer and is bound as NULL when absent, so a missing chart id is
        // kept distinct from 0.
        if (value.chartId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.chartId);
        }
        if (value.chartName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chartName);
        }
        final int _tmp;
        // Booleans are stored as integers: isEnabled true binds 1, false binds 0.
        _tmp = value.isEnabled ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEnabledForFacility ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAllForResidentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM residentchartstatus WHERE resident_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ResidentChartStatus> residentChartStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResidentChartStatus.insert(residentChartStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<ResidentChartStatus> residentChartStatuses,
      final int residentId) {
    // deleteAllForResidentId and insert each open their own transaction, and those nest inside
    // this one, so the delete is not committed until the insert succeeds. A null list throws in
    // the superclass loop after the delete, and this transaction then rolls the delete back.
    __db.beginTransaction();
    try {
      super.insertClean(residentChartStatuses, residentId);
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
      // Released in finally so the shared statement goes back even when the delete throws.
      __preparedStmtOfDeleteAllForResidentId.release(_stmt);
    }
  }

  @Override
  public List<ResidentChartStatus> getByResidentId(final int residentId) {
    final String _sql = "SELECT * FROM residentchartstatus WHERE resident_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
      final int _cursorIndexOfChartId = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_id");
      final int _cursorIndexOfChartName = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_name");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfIsEnabledForFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled_for_facility");
      // Presized to the row count; no matching rows gives an empty list, never null.
      final List<ResidentChartStatus> _result = new ArrayList<ResidentChartStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResidentChartStatus _item;
        _item = new ResidentChartStatus();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.residentId = _cursor.getInt(_cursorIndexOfResidentId);
        // A NULL chart_id is kept as a null Integer rather than read as 0.
        if (_cursor.isNull(_cursorIndexOfChartId)) {
          _item.chartId = null;
        } else {
          _item.chartId = _cursor.getInt(_cursorIndexOfChartId);
        }
        if (_cursor.isNull(_cursorIndexOfChartName)) {
          _item.chartName = null;
        } else {
          _item.chartName = _cursor.getString(_cursorIndexOfChartName);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
        // Any nonzero stored value reads as true: 1 becomes true and 0 becomes false.
        _item.isEnabled = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabledForFacility);
        _item.isEnabledForFacility = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isChartEnabledForResident(final int residentId, final int chartId) {
    final String _sql = "SELECT is_enabled FROM residentchartstatus WHERE resident_id=? AND chart_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chartId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With no matching row the answer is false, so resident 5 with no row for chart 3 gives
      // false. If several rows match, only the first one returned is read, and the query has no
      // ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is used because is_enabled is the only selected column.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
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
