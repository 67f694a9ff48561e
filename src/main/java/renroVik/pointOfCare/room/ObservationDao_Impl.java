/*
 * Stores and reads Observation rows in SQLite through Room. The constructor builds one insert
 * adapter and one delete adapter over the shared database handle. insert and delete run those
 * adapters inside a transaction. getAll and getFirst run a SELECT and copy each cursor row into a
 * new Observation. Every method first checks that it is not called from inside a suspending
 * transaction, and both query paths close their cursor and release their pooled statement in a
 * finally block.
 */
package renroVik.pointOfCare.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ObservationDao_Impl implements ObservationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Observation> __insertionAdapterOfObservation;

  private final EntityDeletionOrUpdateAdapter<Observation> __deletionAdapterOfObservation;

  public ObservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObservation = new EntityInsertionAdapter<Observation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns the next row id. A uid of 7 is
        // inserted as 7, and if 7 already exists, OR ABORT fails the statement with a constraint
        // error.
        return "INSERT OR ABORT INTO `Observation` (`uid`,`chart_id`,`observation_json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Observation value) {
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.chartId);
        // A null JSON string is bound explicitly as SQL NULL instead of being passed to
        // bindString.
        if (value.observationJson == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.observationJson);
        }
      }
    };
    this.__deletionAdapterOfObservation = new EntityDeletionOrUpdateAdapter<Observation>(__db) {
      @Override
      public String createQuery() {
        // Only uid is matched, so the other fields of the passed object do not affect which row is
        // removed, and a uid with no row deletes nothing.
        return "DELETE FROM `Observation` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Observation value) {
        stmt.bindLong(1, value.uid);
      }
    };
  }

  @Override
  public void insert(final Observation observation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    try {
      __insertionAdapterOfObservation.insert(observation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Observation observation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is discarded here.
      __deletionAdapterOfObservation.handle(observation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Observation> getAll() {
    final String _sql = "SELECT * FROM observation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The cursor must be closed and the statement returned to its pool even when reading a column
    // throws.
    try {
      // Column positions are looked up once by name, and a missing column throws instead of
      // yielding -1.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChartId = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_id");
      final int _cursorIndexOfObservationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_json");
      // The list is presized to the row count, so an empty table yields an empty list, not null.
      final List<Observation> _result = new ArrayList<Observation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Observation _item;
        _item = new Observation();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.chartId = _cursor.getInt(_cursorIndexOfChartId);
        if (_cursor.isNull(_cursorIndexOfObservationJson)) {
          _item.observationJson = null;
        } else {
          _item.observationJson = _cursor.getString(_cursorIndexOfObservationJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observation getFirst() {
    // The query has no ORDER BY, so it does not fix which row comes first, and an empty table
    // makes this method return null.
    final String _sql = "SELECT * FROM observation LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChartId = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_id");
      final int _cursorIndexOfObservationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_json");
      final Observation _result;
      if(_cursor.moveToFirst()) {
        _result = new Observation();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        _result.chartId = _cursor.getInt(_cursorIndexOfChartId);
        if (_cursor.isNull(_cursorIndexOfObservationJson)) {
          _result.observationJson = null;
        } else {
          _result.observationJson = _cursor.getString(_cursorIndexOfObservationJson);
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

  /**
   * No type converters are listed, because every column maps to a number or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
