/*
 * Maps the Authentication entity to its 17-column table: the binder writes strings as text or NULL
 * and booleans as 1 or 0, and getFirst turns one row back into an object by the reverse rules.
 * insertClean wraps the abstract class's delete-then-insert in a transaction. The deleteAll and
 * insert it calls each open their own transaction, which nests inside it, so the old row is gone
 * only once the new one is written. Statements are built once in the constructor, and every
 * cursor, pooled query and shared statement is released in a finally block.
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

public final class AuthenticationDao_Impl extends AuthenticationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Authentication> __insertionAdapterOfAuthentication;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AuthenticationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthentication = new EntityInsertionAdapter<Authentication>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders match the 17 columns in this order, and bind must fill positions 1
        // to 17 the same way, so adding a column means changing this list, the binder and getFirst
        // together.
        return "INSERT OR ABORT INTO `Authentication` (`uid`,`access_token`,`token_type`,`expires`,`refresh_token`,`can_modify_observations`,`can_modify_progressNotes`,`can_modify_priority`,`can_modify_selected_user`,`username`,`given_name`,`family_name`,`is_first_login`,`should_release_notes_be_displayed`,`is_agency_user`,`scope`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authentication value) {
        // A uid of 0 becomes NULL through nullif, so SQLite assigns the key.
        stmt.bindLong(1, value.uid);
        // Each nullable string is bound as SQL NULL when unset, because bindString does not accept
        // null.
        if (value.accessToken == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accessToken);
        }
        if (value.tokenType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.tokenType);
        }
        if (value.expires == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.expires);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.refreshToken);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; for example, canModifyObservations true binds 1 into
        // column 6.
        _tmp = value.canModifyObservations ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.canModifyProgressNotes ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        // Columns 8 and 9 are read through the isCanModifyPriority and isCanModifySelectedUser
        // getters rather than fields, and getFirst writes them back through their setters.
        _tmp_2 = value.isCanModifyPriority() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCanModifySelectedUser() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.username == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.username);
        }
        if (value.givenName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.givenName);
        }
        if (value.familyName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.familyName);
        }
        final int _tmp_4;
        // isFirstLogin goes to is_first_login, shouldRNbeDisplayed to
        // should_release_notes_be_displayed and isAgencyUser to is_agency_user, each as 1 or 0.
        _tmp_4 = value.isFirstLogin ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.shouldRNbeDisplayed ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAgencyUser ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        if (value.scope == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.scope);
        }
        // userId is kept as text and bound as NULL when absent.
        if (value.userId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.userId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from authentication";
        return _query;
      }
    };
  }

  @Override
  void insert(final Authentication authentication) {
    // Package-private and called from insertClean, where its transaction nests inside the outer
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthentication.insert(authentication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertClean(final Authentication authentication) {
    // Without this outer transaction, a failing insert after deleteAll had committed would leave
    // the table empty; here both are undone together.
    __db.beginTransaction();
    try {
      super.insertClean(authentication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is taken here and handed back in finally after the transaction
    // ends, even if the delete throws.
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
  public Authentication getFirst() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite reads first; when rows are written
    // through insertClean there is at most one.
    final String _sql = "SELECT * FROM authentication LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name before the cursor moves, so a column missing from the
      // table throws IllegalArgumentException even when there are no rows.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
      final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfCanModifyObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "can_modify_observations");
      final int _cursorIndexOfCanModifyProgressNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "can_modify_progressNotes");
      final int _cursorIndexOfCanModifyPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "can_modify_priority");
      final int _cursorIndexOfCanModifySelectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "can_modify_selected_user");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfIsFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_login");
      final int _cursorIndexOfShouldRNbeDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "should_release_notes_be_displayed");
      final int _cursorIndexOfIsAgencyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_agency_user");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final Authentication _result;
      // No row gives a null result, so callers must check for null before reading any field.
      if(_cursor.moveToFirst()) {
        _result = new Authentication();
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        // isNull is checked before getString so that a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _result.accessToken = null;
        } else {
          _result.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        if (_cursor.isNull(_cursorIndexOfTokenType)) {
          _result.tokenType = null;
        } else {
          _result.tokenType = _cursor.getString(_cursorIndexOfTokenType);
        }
        if (_cursor.isNull(_cursorIndexOfExpires)) {
          _result.expires = null;
        } else {
          _result.expires = _cursor.getString(_cursorIndexOfExpires);
        }
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _result.refreshToken = null;
        } else {
          _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanModifyObservations);
        // Any nonzero stored value reads as true: 1 or 2 gives true, while 0 gives false.
        _result.canModifyObservations = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanModifyProgressNotes);
        _result.canModifyProgressNotes = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanModifyPriority);
        _result.setCanModifyPriority(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanModifySelectedUser);
        _result.setCanModifySelectedUser(_tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _result.username = null;
        } else {
          _result.username = _cursor.getString(_cursorIndexOfUsername);
        }
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _result.givenName = null;
        } else {
          _result.givenName = _cursor.getString(_cursorIndexOfGivenName);
        }
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _result.familyName = null;
        } else {
          _result.familyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFirstLogin);
        _result.isFirstLogin = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShouldRNbeDisplayed);
        _result.shouldRNbeDisplayed = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAgencyUser);
        _result.isAgencyUser = _tmp_6 != 0;
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _result.scope = null;
        } else {
          _result.scope = _cursor.getString(_cursorIndexOfScope);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because booleans go through int columns and everything else is
   * long or text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
