/*
 * Stores resident infections in the ResidentInfection table through a RoomDatabase. An insertion
 * adapter binds ten fields per infection, a shared DELETE clears all infections of one resident,
 * and a pooled SELECT maps rows back through the setters. Every string column keeps null as SQL
 * NULL in both directions. Writes run in their own transaction, and insertClean wraps the
 * inherited delete-then-insert in an outer transaction so the whole replacement commits or rolls
 * back together.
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
public final class ResidentInfectionDao_Impl extends ResidentInfectionDao {
    private final RoomDatabase __db;

    // Supplies the ten-column INSERT and binds one ResidentInfection per row, reading strings
    // through the getters.
    private final EntityInsertionAdapter<ResidentInfection> __insertionAdapterOfResidentInfection;

    // Reused DELETE keyed on resident_id; each acquire needs a matching release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForResidentId;

    public ResidentInfectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfResidentInfection = new EntityInsertionAdapter<ResidentInfection>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row that clashes with an existing key replace that row. nullif
                // sends a uid of 0 as NULL, so an infection that was never given a uid is not
                // stored with 0 as its uid; for example, uid 3 is written as 3.
                return "INSERT OR REPLACE INTO `ResidentInfection` (`uid`,`resident_id`,`observation_type`,`observation_type_other`,`observation_description`,`observation_location`,`diagnosis_suspected_or_diagnosed`,`diagnosis_other`,`diagnosis`,`observation_group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ResidentInfection value) {
                // Binding positions follow the column list: 1 is uid, 2 is resident_id, 3 to 9 are
                // the seven text fields in declared order, and 10 is observation_group_id.
                stmt.bindLong(1, value.uid);
                stmt.bindLong(2, value.residentId);
                // Each of the seven text fields is bound as SQL NULL when null, and as a string
                // otherwise.
                if (value.getObservationType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getObservationType());
                }
                if (value.getObservationTypeOther() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getObservationTypeOther());
                }
                if (value.getObservationDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getObservationDescription());
                }
                if (value.getObservationLocation() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getObservationLocation());
                }
                if (value.getDiagnosisSuspectedOrDiagnosed() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDiagnosisSuspectedOrDiagnosed());
                }
                if (value.getDiagnosisOther() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDiagnosisOther());
                }
                if (value.getDiagnosis() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDiagnosis());
                }
                // Bound directly, so a group id of 0 is stored as 0 rather than NULL.
                stmt.bindLong(10, value.getObservationGroupId());
            }
        };
        this.__preparedStmtOfDeleteAllForResidentId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM residentinfection WHERE resident_id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<ResidentInfection> residentInfection) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes all infections inside this transaction and discards their row ids.
            __insertionAdapterOfResidentInfection.insert(residentInfection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertClean(final List<ResidentInfection> residentInfections, final int residentId) {
        // The begin/end calls inside deleteAllForResidentId and insert nest in this transaction.
        // If the insert throws, or the list is null, the resident's earlier infections are
        // restored by the rollback.
        __db.beginTransaction();
        try {
            // The inherited method calls this class's delete and insert through dynamic dispatch.
            super.insertClean(residentInfections, residentId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllForResidentId(final int residentId) {
        __db.assertNotSuspendingTransaction();
        // Taken from the shared statement and given back in finally, after endTransaction, even if
        // the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForResidentId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, residentId);
        __db.beginTransaction();
        try {
            // Deletes every infection of the resident; when there are none, nothing changes and no
            // error is raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllForResidentId.release(_stmt);
        }
    }

    @Override
    public List<ResidentInfection> getByResidentId(final int residentId) {
        final String _sql = "SELECT * FROM residentinfection WHERE resident_id=?";
        // Pooled query with one argument slot for the resident id; released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, residentId);
        __db.assertNotSuspendingTransaction();
        // Queries without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All ten column indexes are resolved by name before the loop; a missing column
            // throws.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
            final int _cursorIndexOfObservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_type");
            final int _cursorIndexOfObservationTypeOther = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_type_other");
            final int _cursorIndexOfObservationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_description");
            final int _cursorIndexOfObservationLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_location");
            final int _cursorIndexOfDiagnosisSuspectedOrDiagnosed = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis_suspected_or_diagnosed");
            final int _cursorIndexOfDiagnosisOther = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis_other");
            final int _cursorIndexOfDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
            final int _cursorIndexOfObservationGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "observation_group_id");
            // Sized to the row count; a resident with no infections gets an empty list.
            final List<ResidentInfection> _result = new ArrayList<ResidentInfection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ResidentInfection _item;
                _item = new ResidentInfection();
                final int _tmpUid;
                // The two ids are assigned straight to the public fields; the other columns go
                // through the setters.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.uid = _tmpUid;
                final int _tmpResidentId;
                _tmpResidentId = _cursor.getInt(_cursorIndexOfResidentId);
                _item.residentId = _tmpResidentId;
                final String _tmpObservationType;
                // The isNull check keeps SQL NULL as a Java null instead of reading it as a
                // string.
                if (_cursor.isNull(_cursorIndexOfObservationType)) {
                    _tmpObservationType = null;
                } else {
                    _tmpObservationType = _cursor.getString(_cursorIndexOfObservationType);
                }
                _item.setObservationType(_tmpObservationType);
                final String _tmpObservationTypeOther;
                if (_cursor.isNull(_cursorIndexOfObservationTypeOther)) {
                    _tmpObservationTypeOther = null;
                } else {
                    _tmpObservationTypeOther = _cursor.getString(_cursorIndexOfObservationTypeOther);
                }
                _item.setObservationTypeOther(_tmpObservationTypeOther);
                final String _tmpObservationDescription;
                if (_cursor.isNull(_cursorIndexOfObservationDescription)) {
                    _tmpObservationDescription = null;
                } else {
                    _tmpObservationDescription = _cursor.getString(_cursorIndexOfObservationDescription);
                }
                _item.setObservationDescription(_tmpObservationDescription);
                final String _tmpObservationLocation;
                if (_cursor.isNull(_cursorIndexOfObservationLocation)) {
                    _tmpObservationLocation = null;
                } else {
                    _tmpObservationLocation = _cursor.getString(_cursorIndexOfObservationLocation);
                }
                _item.setObservationLocation(_tmpObservationLocation);
                final String _tmpDiagnosisSuspectedOrDiagnosed;
                if (_cursor.isNull(_cursorIndexOfDiagnosisSuspectedOrDiagnosed)) {
                    _tmpDiagnosisSuspectedOrDiagnosed = null;
                } else {
                    _tmpDiagnosisSuspectedOrDiagnosed = _cursor.getString(_cursorIndexOfDiagnosisSuspectedOrDiagnosed);
                }
                _item.setDiagnosisSuspectedOrDiagnosed(_tmpDiagnosisSuspectedOrDiagnosed);
                final String _tmpDiagnosisOther;
                if (_cursor.isNull(_cursorIndexOfDiagnosisOther)) {
                    _tmpDiagnosisOther = null;
                } else {
                    _tmpDiagnosisOther = _cursor.getString(_cursorIndexOfDiagnosisOther);
                }
                _item.setDiagnosisOther(_tmpDiagnosisOther);
                final String _tmpDiagnosis;
                if (_cursor.isNull(_cursorIndexOfDiagnosis)) {
                    _tmpDiagnosis = null;
                } else {
                    _tmpDiagnosis = _cursor.getString(_cursorIndexOfDiagnosis);
                }
                _item.setDiagnosis(_tmpDiagnosis);
                final int _tmpObservationGroupId;
                // Read as a plain int, so a stored 0 comes back as 0.
                _tmpObservationGroupId = _cursor.getInt(_cursorIndexOfObservationGroupId);
                _item.setObservationGroupId(_tmpObservationGroupId);
                _result.add(_item);
            }
            // Rows come back in the order SQLite returns them, since the query has no ORDER BY.
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that no type converters are needed, because every column is an integer or a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
