/*
 * Stores and reads ProgressNote rows in SQLite through Room. The constructor wires an insert
 * adapter and a delete adapter to the shared database handle. Writes run inside a transaction that
 * commits only if the adapter returns normally. The two reads map cursor rows to new ProgressNote
 * objects through column indexes that are resolved by name. The cursor and the pooled statement
 * are released in finally on every read.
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
public final class ProgressNoteDao_Impl implements ProgressNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProgressNote> __insertionAdapterOfProgressNote;

  private final EntityDeletionOrUpdateAdapter<ProgressNote> __deletionAdapterOfProgressNote;

  public ProgressNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgressNote = new EntityInsertionAdapter<ProgressNote>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is bound, then nullif makes it NULL, so SQLite picks a fresh key. A nonzero
        // uid that already exists aborts the insert with a constraint error.
        return "INSERT OR ABORT INTO `ProgressNote` (`uid`,`progress_note_json`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressNote value) {
        stmt.bindLong(1, value.uid);
        // A null progressNoteJson is stored as SQL NULL, and getAll and getFirst read it back as
        // null.
        if (value.progressNoteJson == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.progressNoteJson);
        }
      }
    };
    this.__deletionAdapterOfProgressNote = new EntityDeletionOrUpdateAdapter<ProgressNote>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uid alone, and a uid that is not stored removes nothing and raises
        // no error.
        return "DELETE FROM `ProgressNote` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressNote value) {
        stmt.bindLong(1, value.uid);
      }
    };
  }

  @Override
  public void insert(final ProgressNote progressNote) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, the endTransaction in finally rolls back, which is what
    // happens when the insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgressNote.insert(progressNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProgressNote progressNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is ignored.
      __deletionAdapterOfProgressNote.handle(progressNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProgressNote> getAll() {
    final String _sql = "SELECT * FROM progressnote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table lacks the named column, rather than returning
      // -1.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProgressNoteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_note_json");
      // The capacity comes from getCount, and no rows gives an empty list.
      final List<ProgressNote> _result = new ArrayList<ProgressNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressNote _item;
        _item = new ProgressNote();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfProgressNoteJson)) {
          _item.progressNoteJson = null;
        } else {
          _item.progressNoteJson = _cursor.getString(_cursorIndexOfProgressNoteJson);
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
  public ProgressNote getFirst() {
    // LIMIT 1 with no ORDER BY leaves the choice of row to SQLite, and null is returned when the
    // table is empty.
    final String _sql = "SELECT * FROM progressnote LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProgressNoteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_note_json");
      final ProgressNote _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgressNote();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfProgressNoteJson)) {
          _result.progressNoteJson = null;
        } else {
          _result.progressNoteJson = _cursor.getString(_cursorIndexOfProgressNoteJson);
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
   * The list is empty because uid and progress_note_json need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
