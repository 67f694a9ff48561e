/*
 * Stores and reads links between a facility id and chart ids, running each write in a database
 * transaction. The constructor builds an insertion adapter and a reusable delete statement that
 * later calls share. getChartIdsByFacilityId runs a pooled query and copies one column into a
 * list. insertClean adds no SQL of its own: it wraps the base-class method in a transaction, so
 * that method's writes commit or roll back as a unit.
 */
package renroVik.pointOfCare.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FacilityMappedChartDao_Impl extends FacilityMappedChartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FacilityMappedChart> __insertionAdapterOfFacilityMappedChart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForFacilityId;

  public FacilityMappedChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacilityMappedChart = new EntityInsertionAdapter<FacilityMappedChart>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so the database picks the key for a new row. With OR
        // REPLACE, a row that collides on a unique key is removed and the new one is written in
        // its place.
        return "INSERT OR REPLACE INTO `FacilityMappedChart` (`uid`,`facility_id`,`chart_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityMappedChart value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.facilityId);
        stmt.bindLong(3, value.chartId);
      }
    };
    this.__preparedStmtOfDeleteAllForFacilityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM facilitymappedchart WHERE facility_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FacilityMappedChart> facilityMappedCharts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacilityMappedChart.insert(facilityMappedCharts);
      // This line is reached only if every row was inserted. An exception skips it, so
      // endTransaction rolls back the whole list instead of keeping part of it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<Integer> chartIds, final long facilityId) {
    // DAO writes made by the base-class method open their own transactions nested inside this one,
    // so they commit only when this outer transaction is marked successful.
    __db.beginTransaction();
    try {
      super.insertClean(chartIds, facilityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForFacilityId(final long facilityId) {
    __db.assertNotSuspendingTransaction();
    // The compiled delete is shared and reused, so it must be released in finally even when the
    // delete throws.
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
  public List<Integer> getChartIdsByFacilityId(final long facilityId) {
    final String _sql = "SELECT chart_id FROM facilitymappedchart WHERE facility_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count. An unknown facility gives an empty list, and a
      // NULL chart_id is kept as a null element rather than 0.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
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
