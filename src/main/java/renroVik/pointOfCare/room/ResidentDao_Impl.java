/*
 * Implements ResidentDao on the Room database. An INSERT OR REPLACE adapter writes a whole
 * Resident, two shared statements clear the table or change one mood, and the queries read ids, a
 * full resident or a single column. Every method runs synchronously on the calling thread. Writes
 * open their own transaction and commit only after the statement succeeds. Single-value reads
 * return a fixed fallback (false, null, 0 or 0.0) when no row matches, so callers cannot tell a
 * missing resident from a stored false or zero.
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

/**
 * Room data access for Resident rows, keyed by the resident's own id (uid). The list columns of
 * Resident (chart states, indicators, wounds, infections, profile sections) live in their own
 * tables and are not written or read here.
 */
@SuppressWarnings("unchecked")
public final class ResidentDao_Impl extends ResidentDao {
  /**
   * Database that every statement and cursor here goes through, given once to the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement for reuse by insert. bind fills its 32 placeholders from one
   * Resident.
   */
  private final EntityInsertionAdapter<Resident> __insertionAdapterOfResident;

  /**
   * Both shared statements are acquired before use and released afterwards, so the compiled SQL
   * can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetMood;

  public ResidentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 32 follow the column list in createQuery. Adding a Resident
    // column means editing the SQL, bind and getById together, or values land in the wrong column.
    this.__insertionAdapterOfResident = new EntityInsertionAdapter<Resident>(__db) {
      @Override
      public String createQuery() {
        // uid is the resident's server id, bound as is. OR REPLACE overwrites a resident stored
        // before under the same id.
        return "INSERT OR REPLACE INTO `Resident` (`uid`,`first_name`,`last_name`,`preferred_name`,`room`,`full_name`,`mood`,`date_of_birth`,`allergies`,`picture_url`,`special_needs`,`nhs_number`,`diet`,`height`,`is_advance_care_directive`,`has_corona_virus`,`current_facility_id`,`current_facility_name`,`current_location_id`,`current_location_name`,`profile_photo_modified_date`,`profile_photo_relative_url`,`consumed_fluid_amount_mls`,`has_summary_care_plan`,`summary_care_plan_missing_message`,`has_profile_sections`,`profile_sections_missing_message`,`has_consumed_fluid_combined_fluid_intake_amount`,`consumed_fluid_combined_fluid_intake_amount_missing_message`,`consumed_fluid_combined_fluid_intake_amount_mls`,`fluid_recommended_mls_range_upper_bound`,`fluid_recommended_mls_range_lower_bound`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position: parameter n goes to the n-th column named in createQuery, so the order
      // of these calls carries the mapping.
      @Override
      public void bind(SupportSQLiteStatement stmt, Resident value) {
        stmt.bindLong(1, value.uid);
        // Each absent String is bound as SQL NULL, because bindString rejects null.
        if (value.firstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastName);
        }
        if (value.preferredName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.preferredName);
        }
        if (value.room == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.room);
        }
        if (value.fullName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fullName);
        }
        // Primitive ints have no null case and are bound directly, so a Resident that never had
        // its mood set stores 0.
        stmt.bindLong(7, value.mood);
        if (value.dateOfBirth == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dateOfBirth);
        }
        if (value.allergies == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.allergies);
        }
        if (value.pictureUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pictureUrl);
        }
        if (value.specialNeeds == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.specialNeeds);
        }
        if (value.nhsNumber == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.nhsNumber);
        }
        if (value.diet == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.diet);
        }
        // Height is bound as a whole number, with no unit conversion here.
        stmt.bindLong(14, value.height);
        final int _tmp;
        // Booleans are bound as 1 or 0, and getById turns any non-zero value back into true.
        _tmp = value.isAdvancedCareDirective ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasCoronavirus ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.currentFacilityId);
        if (value.currentFacilityName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.currentFacilityName);
        }
        stmt.bindLong(19, value.currentLocationId);
        if (value.currentLocationName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.currentLocationName);
        }
        if (value.profilePhotoModifiedDate == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.profilePhotoModifiedDate);
        }
        if (value.profilePhotoRelativeUrl == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.profilePhotoRelativeUrl);
        }
        // Fluid amounts are bound as REAL values, without rounding.
        stmt.bindDouble(23, value.consumedFluidAmountMls);
        final int _tmp_2;
        _tmp_2 = value.hasSummaryCarePlan ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.summaryCarePlanMissingMessage == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.summaryCarePlanMissingMessage);
        }
        final int _tmp_3;
        _tmp_3 = value.hasProfileSections ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        if (value.profileSectionsMissingMessage == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.profileSectionsMissingMessage);
        }
        final int _tmp_4;
        _tmp_4 = value.hasConsumedFluidCombinedFluidIntakeAmount ? 1 : 0;
        stmt.bindLong(28, _tmp_4);
        if (value.consumedFluidCombinedFluidIntakeAmountMissingMessage == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.consumedFluidCombinedFluidIntakeAmountMissingMessage);
        }
        stmt.bindDouble(30, value.consumedFluidCombinedFluidIntakeAmountMls);
        // The upper bound goes to placeholder 31 and the lower bound to 32. This matches the
        // column order in the SQL, where upper comes before lower.
        stmt.bindDouble(31, value.fluidRecommendedMlsRangeUpperBound);
        stmt.bindDouble(32, value.fluidRecommendedMlsRangeLowerBound);
      }
    };
    // Removes every resident row. The list tables are separate and are not touched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resident";
        return _query;
      }
    };
    // Changes only the mood column of one resident. Both values are bound in setMood.
    this.__preparedStmtOfSetMood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE resident SET mood=? WHERE uid=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Resident obj) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. With OR REPLACE, no columns are merged:
      // every column comes from obj, including nulls and zeros.
      long _result = __insertionAdapterOfResident.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without setTransactionSuccessful rolls back, so an exception from the insert leaves
      // the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it goes back for reuse
    // even when the delete throws.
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
  public void setMood(final int residentId, final int mood) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMood.acquire();
    // The SQL reads mood first and uid second, so mood fills slot 1 and residentId slot 2, the
    // reverse of the parameter order. Example: setMood(42, 3) runs UPDATE resident SET mood=3
    // WHERE uid=42. An unknown id changes no rows and raises no error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mood);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, residentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMood.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllIds() {
    final String _sql = "SELECT uid FROM resident";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // Each uid is read with getInt, so it arrives as a 32-bit value.
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released in finally, even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllIdsByCurrentLocationId(final long currentLocationId) {
    // Returns an empty list when no resident has this location id. The long argument is bound as
    // is.
    final String _sql = "SELECT uid FROM resident WHERE current_location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentLocationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  @Override
  public List<Integer> getAllIdsByFacilityId(final long facilityId) {
    // Same shape as getAllIdsByCurrentLocationId, but filtered on current_facility_id.
    final String _sql = "SELECT uid FROM resident WHERE current_facility_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  @Override
  public Resident getById(final long uid) {
    final String _sql = "SELECT * FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter.
      // getColumnIndexOrThrow throws if any listed column is missing from the table.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_name");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfAllergies = CursorUtil.getColumnIndexOrThrow(_cursor, "allergies");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
      final int _cursorIndexOfNhsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nhs_number");
      final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfIsAdvancedCareDirective = CursorUtil.getColumnIndexOrThrow(_cursor, "is_advance_care_directive");
      final int _cursorIndexOfHasCoronavirus = CursorUtil.getColumnIndexOrThrow(_cursor, "has_corona_virus");
      final int _cursorIndexOfCurrentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_facility_id");
      final int _cursorIndexOfCurrentFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_facility_name");
      final int _cursorIndexOfCurrentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_location_id");
      final int _cursorIndexOfCurrentLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_location_name");
      final int _cursorIndexOfProfilePhotoModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_photo_modified_date");
      final int _cursorIndexOfProfilePhotoRelativeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_photo_relative_url");
      final int _cursorIndexOfConsumedFluidAmountMls = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed_fluid_amount_mls");
      final int _cursorIndexOfHasSummaryCarePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_summary_care_plan");
      final int _cursorIndexOfSummaryCarePlanMissingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_care_plan_missing_message");
      final int _cursorIndexOfHasProfileSections = CursorUtil.getColumnIndexOrThrow(_cursor, "has_profile_sections");
      final int _cursorIndexOfProfileSectionsMissingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_sections_missing_message");
      final int _cursorIndexOfHasConsumedFluidCombinedFluidIntakeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_consumed_fluid_combined_fluid_intake_amount");
      final int _cursorIndexOfConsumedFluidCombinedFluidIntakeAmountMissingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed_fluid_combined_fluid_intake_amount_missing_message");
      final int _cursorIndexOfConsumedFluidCombinedFluidIntakeAmountMls = CursorUtil.getColumnIndexOrThrow(_cursor, "consumed_fluid_combined_fluid_intake_amount_mls");
      final int _cursorIndexOfFluidRecommendedMlsRangeUpperBound = CursorUtil.getColumnIndexOrThrow(_cursor, "fluid_recommended_mls_range_upper_bound");
      final int _cursorIndexOfFluidRecommendedMlsRangeLowerBound = CursorUtil.getColumnIndexOrThrow(_cursor, "fluid_recommended_mls_range_lower_bound");
      final Resident _result;
      // Returns null when no resident has this id.
      if(_cursor.moveToFirst()) {
        // Only the scalar columns are copied. The list fields of the new Resident keep whatever
        // the Resident constructor gives them.
        _result = new Resident();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        // Each String column goes through isNull first, so a stored NULL stays null rather than
        // becoming text.
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.firstName = null;
        } else {
          _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.lastName = null;
        } else {
          _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfPreferredName)) {
          _result.preferredName = null;
        } else {
          _result.preferredName = _cursor.getString(_cursorIndexOfPreferredName);
        }
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _result.room = null;
        } else {
          _result.room = _cursor.getString(_cursorIndexOfRoom);
        }
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _result.fullName = null;
        } else {
          _result.fullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.mood = _cursor.getInt(_cursorIndexOfMood);
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _result.dateOfBirth = null;
        } else {
          _result.dateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        if (_cursor.isNull(_cursorIndexOfAllergies)) {
          _result.allergies = null;
        } else {
          _result.allergies = _cursor.getString(_cursorIndexOfAllergies);
        }
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _result.pictureUrl = null;
        } else {
          _result.pictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSpecialNeeds)) {
          _result.specialNeeds = null;
        } else {
          _result.specialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
        }
        if (_cursor.isNull(_cursorIndexOfNhsNumber)) {
          _result.nhsNumber = null;
        } else {
          _result.nhsNumber = _cursor.getString(_cursorIndexOfNhsNumber);
        }
        if (_cursor.isNull(_cursorIndexOfDiet)) {
          _result.diet = null;
        } else {
          _result.diet = _cursor.getString(_cursorIndexOfDiet);
        }
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdvancedCareDirective);
        // Any non-zero integer reads as true, and 0 reads as false.
        _result.isAdvancedCareDirective = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasCoronavirus);
        _result.hasCoronavirus = _tmp_1 != 0;
        _result.currentFacilityId = _cursor.getLong(_cursorIndexOfCurrentFacilityId);
        if (_cursor.isNull(_cursorIndexOfCurrentFacilityName)) {
          _result.currentFacilityName = null;
        } else {
          _result.currentFacilityName = _cursor.getString(_cursorIndexOfCurrentFacilityName);
        }
        _result.currentLocationId = _cursor.getLong(_cursorIndexOfCurrentLocationId);
        if (_cursor.isNull(_cursorIndexOfCurrentLocationName)) {
          _result.currentLocationName = null;
        } else {
          _result.currentLocationName = _cursor.getString(_cursorIndexOfCurrentLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfProfilePhotoModifiedDate)) {
          _result.profilePhotoModifiedDate = null;
        } else {
          _result.profilePhotoModifiedDate = _cursor.getString(_cursorIndexOfProfilePhotoModifiedDate);
        }
        if (_cursor.isNull(_cursorIndexOfProfilePhotoRelativeUrl)) {
          _result.profilePhotoRelativeUrl = null;
        } else {
          _result.profilePhotoRelativeUrl = _cursor.getString(_cursorIndexOfProfilePhotoRelativeUrl);
        }
        _result.consumedFluidAmountMls = _cursor.getDouble(_cursorIndexOfConsumedFluidAmountMls);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSummaryCarePlan);
        _result.hasSummaryCarePlan = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfSummaryCarePlanMissingMessage)) {
          _result.summaryCarePlanMissingMessage = null;
        } else {
          _result.summaryCarePlanMissingMessage = _cursor.getString(_cursorIndexOfSummaryCarePlanMissingMessage);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasProfileSections);
        _result.hasProfileSections = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfProfileSectionsMissingMessage)) {
          _result.profileSectionsMissingMessage = null;
        } else {
          _result.profileSectionsMissingMessage = _cursor.getString(_cursorIndexOfProfileSectionsMissingMessage);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasConsumedFluidCombinedFluidIntakeAmount);
        _result.hasConsumedFluidCombinedFluidIntakeAmount = _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfConsumedFluidCombinedFluidIntakeAmountMissingMessage)) {
          _result.consumedFluidCombinedFluidIntakeAmountMissingMessage = null;
        } else {
          _result.consumedFluidCombinedFluidIntakeAmountMissingMessage = _cursor.getString(_cursorIndexOfConsumedFluidCombinedFluidIntakeAmountMissingMessage);
        }
        _result.consumedFluidCombinedFluidIntakeAmountMls = _cursor.getDouble(_cursorIndexOfConsumedFluidCombinedFluidIntakeAmountMls);
        // The bounds are read by column name, so they cannot swap places the way positional
        // binding could.
        _result.fluidRecommendedMlsRangeUpperBound = _cursor.getDouble(_cursorIndexOfFluidRecommendedMlsRangeUpperBound);
        _result.fluidRecommendedMlsRangeLowerBound = _cursor.getDouble(_cursorIndexOfFluidRecommendedMlsRangeLowerBound);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getHasSummaryCarePlanFlagForResidentId(final int residentId) {
    // Reads one flag column instead of loading the whole row.
    final String _sql = "SELECT has_summary_care_plan FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An unknown resident reads as false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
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

  /**
   * Returns null both for an unknown resident and for a stored NULL message. A caller that needs
   * to know whether the resident exists must check separately, for example with getById.
   */
  @Override
  public String getSummaryCarePlanMissingMessageForResidentId(final int residentId) {
    final String _sql = "SELECT summary_care_plan_missing_message FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public boolean getHasFluidCombinedFluidIntakeAmountForResidentId(final int residentId) {
    final String _sql = "SELECT has_consumed_fluid_combined_fluid_intake_amount FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An unknown resident reads as false, the same as a stored 0.
      if(_cursor.moveToFirst()) {
        final int _tmp;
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

  /**
   * Returns 0.0 when no row matches, which looks the same as a stored intake of zero.
   */
  @Override
  public double getConsumedFluidCombinedFluidIntakeAmountMlsForResidentId(final int residentId) {
    final String _sql = "SELECT consumed_fluid_combined_fluid_intake_amount_mls FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns 0.0 for an unknown resident. If the upper bound also reads 0.0, the range becomes 0 to
   * 0.
   */
  @Override
  public double getRecommendedMlsRangeLowerBoundForResidentId(final int residentId) {
    final String _sql = "SELECT fluid_recommended_mls_range_lower_bound FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirrors the lower-bound query on fluid_recommended_mls_range_upper_bound, with the same 0.0
   * fallback.
   */
  @Override
  public double getRecommendedMlsRangeUpperBoundForResidentId(final int residentId) {
    final String _sql = "SELECT fluid_recommended_mls_range_upper_bound FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns 0 for an unknown resident as well as for a stored height of 0.
   */
  @Override
  public int getHeightForResidentId(final int residentId) {
    final String _sql = "SELECT height FROM resident WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because no column here needs a type converter: Strings, numbers and booleans map to
   * SQLite types directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
