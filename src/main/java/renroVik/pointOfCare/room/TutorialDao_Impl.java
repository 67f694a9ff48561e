/*
 * Carries out the Tutorial table's queries over a RoomDatabase. The constructor prepares one
 * insertion adapter and four reusable write statements. Each write binds its arguments, runs
 * between beginTransaction and endTransaction, and releases its statement in finally. insertClean
 * opens an outer transaction around the superclass steps so that the delete and the insert commit
 * together. The two reads share the same row-to-Tutorial mapping, which turns NULL columns into
 * null fields and 0/1 columns into booleans. Both return an empty list when nothing matches.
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
public final class TutorialDao_Impl extends TutorialDao  {
  private final RoomDatabase __db;

  /**
   * Used only by insert; it binds one Tutorial per execution and reuses one compiled statement
   * across the whole list.
   */
  private final EntityInsertionAdapter<Tutorial> __insertionAdapterOfTutorial;

  private final SharedSQLiteStatement __preparedStmtOfSetSkipped;

  private final SharedSQLiteStatement __preparedStmtOfSetRemindLater;

  private final SharedSQLiteStatement __preparedStmtOfSetCompleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TutorialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorial = new EntityInsertionAdapter<Tutorial>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a tutorialId already in the table, or repeated within the same list, makes the
        // statement fail and throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `Tutorial` (`tutorialId`,`name`,`introduced_on_version`,`retired_on_version`,`is_completed`,`is_skipped`,`is_remind_later`,`is_introduced_before_user_first_login`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tutorial value) {
        // Nullable fields bind SQL NULL rather than a number, so a null version or name
        // round-trips as null through getAll.
        if (value.getTutorialId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTutorialId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIntroducedOnVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIntroducedOnVersion());
        }
        if (value.getRetiredOnVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRetiredOnVersion());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; for example, isSkipped true binds 1 at position 6.
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSkipped() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRemindLater() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isIntroducedBeforeUserFirstLogin() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    // The three flag updates differ only in their column. Each is compiled once and shared between
    // calls through acquire and release.
    this.__preparedStmtOfSetSkipped = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Tutorial SET is_skipped=? where tutorialId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRemindLater = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Tutorial SET is_remind_later=? where tutorialId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Tutorial SET is_completed=? where tutorialId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tutorial";
        return _query;
      }
    };
  }

  @Override
  void insert(final List<Tutorial> tutorial) {
    // Fails fast when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list in order. If any row aborts, the exception skips setTransactionSuccessful
      // and endTransaction rolls back the rows already inserted. For example, ids 1, 2, 1 leaves
      // the table as it was.
      __insertionAdapterOfTutorial.insert(tutorial);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final List<Tutorial> tutorial) {
    // Outer transaction: deleteAll and insert each begin their own transaction, which nests inside
    // this one. The table is therefore never left empty when the insert throws.
    __db.beginTransaction();
    try {
      super.insertClean(tutorial);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSkipped(final boolean shouldMarkAsSkipped, final Integer tutorialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSkipped.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag binds as 1 or 0, matching how the insert stores booleans.
    _tmp = shouldMarkAsSkipped ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL, and tutorialId=NULL is never true in SQL, so no row changes.
    if (tutorialId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tutorialId);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so an unknown tutorialId updates nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so the statement goes back even when the update
      // throws.
      __preparedStmtOfSetSkipped.release(_stmt);
    }
  }

  @Override
  public void setRemindLater(final boolean shouldRemindLater, final Integer tutorialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRemindLater.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Same binding as setSkipped: the flag at position 1, the id at position 2.
    _tmp = shouldRemindLater ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (tutorialId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tutorialId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRemindLater.release(_stmt);
    }
  }

  @Override
  public void setCompleted(final boolean shouldMarkAsCompleted, final Integer tutorialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCompleted.acquire();
    int _argIndex = 1;
    final int _tmp;
    // For example, setCompleted(true, 4) binds 1 and 4 and sets is_completed to 1 on the row whose
    // id is 4.
    _tmp = shouldMarkAsCompleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (tutorialId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tutorialId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCompleted.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Called on its own and also from insertClean. Inside insertClean its transaction nests in the
    // outer one, so the delete only commits when the outer transaction does.
    __db.assertNotSuspendingTransaction();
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
  public List<Tutorial> getAll() {
    final String _sql = "SELECT * FROM Tutorial";
    // The query takes zero arguments; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfTutorialId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorialId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIntroducedOnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "introduced_on_version");
      final int _cursorIndexOfRetiredOnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "retired_on_version");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skipped");
      final int _cursorIndexOfIsRemindLater = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind_later");
      final int _cursorIndexOfIsIntroducedBeforeUserFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_introduced_before_user_first_login");
      // Sized to the row count so the list need not grow; an empty table gives an empty list,
      // never null.
      final List<Tutorial> _result = new ArrayList<Tutorial>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tutorial _item;
        _item = new Tutorial();
        final Integer _tmpTutorialId;
        // NULL is checked first because getInt cannot express NULL; the check keeps a missing
        // value from becoming a number.
        if (_cursor.isNull(_cursorIndexOfTutorialId)) {
          _tmpTutorialId = null;
        } else {
          _tmpTutorialId = _cursor.getInt(_cursorIndexOfTutorialId);
        }
        _item.setTutorialId(_tmpTutorialId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpIntroducedOnVersion;
        if (_cursor.isNull(_cursorIndexOfIntroducedOnVersion)) {
          _tmpIntroducedOnVersion = null;
        } else {
          _tmpIntroducedOnVersion = _cursor.getInt(_cursorIndexOfIntroducedOnVersion);
        }
        _item.setIntroducedOnVersion(_tmpIntroducedOnVersion);
        final Integer _tmpRetiredOnVersion;
        if (_cursor.isNull(_cursorIndexOfRetiredOnVersion)) {
          _tmpRetiredOnVersion = null;
        } else {
          _tmpRetiredOnVersion = _cursor.getInt(_cursorIndexOfRetiredOnVersion);
        }
        _item.setRetiredOnVersion(_tmpRetiredOnVersion);
        final boolean _tmpIsCompleted;
        // Any nonzero value reads as true; for example, a stored 1 gives true and 0 gives false.
        _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        _item.setIsCompleted(_tmpIsCompleted);
        final boolean _tmpIsSkipped;
        _tmpIsSkipped = _cursor.getInt(_cursorIndexOfIsSkipped) != 0;
        _item.setIsSkipped(_tmpIsSkipped);
        final boolean _tmpIsRemindLater;
        _tmpIsRemindLater = _cursor.getInt(_cursorIndexOfIsRemindLater) != 0;
        _item.setIsRemindLater(_tmpIsRemindLater);
        final boolean _tmpIsIntroducedBeforeUserFirstLogin;
        _tmpIsIntroducedBeforeUserFirstLogin = _cursor.getInt(_cursorIndexOfIsIntroducedBeforeUserFirstLogin) != 0;
        _item.setIsIntroducedBeforeUserFirstLogin(_tmpIsIntroducedBeforeUserFirstLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed in finally, so a failure while mapping
      // still releases them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tutorial> getTutorialById(final Integer tutorialId) {
    // tutorialId is the primary key, so the list holds at most one element.
    final String _sql = "SELECT * FROM tutorial WHERE tutorialId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals no row in SQL, so the list comes back empty.
    if (tutorialId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tutorialId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTutorialId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorialId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIntroducedOnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "introduced_on_version");
      final int _cursorIndexOfRetiredOnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "retired_on_version");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "is_skipped");
      final int _cursorIndexOfIsRemindLater = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind_later");
      final int _cursorIndexOfIsIntroducedBeforeUserFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_introduced_before_user_first_login");
      // The mapping below repeats getAll's, so a change to the Tutorial columns must be made in
      // both methods.
      final List<Tutorial> _result = new ArrayList<Tutorial>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tutorial _item;
        _item = new Tutorial();
        final Integer _tmpTutorialId;
        if (_cursor.isNull(_cursorIndexOfTutorialId)) {
          _tmpTutorialId = null;
        } else {
          _tmpTutorialId = _cursor.getInt(_cursorIndexOfTutorialId);
        }
        _item.setTutorialId(_tmpTutorialId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpIntroducedOnVersion;
        if (_cursor.isNull(_cursorIndexOfIntroducedOnVersion)) {
          _tmpIntroducedOnVersion = null;
        } else {
          _tmpIntroducedOnVersion = _cursor.getInt(_cursorIndexOfIntroducedOnVersion);
        }
        _item.setIntroducedOnVersion(_tmpIntroducedOnVersion);
        final Integer _tmpRetiredOnVersion;
        if (_cursor.isNull(_cursorIndexOfRetiredOnVersion)) {
          _tmpRetiredOnVersion = null;
        } else {
          _tmpRetiredOnVersion = _cursor.getInt(_cursorIndexOfRetiredOnVersion);
        }
        // Like introducedOnVersion, a NULL column becomes a null field rather than 0.
        _item.setRetiredOnVersion(_tmpRetiredOnVersion);
        final boolean _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        _item.setIsCompleted(_tmpIsCompleted);
        final boolean _tmpIsSkipped;
        _tmpIsSkipped = _cursor.getInt(_cursorIndexOfIsSkipped) != 0;
        _item.setIsSkipped(_tmpIsSkipped);
        final boolean _tmpIsRemindLater;
        _tmpIsRemindLater = _cursor.getInt(_cursorIndexOfIsRemindLater) != 0;
        _item.setIsRemindLater(_tmpIsRemindLater);
        final boolean _tmpIsIntroducedBeforeUserFirstLogin;
        // Any nonzero value reads as true, the same as in getAll.
        _tmpIsIntroducedBeforeUserFirstLogin = _cursor.getInt(_cursorIndexOfIsIntroducedBeforeUserFirstLogin) != 0;
        _item.setIsIntroducedBeforeUserFirstLogin(_tmpIsIntroducedBeforeUserFirstLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are listed: every column maps directly to a string, an integer or a
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
