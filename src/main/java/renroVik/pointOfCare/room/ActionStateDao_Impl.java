/*
 * Implements ActionStateDao on a RoomDatabase. insert and delete each run one adapter inside their
 * own transaction, and getAll maps every row back into an ActionState. The action mark is stored
 * in its text column as the enum constant's name. It is converted on write by
 * __ActionMark_enumToString and on read by __ActionMark_stringToEnum, so both switches must list
 * the same constants.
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

import renroVik.pointOfCare.models.ActionMark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionStateDao_Impl implements ActionStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionState> __insertionAdapterOfActionState;

  private final EntityDeletionOrUpdateAdapter<ActionState> __deletionAdapterOfActionState;

  public ActionStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionState = new EntityInsertionAdapter<ActionState>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a uid of 0 as NULL so SQLite assigns the key. The instance passed in keeps
        // uid 0, because insert returns nothing.
        return "INSERT OR ABORT INTO `ActionState` (`uid`,`action_mark`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionState value) {
        stmt.bindLong(1, value.uid);
        if (value.actionMark == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp;
          _tmp = __ActionMark_enumToString(value.actionMark);
          stmt.bindString(2, _tmp);
        }
        if (value.json == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.json);
        }
      }
    };
    // Deletes match only on uid and ignore every other field, so an object whose uid is not in the
    // table deletes nothing.
    this.__deletionAdapterOfActionState = new EntityDeletionOrUpdateAdapter<ActionState>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ActionState` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionState value) {
        stmt.bindLong(1, value.uid);
      }
    };
  }

  @Override
  public void insert(final ActionState action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActionState.insert(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActionState action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's uid and runs the DELETE. To remove a row inserted earlier, use
      // the instance read back from getAll, which carries the assigned uid.
      __deletionAdapterOfActionState.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActionState> getAll() {
    final String _sql = "SELECT * FROM actionstate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfActionMark = CursorUtil.getColumnIndexOrThrow(_cursor, "action_mark");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<ActionState> _result = new ArrayList<ActionState>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActionState _item;
        _item = new ActionState();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        // No isNull check is needed here, because the converter itself returns null for a NULL
        // column.
        _item.actionMark = __ActionMark_stringToEnum(_cursor.getString(_cursorIndexOfActionMark));
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.json = null;
        } else {
          _item.json = _cursor.getString(_cursorIndexOfJson);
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

  // Maps each listed constant to its exact name; for example, MARK_AS_COMPLETED becomes the text
  // MARK_AS_COMPLETED. A constant missing from the switch throws IllegalArgumentException, which
  // aborts the insert.
  private String __ActionMark_enumToString(final ActionMark _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case MARK_AS_COMPLETED:
      return "MARK_AS_COMPLETED";
      case MARK_AS_NOT_REQUIRED:
      return "MARK_AS_NOT_REQUIRED";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the write mapping with an exact, case-sensitive match. Stored text outside the listed
  // names, such as a lowercase form, throws, and getAll then fails for the whole table.
  private ActionMark __ActionMark_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "MARK_AS_COMPLETED":
      return ActionMark.MARK_AS_COMPLETED;
      case "MARK_AS_NOT_REQUIRED":
      return ActionMark.MARK_AS_NOT_REQUIRED;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
