/*
 * Sets up the app's SQLite database and runs it. It creates 28 tables with their indexes and a
 * chain of cascading foreign keys, checks an existing file against that exact shape, and hands out
 * one lazily built instance of each of its 28 DAO types. Control enters through createOpenHelper,
 * whose RoomOpenHelper delegate creates, drops, validates and opens the file and records a schema
 * hash. onOpen then turns on foreign-key enforcement and starts the invalidation tracker that
 * createInvalidationTracker configures with the same 28 table names. The table list is repeated
 * separately in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so all five must change together. The DAO getters share this instance's monitor
 * and their volatile cache fields, and each DAO is given this database to run its queries.
 */
package renroVik.pointOfCare.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies AppDatabase's abstract DAO accessors and the hooks the Room runtime asks a subclass
 * for: the open helper, the invalidation tracker and clearAllTables. Apart from the cached DAOs it
 * keeps no state of its own. The open database handle lives in the inherited mDatabase field,
 * which onOpen assigns.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for observationDao(), null until that getter first runs. It is volatile so that a thread
   * taking the getter's unlocked fast path sees a fully constructed object, not a reference
   * published before its constructor finished. Every DAO field below follows the same rule.
   */
  private volatile ObservationDao _observationDao;

  /**
   * Written at most once, under the lock in progressNoteDao(), and never reset afterwards;
   * clearAllTables empties rows but leaves this cache alone.
   */
  private volatile ProgressNoteDao _progressNoteDao;

  private volatile DesignationDao _designationDao;

  private volatile ActionDao _actionDao;

  private volatile ActionItemDao _actionItemDao;

  private volatile ActionLabelDao _actionLabelDao;

  private volatile AuthenticationDao _authenticationDao;

  /**
   * Filled only by residentDao(); like its neighbours, its volatile declaration is what makes the
   * unlocked null check in the getter valid.
   */
  private volatile ResidentDao _residentDao;

  private volatile ResidentChartStatusDao _residentChartStatusDao;

  private volatile ResidentIndicatorDao _residentIndicatorDao;

  private volatile ResidentIndicatorItemDao _residentIndicatorItemDao;

  private volatile ResidentActiveWoundDao _residentActiveWoundDao;

  private volatile ResidentInfectionDao _residentInfectionDao;

  private volatile ResidentProfileSectionDao _residentProfileSectionDao;

  /**
   * Cache for facilityDao(); stays null on a database whose code never asks for that DAO, so no
   * instance is built needlessly.
   */
  private volatile FacilityDao _facilityDao;

  private volatile FacilityMappedChartDao _facilityMappedChartDao;

  private volatile LocationDao _locationDao;

  private volatile DailyMessageDao _dailyMessageDao;

  private volatile ActivitySpinnerDao _activitySpinnerDao;

  private volatile ActivitySpinnerItemDao _activitySpinnerItemDao;

  private volatile ActionStateDao _actionStateDao;

  private volatile MoodDao _moodDao;

  private volatile TutorialDao _tutorialDao;

  private volatile ResidentProgressNoteDao _residentProgressNoteDao;

  private volatile SummaryCarePlanDao _summaryCarePlanDao;

  /**
   * Cache for careDomainDao(). Like the other 27 fields it is independent of the tables' foreign
   * keys; the cascades live in SQLite, not in these objects.
   */
  private volatile CareDomainDao _careDomainDao;

  private volatile SubDomainDao _subDomainDao;

  /**
   * Last of the 28 caches, one per DAO getter at the bottom of the class.
   */
  private volatile InterventionDao _interventionDao;

  /**
   * Wraps the schema logic below in a RoomOpenHelper callback and asks the configured factory for
   * a SupportSQLiteOpenHelper that uses it. No file is opened here. The callback methods run
   * later, when the helper first opens the database for reading or writing.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 9 is the schema version. When the file on disk carries a lower version, RoomOpenHelper looks
    // for migrations in the configuration to bring it to 9; it falls back to dropAllTables plus
    // createAllTables only if the builder allowed destructive migration. The two strings at the
    // end of this call are the identity hash and a legacy hash. The first must equal the value
    // written into room_master_table below, and an existing file whose stored hash matches neither
    // is refused on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on uid stops SQLite from reusing the ids of deleted rows, because the
        // highest id ever issued is kept in sqlite_sequence. chart_id must always be given, while
        // observation_json is a nullable text column whose contents SQLite treats as an opaque
        // string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Observation` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chart_id` INTEGER NOT NULL, `observation_json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressNote` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `progress_note_json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Designation` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `abbreviation` TEXT)");
        // Action has no link to Facility beyond the plain facility_id integer.
        // last_update_timestamp is NOT NULL, so every insert must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Action` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `facility_id` INTEGER NOT NULL, `last_update_timestamp` INTEGER NOT NULL)");
        // action_id carries no FOREIGN KEY clause, so deleting an Action row leaves its ActionItem
        // rows in place. is_flagged and assigned_to_userId are the only nullable integers here, so
        // they can hold NULL as a state distinct from 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_id` INTEGER NOT NULL, `resident_id` INTEGER NOT NULL, `action_type` INTEGER NOT NULL, `scheduled_date` TEXT, `scheduled_id` INTEGER NOT NULL, `requires_handling` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `is_flagged` INTEGER, `assigned_to_userId` INTEGER, `assigned_to_username` TEXT)");
        // Non-unique index so that fetching the items of one action_id does not scan the whole
        // ActionItem table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` ON `ActionItem` (`action_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_type` INTEGER NOT NULL, `display_label` TEXT)");
        // Seventeen columns. can_modify_observations, can_modify_progressNotes, is_first_login,
        // should_release_notes_be_displayed and is_agency_user reject NULL. can_modify_priority
        // and can_modify_selected_user accept NULL as a third state beside 0 and 1. The token and
        // expiry fields are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `access_token` TEXT, `token_type` TEXT, `expires` TEXT, `refresh_token` TEXT, `can_modify_observations` INTEGER NOT NULL, `can_modify_progressNotes` INTEGER NOT NULL, `can_modify_priority` INTEGER, `can_modify_selected_user` INTEGER, `username` TEXT, `given_name` TEXT, `family_name` TEXT, `is_first_login` INTEGER NOT NULL, `should_release_notes_be_displayed` INTEGER NOT NULL, `is_agency_user` INTEGER NOT NULL, `scope` TEXT, `user_id` TEXT)");
        // Unlike most tables, uid has no AUTOINCREMENT. The table-level PRIMARY KEY(uid) on an
        // INTEGER column still makes it SQLite's rowid, but the value comes from the inserted row,
        // so inserting a uid already stored collides with that row. There are 32 columns, and the
        // Resident validation map below is sized to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Resident` (`uid` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `preferred_name` TEXT, `room` TEXT, `full_name` TEXT, `mood` INTEGER NOT NULL, `date_of_birth` TEXT, `allergies` TEXT, `picture_url` TEXT, `special_needs` TEXT, `nhs_number` TEXT, `diet` TEXT, `height` INTEGER NOT NULL, `is_advance_care_directive` INTEGER NOT NULL, `has_corona_virus` INTEGER NOT NULL, `current_facility_id` INTEGER NOT NULL, `current_facility_name` TEXT, `current_location_id` INTEGER NOT NULL, `current_location_name` TEXT, `profile_photo_modified_date` TEXT, `profile_photo_relative_url` TEXT, `consumed_fluid_amount_mls` REAL NOT NULL, `has_summary_care_plan` INTEGER NOT NULL, `summary_care_plan_missing_message` TEXT, `has_profile_sections` INTEGER NOT NULL, `profile_sections_missing_message` TEXT, `has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, `consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, `consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, `fluid_recommended_mls_range_upper_bound` REAL NOT NULL, `fluid_recommended_mls_range_lower_bound` REAL NOT NULL, PRIMARY KEY(`uid`))");
        // resident_id is indexed but is not a foreign key, so indicator rows stay after the
        // matching Resident row is deleted until they are removed explicitly.
        // ResidentIndicatorItem refers to this table the same way, through resident_indicator_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_id` INTEGER NOT NULL, `indicator_group_name` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` ON `ResidentIndicator` (`resident_id`)");
        // is_enabled, visible_in_header and display_order are NOT NULL integers. display_order is
        // not unique, so two items of one indicator may share a position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_indicator_id` INTEGER NOT NULL, `indicator_color` TEXT, `indicator_name` TEXT, `is_enabled` INTEGER NOT NULL, `visible_in_header` INTEGER NOT NULL, `display_order` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` ON `ResidentIndicatorItem` (`resident_indicator_id`)");
        // ResidentInfection, ResidentActiveWound, ResidentChartStatus and ResidentProfileSection
        // share one layout: an autoincrement uid, a NOT NULL resident_id with its own index but no
        // foreign key, and mostly nullable text. Here observation_group_id is the extra NOT NULL
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_id` INTEGER NOT NULL, `observation_type` TEXT, `observation_type_other` TEXT, `observation_description` TEXT, `observation_location` TEXT, `diagnosis_suspected_or_diagnosed` TEXT, `diagnosis_other` TEXT, `diagnosis` TEXT, `observation_group_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` ON `ResidentInfection` (`resident_id`)");
        // observation_location_id is NOT NULL while the matching observation_location text is
        // nullable, so a row can carry the id without the name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_id` INTEGER NOT NULL, `observation_type` TEXT, `observation_location` TEXT, `observation_description` TEXT, `observation_location_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` ON `ResidentActiveWound` (`resident_id`)");
        // chart_id here is a nullable INTEGER, unlike the NOT NULL chart_id in Observation and
        // FacilityMappedChart. Code reading it has to handle NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_id` INTEGER NOT NULL, `chart_id` INTEGER, `chart_name` TEXT, `is_enabled` INTEGER NOT NULL, `is_enabled_for_facility` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` ON `ResidentChartStatus` (`resident_id`)");
        // Holds name/body text pairs per resident. Nothing limits the number of rows one
        // resident_id may have, and repeated names are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_id` INTEGER NOT NULL, `name` TEXT, `body` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` ON `ResidentProfileSection` (`resident_id`)");
        // Keyed by id rather than uid and, like Resident, without AUTOINCREMENT, so the caller
        // supplies each facility's id. The two progress_note_time allowance columns are NOT NULL
        // integers. nomenclatures is a single nullable TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Facility` (`id` INTEGER NOT NULL, `facility_name` TEXT, `region_id` INTEGER NOT NULL, `region_name` TEXT, `progress_note_time_future_allowance` INTEGER NOT NULL, `progress_note_time_past_allowance` INTEGER NOT NULL, `nomenclatures` TEXT, PRIMARY KEY(`id`))");
        // Pairs a facility_id with a chart_id, both NOT NULL. There is no UNIQUE constraint, so
        // the same pair can be stored twice. The index that follows serves lookups per facility.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `facility_id` INTEGER NOT NULL, `chart_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` ON `FacilityMappedChart` (`facility_id`)");
        // uid is caller-supplied (no AUTOINCREMENT). The name column is spelled locationName,
        // unlike the snake_case names elsewhere, so queries must use that form and not
        // location_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`uid` INTEGER NOT NULL, `facility_id` INTEGER NOT NULL, `locationName` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` ON `Location` (`facility_id`)");
        // The key column is id, with AUTOINCREMENT, and facilityId and dateCreated are camelCase.
        // dateCreated is stored as TEXT, so any ordering by date depends on the string format the
        // writer used.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `facilityId` INTEGER NOT NULL, `message` TEXT, `dateCreated` TEXT)");
        // A spinner row holds only a uid and a NOT NULL integer code; its items live in
        // ActivitySpinnerItem.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` INTEGER NOT NULL)");
        // order is an SQL keyword, so it must stay in backquotes in every statement that names it.
        // activity_spinner_id links each item to a spinner uid through an index only; no foreign
        // key cascades item deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `label` TEXT, `activity_spinner_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` ON `ActivitySpinnerItem` (`activity_spinner_id`)");
        // action_mark and json are both nullable TEXT. The database does no parsing, so any
        // structure in json exists only in the code that writes and reads it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionState` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_mark` TEXT, `json` TEXT)");
        // Two columns only: the autoincrement uid and a nullable json string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Mood` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT)");
        // tutorialId is the only primary key here declared without NOT NULL. As an INTEGER PRIMARY
        // KEY it is the rowid, so inserting NULL makes SQLite assign the next id, and the
        // validation below expects notNull false for it. The two version columns are nullable
        // integers; the four is_ flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` (`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `introduced_on_version` INTEGER, `retired_on_version` INTEGER, `is_completed` INTEGER NOT NULL, `is_skipped` INTEGER NOT NULL, `is_remind_later` INTEGER NOT NULL, `is_introduced_before_user_first_login` INTEGER NOT NULL)");
        // resident_id, facility_id, note_type and the two generated_from columns are NOT NULL
        // integers. This table has no index, so a lookup by resident scans every row. The date
        // columns are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_id` INTEGER NOT NULL, `facility_id` INTEGER NOT NULL, `date_time_occurred` TEXT, `client_creation_date` TEXT, `note` TEXT, `note_type` INTEGER NOT NULL, `agency_staff_name` TEXT, `agency_staff_designation` TEXT, `generated_from_chart_type` INTEGER NOT NULL, `generated_from_update_mood_type` INTEGER NOT NULL)");
        // Root of the schema's only foreign-key chain: CareDomain, SubDomain and Intervention all
        // cascade from it. Its own resident_id has no key or index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resident_id` INTEGER NOT NULL)");
        // ON DELETE CASCADE removes a plan's CareDomain rows when the SummaryCarePlan row is
        // deleted, but only while foreign keys are enforced, which onOpen turns on. sort-index
        // contains a hyphen and so needs backquotes wherever it appears.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `summary_care_plan_id` INTEGER NOT NULL, `name` TEXT, `sort-index` INTEGER NOT NULL, FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column lets a parent delete find its children without scanning all of
        // CareDomain. The indexes on SubDomain and Intervention below serve the same purpose.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` ON `CareDomain` (`summary_care_plan_id`)");
        // Second level of the chain: deleting a CareDomain deletes its SubDomains, and that in
        // turn cascades to any Intervention that names one of those SubDomains.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `care_domain_id` INTEGER NOT NULL, `name` TEXT, `sort-index` INTEGER NOT NULL, FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` ON `SubDomain` (`care_domain_id`)");
        // Both parent columns are nullable, and SQLite skips the foreign-key check for a NULL
        // value, so an intervention may hang under a CareDomain, a SubDomain, both or neither.
        // Worked chain: deleting SummaryCarePlan uid 5 deletes its CareDomain, say uid 12. That
        // deletes SubDomain rows with care_domain_id 12, say uid 30, and then Intervention rows
        // with care_domain_id 12 or sub_domain_id 30 go too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `care_domain_id` INTEGER, `sub_domain_id` INTEGER, `description` TEXT, `sort-index` INTEGER NOT NULL, FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` ON `Intervention` (`care_domain_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` ON `Intervention` (`sub_domain_id`)");
        // Holds the schema identity hash that RoomOpenHelper reads on each open to tell whether
        // the file was built for this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, overwriting any hash already there.
        // The string must equal the first hash passed to RoomOpenHelper at the end of this
        // delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '791c54aa2cd02d26c4899bd63a0bb5e2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Observation`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgressNote`");
        _db.execSQL("DROP TABLE IF EXISTS `Designation`");
        _db.execSQL("DROP TABLE IF EXISTS `Action`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionLabel`");
        _db.execSQL("DROP TABLE IF EXISTS `Authentication`");
        _db.execSQL("DROP TABLE IF EXISTS `Resident`");
        _db.execSQL("DROP TABLE IF EXISTS `ResidentIndicator`");
        _db.execSQL("DROP TABLE IF EXISTS `ResidentIndicatorItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ResidentInfection`");
        _db.execSQL("DROP TABLE IF EXISTS `ResidentActiveWound`");
        _db.execSQL("DROP TABLE IF EXISTS `ResidentChartStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `ResidentProfileSection`");
        _db.execSQL("DROP TABLE IF EXISTS `Facility`");
        _db.execSQL("DROP TABLE IF EXISTS `FacilityMappedChart`");
        _db.execSQL("DROP TABLE IF EXISTS `Location`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivitySpinner`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivitySpinnerItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionState`");
        _db.execSQL("DROP TABLE IF EXISTS `Mood`");
        _db.execSQL("DROP TABLE IF EXISTS `Tutorial`");
        _db.execSQL("DROP TABLE IF EXISTS `ResidentProgressNote`");
        _db.execSQL("DROP TABLE IF EXISTS `SummaryCarePlan`");
        _db.execSQL("DROP TABLE IF EXISTS `CareDomain`");
        _db.execSQL("DROP TABLE IF EXISTS `SubDomain`");
        _db.execSQL("DROP TABLE IF EXISTS `Intervention`");
        // Callbacks registered on the builder hear about the loss after the drops, while the
        // tables are still absent. mCallbacks is null when none were registered, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live handle in the inherited field that the rest of RoomDatabase uses for
        // queries and transactions.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection. Without this
        // statement, the ON DELETE CASCADE clauses on CareDomain, SubDomain and Intervention would
        // never fire. It runs before the callbacks, so their writes are already checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection. It watches the 28 tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // TableInfo.Column arguments are the name, declared type, NOT NULL flag, position within
        // the primary key (1 for the key column, 0 otherwise), default value and origin marker.
        // They must mirror the DDL: chart_id is NOT NULL there and so true here, while
        // observation_json is nullable and so false.
        final HashMap<String, TableInfo.Column> _columnsObservation = new HashMap<String, TableInfo.Column>(3);
        _columnsObservation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservation.put("chart_id", new TableInfo.Column("chart_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservation.put("observation_json", new TableInfo.Column("observation_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set is still compared, so a file whose Observation table carried a foreign key
        // would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysObservation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObservation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObservation = new TableInfo("Observation", _columnsObservation, _foreignKeysObservation, _indicesObservation);
        final TableInfo _existingObservation = TableInfo.read(_db, "Observation");
        // The first mismatch returns at once, so only one table is ever reported. For example, a
        // file whose ActionItem lacked assigned_to_username would fail at ActionItem, fifth in
        // line, and Resident would never be inspected.
        if (! _infoObservation.equals(_existingObservation)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found shapes in full. A failing open therefore shows the whole column-by-column
          // difference.
          return new RoomOpenHelper.ValidationResult(false, "Observation(renroVik.pointOfCare.room.Observation).\n"
                  + " Expected:\n" + _infoObservation + "\n"
                  + " Found:\n" + _existingObservation);
        }
        // Two columns, so the map is sized 2. uid alone is the key, and progress_note_json is
        // expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsProgressNote = new HashMap<String, TableInfo.Column>(2);
        _columnsProgressNote.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgressNote.put("progress_note_json", new TableInfo.Column("progress_note_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressNote = new TableInfo("ProgressNote", _columnsProgressNote, _foreignKeysProgressNote, _indicesProgressNote);
        final TableInfo _existingProgressNote = TableInfo.read(_db, "ProgressNote");
        if (! _infoProgressNote.equals(_existingProgressNote)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgressNote(renroVik.pointOfCare.room.ProgressNote).\n"
                  + " Expected:\n" + _infoProgressNote + "\n"
                  + " Found:\n" + _existingProgressNote);
        }
        // Both text columns are expected as nullable, matching the DDL; only uid carries
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsDesignation = new HashMap<String, TableInfo.Column>(3);
        _columnsDesignation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesignation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesignation.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDesignation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDesignation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDesignation = new TableInfo("Designation", _columnsDesignation, _foreignKeysDesignation, _indicesDesignation);
        final TableInfo _existingDesignation = TableInfo.read(_db, "Designation");
        if (! _infoDesignation.equals(_existingDesignation)) {
          return new RoomOpenHelper.ValidationResult(false, "Designation(renroVik.pointOfCare.room.Designation).\n"
                  + " Expected:\n" + _infoDesignation + "\n"
                  + " Found:\n" + _existingDesignation);
        }
        // facility_id and last_update_timestamp are NOT NULL INTEGER in the DDL, so both are
        // expected with notNull true.
        final HashMap<String, TableInfo.Column> _columnsAction = new HashMap<String, TableInfo.Column>(3);
        _columnsAction.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("facility_id", new TableInfo.Column("facility_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAction = new TableInfo("Action", _columnsAction, _foreignKeysAction, _indicesAction);
        final TableInfo _existingAction = TableInfo.read(_db, "Action");
        if (! _infoAction.equals(_existingAction)) {
          return new RoomOpenHelper.ValidationResult(false, "Action(renroVik.pointOfCare.room.Action).\n"
                  + " Expected:\n" + _infoAction + "\n"
                  + " Found:\n" + _existingAction);
        }
        // Eleven columns. The four nullable ones (scheduled_date, is_flagged, assigned_to_userId
        // and assigned_to_username) carry notNull false; all others are true.
        final HashMap<String, TableInfo.Column> _columnsActionItem = new HashMap<String, TableInfo.Column>(11);
        _columnsActionItem.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("action_id", new TableInfo.Column("action_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("action_type", new TableInfo.Column("action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("scheduled_date", new TableInfo.Column("scheduled_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("scheduled_id", new TableInfo.Column("scheduled_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("requires_handling", new TableInfo.Column("requires_handling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("is_flagged", new TableInfo.Column("is_flagged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("assigned_to_userId", new TableInfo.Column("assigned_to_userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionItem.put("assigned_to_username", new TableInfo.Column("assigned_to_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionItem = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index is non-unique (second argument false) over action_id alone, matching
        // the CREATE INDEX above. No foreign keys are expected.
        final HashSet<TableInfo.Index> _indicesActionItem = new HashSet<TableInfo.Index>(1);
        _indicesActionItem.add(new TableInfo.Index("index_ActionItem_action_id", false, Arrays.asList("action_id")));
        final TableInfo _infoActionItem = new TableInfo("ActionItem", _columnsActionItem, _foreignKeysActionItem, _indicesActionItem);
        final TableInfo _existingActionItem = TableInfo.read(_db, "ActionItem");
        if (! _infoActionItem.equals(_existingActionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionItem(renroVik.pointOfCare.room.ActionItem).\n"
                  + " Expected:\n" + _infoActionItem + "\n"
                  + " Found:\n" + _existingActionItem);
        }
        // Three columns; action_type is a NOT NULL integer and display_label nullable text.
        final HashMap<String, TableInfo.Column> _columnsActionLabel = new HashMap<String, TableInfo.Column>(3);
        _columnsActionLabel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionLabel.put("action_type", new TableInfo.Column("action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionLabel.put("display_label", new TableInfo.Column("display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionLabel = new TableInfo("ActionLabel", _columnsActionLabel, _foreignKeysActionLabel, _indicesActionLabel);
        final TableInfo _existingActionLabel = TableInfo.read(_db, "ActionLabel");
        if (! _infoActionLabel.equals(_existingActionLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionLabel(renroVik.pointOfCare.room.ActionLabel).\n"
                  + " Expected:\n" + _infoActionLabel + "\n"
                  + " Found:\n" + _existingActionLabel);
        }
        // Seventeen entries, matching the DDL. notNull is true for uid and the five NOT NULL flag
        // columns, and false everywhere else.
        final HashMap<String, TableInfo.Column> _columnsAuthentication = new HashMap<String, TableInfo.Column>(17);
        _columnsAuthentication.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("token_type", new TableInfo.Column("token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("expires", new TableInfo.Column("expires", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("can_modify_observations", new TableInfo.Column("can_modify_observations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("can_modify_progressNotes", new TableInfo.Column("can_modify_progressNotes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("can_modify_priority", new TableInfo.Column("can_modify_priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("can_modify_selected_user", new TableInfo.Column("can_modify_selected_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("given_name", new TableInfo.Column("given_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("is_first_login", new TableInfo.Column("is_first_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("should_release_notes_be_displayed", new TableInfo.Column("should_release_notes_be_displayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("is_agency_user", new TableInfo.Column("is_agency_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthentication.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthentication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthentication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthentication = new TableInfo("Authentication", _columnsAuthentication, _foreignKeysAuthentication, _indicesAuthentication);
        final TableInfo _existingAuthentication = TableInfo.read(_db, "Authentication");
        if (! _infoAuthentication.equals(_existingAuthentication)) {
          return new RoomOpenHelper.ValidationResult(false, "Authentication(renroVik.pointOfCare.room.Authentication).\n"
                  + " Expected:\n" + _infoAuthentication + "\n"
                  + " Found:\n" + _existingAuthentication);
        }
        // Thirty-two columns, the largest table. uid is expected as the sole key column even
        // though the DDL declares the key at table level rather than beside the column, because
        // table_info reports both forms the same way. The four REAL fluid columns are compared by
        // type affinity.
        final HashMap<String, TableInfo.Column> _columnsResident = new HashMap<String, TableInfo.Column>(32);
        _columnsResident.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("preferred_name", new TableInfo.Column("preferred_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("room", new TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("special_needs", new TableInfo.Column("special_needs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("nhs_number", new TableInfo.Column("nhs_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("diet", new TableInfo.Column("diet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("is_advance_care_directive", new TableInfo.Column("is_advance_care_directive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("has_corona_virus", new TableInfo.Column("has_corona_virus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("current_facility_id", new TableInfo.Column("current_facility_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("current_facility_name", new TableInfo.Column("current_facility_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("current_location_id", new TableInfo.Column("current_location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("current_location_name", new TableInfo.Column("current_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("profile_photo_modified_date", new TableInfo.Column("profile_photo_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("profile_photo_relative_url", new TableInfo.Column("profile_photo_relative_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("consumed_fluid_amount_mls", new TableInfo.Column("consumed_fluid_amount_mls", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("has_summary_care_plan", new TableInfo.Column("has_summary_care_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("summary_care_plan_missing_message", new TableInfo.Column("summary_care_plan_missing_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("has_profile_sections", new TableInfo.Column("has_profile_sections", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("profile_sections_missing_message", new TableInfo.Column("profile_sections_missing_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("has_consumed_fluid_combined_fluid_intake_amount", new TableInfo.Column("has_consumed_fluid_combined_fluid_intake_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("consumed_fluid_combined_fluid_intake_amount_missing_message", new TableInfo.Column("consumed_fluid_combined_fluid_intake_amount_missing_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("consumed_fluid_combined_fluid_intake_amount_mls", new TableInfo.Column("consumed_fluid_combined_fluid_intake_amount_mls", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("fluid_recommended_mls_range_upper_bound", new TableInfo.Column("fluid_recommended_mls_range_upper_bound", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("fluid_recommended_mls_range_lower_bound", new TableInfo.Column("fluid_recommended_mls_range_lower_bound", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResident = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResident = new TableInfo("Resident", _columnsResident, _foreignKeysResident, _indicesResident);
        final TableInfo _existingResident = TableInfo.read(_db, "Resident");
        if (! _infoResident.equals(_existingResident)) {
          return new RoomOpenHelper.ValidationResult(false, "Resident(renroVik.pointOfCare.room.Resident).\n"
                  + " Expected:\n" + _infoResident + "\n"
                  + " Found:\n" + _existingResident);
        }
        // The expected non-unique index on resident_id has to be present for this table to pass,
        // just as in the DDL.
        final HashMap<String, TableInfo.Column> _columnsResidentIndicator = new HashMap<String, TableInfo.Column>(3);
        _columnsResidentIndicator.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicator.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicator.put("indicator_group_name", new TableInfo.Column("indicator_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentIndicator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentIndicator = new HashSet<TableInfo.Index>(1);
        _indicesResidentIndicator.add(new TableInfo.Index("index_ResidentIndicator_resident_id", false, Arrays.asList("resident_id")));
        final TableInfo _infoResidentIndicator = new TableInfo("ResidentIndicator", _columnsResidentIndicator, _foreignKeysResidentIndicator, _indicesResidentIndicator);
        final TableInfo _existingResidentIndicator = TableInfo.read(_db, "ResidentIndicator");
        if (! _infoResidentIndicator.equals(_existingResidentIndicator)) {
          return new RoomOpenHelper.ValidationResult(false, "ResidentIndicator(renroVik.pointOfCare.room.ResidentIndicator).\n"
                  + " Expected:\n" + _infoResidentIndicator + "\n"
                  + " Found:\n" + _existingResidentIndicator);
        }
        // Seven columns; is_enabled, visible_in_header and display_order are expected as NOT NULL,
        // and the two text fields as nullable.
        final HashMap<String, TableInfo.Column> _columnsResidentIndicatorItem = new HashMap<String, TableInfo.Column>(7);
        _columnsResidentIndicatorItem.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicatorItem.put("resident_indicator_id", new TableInfo.Column("resident_indicator_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicatorItem.put("indicator_color", new TableInfo.Column("indicator_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicatorItem.put("indicator_name", new TableInfo.Column("indicator_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicatorItem.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicatorItem.put("visible_in_header", new TableInfo.Column("visible_in_header", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentIndicatorItem.put("display_order", new TableInfo.Column("display_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentIndicatorItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentIndicatorItem = new HashSet<TableInfo.Index>(1);
        _indicesResidentIndicatorItem.add(new TableInfo.Index("index_ResidentIndicatorItem_resident_indicator_id", false, Arrays.asList("resident_indicator_id")));
        final TableInfo _infoResidentIndicatorItem = new TableInfo("ResidentIndicatorItem", _columnsResidentIndicatorItem, _foreignKeysResidentIndicatorItem, _indicesResidentIndicatorItem);
        final TableInfo _existingResidentIndicatorItem = TableInfo.read(_db, "ResidentIndicatorItem");
        if (! _infoResidentIndicatorItem.equals(_existingResidentIndicatorItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ResidentIndicatorItem(renroVik.pointOfCare.room.ResidentIndicatorItem).\n"
                  + " Expected:\n" + _infoResidentIndicatorItem + "\n"
                  + " Found:\n" + _existingResidentIndicatorItem);
        }
        // Ten columns. Only uid, resident_id and observation_group_id are expected as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsResidentInfection = new HashMap<String, TableInfo.Column>(10);
        _columnsResidentInfection.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("observation_type", new TableInfo.Column("observation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("observation_type_other", new TableInfo.Column("observation_type_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("observation_description", new TableInfo.Column("observation_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("observation_location", new TableInfo.Column("observation_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("diagnosis_suspected_or_diagnosed", new TableInfo.Column("diagnosis_suspected_or_diagnosed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("diagnosis_other", new TableInfo.Column("diagnosis_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("diagnosis", new TableInfo.Column("diagnosis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentInfection.put("observation_group_id", new TableInfo.Column("observation_group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentInfection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentInfection = new HashSet<TableInfo.Index>(1);
        _indicesResidentInfection.add(new TableInfo.Index("index_ResidentInfection_resident_id", false, Arrays.asList("resident_id")));
        final TableInfo _infoResidentInfection = new TableInfo("ResidentInfection", _columnsResidentInfection, _foreignKeysResidentInfection, _indicesResidentInfection);
        final TableInfo _existingResidentInfection = TableInfo.read(_db, "ResidentInfection");
        if (! _infoResidentInfection.equals(_existingResidentInfection)) {
          return new RoomOpenHelper.ValidationResult(false, "ResidentInfection(renroVik.pointOfCare.room.ResidentInfection).\n"
                  + " Expected:\n" + _infoResidentInfection + "\n"
                  + " Found:\n" + _existingResidentInfection);
        }
        // Six columns. observation_location_id is expected as NOT NULL, while the three text
        // columns beside it are nullable.
        final HashMap<String, TableInfo.Column> _columnsResidentActiveWound = new HashMap<String, TableInfo.Column>(6);
        _columnsResidentActiveWound.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentActiveWound.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentActiveWound.put("observation_type", new TableInfo.Column("observation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentActiveWound.put("observation_location", new TableInfo.Column("observation_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentActiveWound.put("observation_description", new TableInfo.Column("observation_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentActiveWound.put("observation_location_id", new TableInfo.Column("observation_location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentActiveWound = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentActiveWound = new HashSet<TableInfo.Index>(1);
        _indicesResidentActiveWound.add(new TableInfo.Index("index_ResidentActiveWound_resident_id", false, Arrays.asList("resident_id")));
        final TableInfo _infoResidentActiveWound = new TableInfo("ResidentActiveWound", _columnsResidentActiveWound, _foreignKeysResidentActiveWound, _indicesResidentActiveWound);
        final TableInfo _existingResidentActiveWound = TableInfo.read(_db, "ResidentActiveWound");
        if (! _infoResidentActiveWound.equals(_existingResidentActiveWound)) {
          return new RoomOpenHelper.ValidationResult(false, "ResidentActiveWound(renroVik.pointOfCare.room.ResidentActiveWound).\n"
                  + " Expected:\n" + _infoResidentActiveWound + "\n"
                  + " Found:\n" + _existingResidentActiveWound);
        }
        // chart_id is expected with notNull false, matching its nullable declaration, unlike the
        // chart_id entries for Observation and FacilityMappedChart.
        final HashMap<String, TableInfo.Column> _columnsResidentChartStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsResidentChartStatus.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentChartStatus.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentChartStatus.put("chart_id", new TableInfo.Column("chart_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentChartStatus.put("chart_name", new TableInfo.Column("chart_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentChartStatus.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentChartStatus.put("is_enabled_for_facility", new TableInfo.Column("is_enabled_for_facility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentChartStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentChartStatus = new HashSet<TableInfo.Index>(1);
        _indicesResidentChartStatus.add(new TableInfo.Index("index_ResidentChartStatus_resident_id", false, Arrays.asList("resident_id")));
        final TableInfo _infoResidentChartStatus = new TableInfo("ResidentChartStatus", _columnsResidentChartStatus, _foreignKeysResidentChartStatus, _indicesResidentChartStatus);
        final TableInfo _existingResidentChartStatus = TableInfo.read(_db, "ResidentChartStatus");
        if (! _infoResidentChartStatus.equals(_existingResidentChartStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ResidentChartStatus(renroVik.pointOfCare.room.ResidentChartStatus).\n"
                  + " Expected:\n" + _infoResidentChartStatus + "\n"
                  + " Found:\n" + _existingResidentChartStatus);
        }
        // Four columns plus the resident_id index; name and body are expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsResidentProfileSection = new HashMap<String, TableInfo.Column>(4);
        _columnsResidentProfileSection.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProfileSection.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProfileSection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProfileSection.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentProfileSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentProfileSection = new HashSet<TableInfo.Index>(1);
        _indicesResidentProfileSection.add(new TableInfo.Index("index_ResidentProfileSection_resident_id", false, Arrays.asList("resident_id")));
        final TableInfo _infoResidentProfileSection = new TableInfo("ResidentProfileSection", _columnsResidentProfileSection, _foreignKeysResidentProfileSection, _indicesResidentProfileSection);
        final TableInfo _existingResidentProfileSection = TableInfo.read(_db, "ResidentProfileSection");
        if (! _infoResidentProfileSection.equals(_existingResidentProfileSection)) {
          return new RoomOpenHelper.ValidationResult(false, "ResidentProfileSection(renroVik.pointOfCare.room.ResidentProfileSection).\n"
                  + " Expected:\n" + _infoResidentProfileSection + "\n"
                  + " Found:\n" + _existingResidentProfileSection);
        }
        // The key column here is id, not uid, so primary-key position 1 sits on id.
        final HashMap<String, TableInfo.Column> _columnsFacility = new HashMap<String, TableInfo.Column>(7);
        _columnsFacility.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("facility_name", new TableInfo.Column("facility_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("progress_note_time_future_allowance", new TableInfo.Column("progress_note_time_future_allowance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("progress_note_time_past_allowance", new TableInfo.Column("progress_note_time_past_allowance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("nomenclatures", new TableInfo.Column("nomenclatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacility = new TableInfo("Facility", _columnsFacility, _foreignKeysFacility, _indicesFacility);
        final TableInfo _existingFacility = TableInfo.read(_db, "Facility");
        if (! _infoFacility.equals(_existingFacility)) {
          return new RoomOpenHelper.ValidationResult(false, "Facility(renroVik.pointOfCare.room.Facility).\n"
                  + " Expected:\n" + _infoFacility + "\n"
                  + " Found:\n" + _existingFacility);
        }
        // Both link columns are expected as NOT NULL, with the single non-unique index on
        // facility_id.
        final HashMap<String, TableInfo.Column> _columnsFacilityMappedChart = new HashMap<String, TableInfo.Column>(3);
        _columnsFacilityMappedChart.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityMappedChart.put("facility_id", new TableInfo.Column("facility_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityMappedChart.put("chart_id", new TableInfo.Column("chart_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacilityMappedChart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacilityMappedChart = new HashSet<TableInfo.Index>(1);
        _indicesFacilityMappedChart.add(new TableInfo.Index("index_FacilityMappedChart_facility_id", false, Arrays.asList("facility_id")));
        final TableInfo _infoFacilityMappedChart = new TableInfo("FacilityMappedChart", _columnsFacilityMappedChart, _foreignKeysFacilityMappedChart, _indicesFacilityMappedChart);
        final TableInfo _existingFacilityMappedChart = TableInfo.read(_db, "FacilityMappedChart");
        if (! _infoFacilityMappedChart.equals(_existingFacilityMappedChart)) {
          return new RoomOpenHelper.ValidationResult(false, "FacilityMappedChart(renroVik.pointOfCare.room.FacilityMappedChart).\n"
                  + " Expected:\n" + _infoFacilityMappedChart + "\n"
                  + " Found:\n" + _existingFacilityMappedChart);
        }
        // The map key locationName must keep its camelCase spelling, because column names are
        // compared exactly as stored.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsLocation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("facility_id", new TableInfo.Column("facility_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(1);
        _indicesLocation.add(new TableInfo.Index("index_Location_facility_id", false, Arrays.asList("facility_id")));
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "Location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "Location(renroVik.pointOfCare.room.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Key column id with AUTOINCREMENT in the DDL; the map expects it as NOT NULL with key
        // position 1, and facilityId as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDailyMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMessage.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMessage.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyMessage = new TableInfo("DailyMessage", _columnsDailyMessage, _foreignKeysDailyMessage, _indicesDailyMessage);
        final TableInfo _existingDailyMessage = TableInfo.read(_db, "DailyMessage");
        if (! _infoDailyMessage.equals(_existingDailyMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyMessage(renroVik.pointOfCare.room.DailyMessage).\n"
                  + " Expected:\n" + _infoDailyMessage + "\n"
                  + " Found:\n" + _existingDailyMessage);
        }
        // Two columns: uid as key and code as a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsActivitySpinner = new HashMap<String, TableInfo.Column>(2);
        _columnsActivitySpinner.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitySpinner.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitySpinner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitySpinner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivitySpinner = new TableInfo("ActivitySpinner", _columnsActivitySpinner, _foreignKeysActivitySpinner, _indicesActivitySpinner);
        final TableInfo _existingActivitySpinner = TableInfo.read(_db, "ActivitySpinner");
        if (! _infoActivitySpinner.equals(_existingActivitySpinner)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivitySpinner(renroVik.pointOfCare.room.ActivitySpinner).\n"
                  + " Expected:\n" + _infoActivitySpinner + "\n"
                  + " Found:\n" + _existingActivitySpinner);
        }
        // The map key order appears unquoted because it is a Java string here, not SQL. The
        // expected index covers activity_spinner_id alone.
        final HashMap<String, TableInfo.Column> _columnsActivitySpinnerItem = new HashMap<String, TableInfo.Column>(4);
        _columnsActivitySpinnerItem.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitySpinnerItem.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitySpinnerItem.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitySpinnerItem.put("activity_spinner_id", new TableInfo.Column("activity_spinner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitySpinnerItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitySpinnerItem = new HashSet<TableInfo.Index>(1);
        _indicesActivitySpinnerItem.add(new TableInfo.Index("index_ActivitySpinnerItem_activity_spinner_id", false, Arrays.asList("activity_spinner_id")));
        final TableInfo _infoActivitySpinnerItem = new TableInfo("ActivitySpinnerItem", _columnsActivitySpinnerItem, _foreignKeysActivitySpinnerItem, _indicesActivitySpinnerItem);
        final TableInfo _existingActivitySpinnerItem = TableInfo.read(_db, "ActivitySpinnerItem");
        if (! _infoActivitySpinnerItem.equals(_existingActivitySpinnerItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivitySpinnerItem(renroVik.pointOfCare.room.ActivitySpinnerItem).\n"
                  + " Expected:\n" + _infoActivitySpinnerItem + "\n"
                  + " Found:\n" + _existingActivitySpinnerItem);
        }
        // Three columns; action_mark and json are both expected as nullable text.
        final HashMap<String, TableInfo.Column> _columnsActionState = new HashMap<String, TableInfo.Column>(3);
        _columnsActionState.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionState.put("action_mark", new TableInfo.Column("action_mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionState.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionState = new TableInfo("ActionState", _columnsActionState, _foreignKeysActionState, _indicesActionState);
        final TableInfo _existingActionState = TableInfo.read(_db, "ActionState");
        if (! _infoActionState.equals(_existingActionState)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionState(renroVik.pointOfCare.room.ActionState).\n"
                  + " Expected:\n" + _infoActionState + "\n"
                  + " Found:\n" + _existingActionState);
        }
        // Two columns: uid as key and a nullable json column.
        final HashMap<String, TableInfo.Column> _columnsMood = new HashMap<String, TableInfo.Column>(2);
        _columnsMood.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMood = new TableInfo("Mood", _columnsMood, _foreignKeysMood, _indicesMood);
        final TableInfo _existingMood = TableInfo.read(_db, "Mood");
        if (! _infoMood.equals(_existingMood)) {
          return new RoomOpenHelper.ValidationResult(false, "Mood(renroVik.pointOfCare.room.Mood).\n"
                  + " Expected:\n" + _infoMood + "\n"
                  + " Found:\n" + _existingMood);
        }
        final HashMap<String, TableInfo.Column> _columnsTutorial = new HashMap<String, TableInfo.Column>(8);
        // notNull false together with key position 1 matches what table_info reports for an
        // INTEGER PRIMARY KEY declared without NOT NULL. Marking it true would reject a file built
        // by the DDL above.
        _columnsTutorial.put("tutorialId", new TableInfo.Column("tutorialId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("introduced_on_version", new TableInfo.Column("introduced_on_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("retired_on_version", new TableInfo.Column("retired_on_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("is_skipped", new TableInfo.Column("is_skipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("is_remind_later", new TableInfo.Column("is_remind_later", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorial.put("is_introduced_before_user_first_login", new TableInfo.Column("is_introduced_before_user_first_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorial = new TableInfo("Tutorial", _columnsTutorial, _foreignKeysTutorial, _indicesTutorial);
        final TableInfo _existingTutorial = TableInfo.read(_db, "Tutorial");
        if (! _infoTutorial.equals(_existingTutorial)) {
          return new RoomOpenHelper.ValidationResult(false, "Tutorial(renroVik.pointOfCare.room.Tutorial).\n"
                  + " Expected:\n" + _infoTutorial + "\n"
                  + " Found:\n" + _existingTutorial);
        }
        // Eleven columns and no indexes expected, matching a table that has none.
        final HashMap<String, TableInfo.Column> _columnsResidentProgressNote = new HashMap<String, TableInfo.Column>(11);
        _columnsResidentProgressNote.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("facility_id", new TableInfo.Column("facility_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("date_time_occurred", new TableInfo.Column("date_time_occurred", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("client_creation_date", new TableInfo.Column("client_creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("note_type", new TableInfo.Column("note_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("agency_staff_name", new TableInfo.Column("agency_staff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("agency_staff_designation", new TableInfo.Column("agency_staff_designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("generated_from_chart_type", new TableInfo.Column("generated_from_chart_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentProgressNote.put("generated_from_update_mood_type", new TableInfo.Column("generated_from_update_mood_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentProgressNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentProgressNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResidentProgressNote = new TableInfo("ResidentProgressNote", _columnsResidentProgressNote, _foreignKeysResidentProgressNote, _indicesResidentProgressNote);
        final TableInfo _existingResidentProgressNote = TableInfo.read(_db, "ResidentProgressNote");
        if (! _infoResidentProgressNote.equals(_existingResidentProgressNote)) {
          return new RoomOpenHelper.ValidationResult(false, "ResidentProgressNote(renroVik.pointOfCare.room.ResidentProgressNote).\n"
                  + " Expected:\n" + _infoResidentProgressNote + "\n"
                  + " Found:\n" + _existingResidentProgressNote);
        }
        // Two columns and no foreign keys of its own. The foreign keys point at this table from
        // CareDomain.
        final HashMap<String, TableInfo.Column> _columnsSummaryCarePlan = new HashMap<String, TableInfo.Column>(2);
        _columnsSummaryCarePlan.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryCarePlan.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryCarePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryCarePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryCarePlan = new TableInfo("SummaryCarePlan", _columnsSummaryCarePlan, _foreignKeysSummaryCarePlan, _indicesSummaryCarePlan);
        final TableInfo _existingSummaryCarePlan = TableInfo.read(_db, "SummaryCarePlan");
        if (! _infoSummaryCarePlan.equals(_existingSummaryCarePlan)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryCarePlan(renroVik.pointOfCare.room.SummaryCarePlan).\n"
                  + " Expected:\n" + _infoSummaryCarePlan + "\n"
                  + " Found:\n" + _existingSummaryCarePlan);
        }
        final HashMap<String, TableInfo.Column> _columnsCareDomain = new HashMap<String, TableInfo.Column>(4);
        _columnsCareDomain.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareDomain.put("summary_care_plan_id", new TableInfo.Column("summary_care_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareDomain.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareDomain.put("sort-index", new TableInfo.Column("sort-index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized 1 for the single reference to SummaryCarePlan.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCareDomain = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. CASCADE then NO ACTION matches the DDL, which
        // writes the ON UPDATE clause first.
        _foreignKeysCareDomain.add(new TableInfo.ForeignKey("SummaryCarePlan", "CASCADE", "NO ACTION",Arrays.asList("summary_care_plan_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesCareDomain = new HashSet<TableInfo.Index>(1);
        _indicesCareDomain.add(new TableInfo.Index("index_CareDomain_summary_care_plan_id", false, Arrays.asList("summary_care_plan_id")));
        final TableInfo _infoCareDomain = new TableInfo("CareDomain", _columnsCareDomain, _foreignKeysCareDomain, _indicesCareDomain);
        final TableInfo _existingCareDomain = TableInfo.read(_db, "CareDomain");
        if (! _infoCareDomain.equals(_existingCareDomain)) {
          return new RoomOpenHelper.ValidationResult(false, "CareDomain(renroVik.pointOfCare.room.CareDomain).\n"
                  + " Expected:\n" + _infoCareDomain + "\n"
                  + " Found:\n" + _existingCareDomain);
        }
        final HashMap<String, TableInfo.Column> _columnsSubDomain = new HashMap<String, TableInfo.Column>(4);
        _columnsSubDomain.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubDomain.put("care_domain_id", new TableInfo.Column("care_domain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubDomain.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubDomain.put("sort-index", new TableInfo.Column("sort-index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubDomain = new HashSet<TableInfo.ForeignKey>(1);
        // Same argument order as CareDomain's key: the parent table is CareDomain, deletes
        // cascade, and updates take no action.
        _foreignKeysSubDomain.add(new TableInfo.ForeignKey("CareDomain", "CASCADE", "NO ACTION",Arrays.asList("care_domain_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesSubDomain = new HashSet<TableInfo.Index>(1);
        _indicesSubDomain.add(new TableInfo.Index("index_SubDomain_care_domain_id", false, Arrays.asList("care_domain_id")));
        final TableInfo _infoSubDomain = new TableInfo("SubDomain", _columnsSubDomain, _foreignKeysSubDomain, _indicesSubDomain);
        final TableInfo _existingSubDomain = TableInfo.read(_db, "SubDomain");
        if (! _infoSubDomain.equals(_existingSubDomain)) {
          return new RoomOpenHelper.ValidationResult(false, "SubDomain(renroVik.pointOfCare.room.SubDomain).\n"
                  + " Expected:\n" + _infoSubDomain + "\n"
                  + " Found:\n" + _existingSubDomain);
        }
        final HashMap<String, TableInfo.Column> _columnsIntervention = new HashMap<String, TableInfo.Column>(5);
        _columnsIntervention.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervention.put("care_domain_id", new TableInfo.Column("care_domain_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervention.put("sub_domain_id", new TableInfo.Column("sub_domain_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervention.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervention.put("sort-index", new TableInfo.Column("sort-index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys and, below, two indexes. Each set must hold both entries for the table
        // to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntervention = new HashSet<TableInfo.ForeignKey>(2);
        // The care_domain_id link, so deleting a CareDomain removes its interventions directly as
        // well as through their SubDomain.
        _foreignKeysIntervention.add(new TableInfo.ForeignKey("CareDomain", "CASCADE", "NO ACTION",Arrays.asList("care_domain_id"), Arrays.asList("uid")));
        _foreignKeysIntervention.add(new TableInfo.ForeignKey("SubDomain", "CASCADE", "NO ACTION",Arrays.asList("sub_domain_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesIntervention = new HashSet<TableInfo.Index>(2);
        _indicesIntervention.add(new TableInfo.Index("index_Intervention_care_domain_id", false, Arrays.asList("care_domain_id")));
        _indicesIntervention.add(new TableInfo.Index("index_Intervention_sub_domain_id", false, Arrays.asList("sub_domain_id")));
        final TableInfo _infoIntervention = new TableInfo("Intervention", _columnsIntervention, _foreignKeysIntervention, _indicesIntervention);
        final TableInfo _existingIntervention = TableInfo.read(_db, "Intervention");
        if (! _infoIntervention.equals(_existingIntervention)) {
          return new RoomOpenHelper.ValidationResult(false, "Intervention(renroVik.pointOfCare.room.Intervention).\n"
                  + " Expected:\n" + _infoIntervention + "\n"
                  + " Found:\n" + _existingIntervention);
        }
        // Reached only when all 28 tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "791c54aa2cd02d26c4899bd63a0bb5e2", "60e83b489155059dcc6c88ccdde65e7b");
    // Passes the file name from the builder, where a null name gives an in-memory database, and
    // the callback that carries all the delegate logic above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation can change
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Observation","ProgressNote","Designation","Action","ActionItem","ActionLabel","Authentication","Resident","ResidentIndicator","ResidentIndicatorItem","ResidentInfection","ResidentActiveWound","ResidentChartStatus","ResidentProfileSection","Facility","FacilityMappedChart","Location","DailyMessage","ActivitySpinner","ActivitySpinnerItem","ActionState","Mood","Tutorial","ResidentProgressNote","SummaryCarePlan","CareDomain","SubDomain","Intervention");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferred checks let the deletes below run in any order, since constraints are checked only
      // at commit, when every table is empty. Cascades still fire as parent rows go, so
      // CareDomain, SubDomain and Intervention may already be empty when their own DELETE runs.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Same 28 tables as createAllTables. A table added to the schema must be added here too, or
      // its rows survive a clear.
      _db.execSQL("DELETE FROM `Observation`");
      _db.execSQL("DELETE FROM `ProgressNote`");
      _db.execSQL("DELETE FROM `Designation`");
      _db.execSQL("DELETE FROM `Action`");
      _db.execSQL("DELETE FROM `ActionItem`");
      _db.execSQL("DELETE FROM `ActionLabel`");
      _db.execSQL("DELETE FROM `Authentication`");
      _db.execSQL("DELETE FROM `Resident`");
      _db.execSQL("DELETE FROM `ResidentIndicator`");
      _db.execSQL("DELETE FROM `ResidentIndicatorItem`");
      _db.execSQL("DELETE FROM `ResidentInfection`");
      _db.execSQL("DELETE FROM `ResidentActiveWound`");
      _db.execSQL("DELETE FROM `ResidentChartStatus`");
      _db.execSQL("DELETE FROM `ResidentProfileSection`");
      _db.execSQL("DELETE FROM `Facility`");
      _db.execSQL("DELETE FROM `FacilityMappedChart`");
      _db.execSQL("DELETE FROM `Location`");
      _db.execSQL("DELETE FROM `DailyMessage`");
      _db.execSQL("DELETE FROM `ActivitySpinner`");
      _db.execSQL("DELETE FROM `ActivitySpinnerItem`");
      _db.execSQL("DELETE FROM `ActionState`");
      _db.execSQL("DELETE FROM `Mood`");
      _db.execSQL("DELETE FROM `Tutorial`");
      _db.execSQL("DELETE FROM `ResidentProgressNote`");
      _db.execSQL("DELETE FROM `SummaryCarePlan`");
      _db.execSQL("DELETE FROM `CareDomain`");
      _db.execSQL("DELETE FROM `SubDomain`");
      _db.execSQL("DELETE FROM `Intervention`");
      // Marks the transaction for commit. If any DELETE throws, this step is skipped, and
      // endTransaction in the finally block rolls everything back, leaving all tables as they
      // were.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached.
      super.endTransaction();
      // Restores enforcement on older devices whether the clear succeeded or failed, so the
      // connection is not left with foreign keys off.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // transaction. When it does run, it rebuilds the file to give back the space the deletes
      // freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room 2.2.5, the
   * runtime here, has no such hook and never calls it.
   */
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each implementation class reports its own list through a static getRequiredConverters. Keys
    // are the DAO interfaces, so the 28 entries mirror the 28 getters below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ObservationDao.class, ObservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressNoteDao.class, ProgressNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DesignationDao.class, DesignationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionDao.class, ActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionItemDao.class, ActionItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionLabelDao.class, ActionLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthenticationDao.class, AuthenticationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentDao.class, ResidentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentChartStatusDao.class, ResidentChartStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentIndicatorDao.class, ResidentIndicatorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentIndicatorItemDao.class, ResidentIndicatorItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentActiveWoundDao.class, ResidentActiveWoundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentInfectionDao.class, ResidentInfectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentProfileSectionDao.class, ResidentProfileSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacilityDao.class, FacilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacilityMappedChartDao.class, FacilityMappedChartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyMessageDao.class, DailyMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivitySpinnerDao.class, ActivitySpinnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivitySpinnerItemDao.class, ActivitySpinnerItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionStateDao.class, ActionStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodDao.class, MoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutorialDao.class, TutorialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentProgressNoteDao.class, ResidentProgressNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryCarePlanDao.class, SummaryCarePlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CareDomainDao.class, CareDomainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubDomainDao.class, SubDomainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterventionDao.class, InterventionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ObservationDao observationDao() {
    if (_observationDao != null) {
      return _observationDao;
    } else {
      // Locks this instance, the same monitor every other DAO getter uses, so first-time creation
      // of different DAOs is also serialised.
      synchronized(this) {
        if(_observationDao == null) {
          _observationDao = new ObservationDao_Impl(this);
        }
        // Returned inside the lock, so a caller gets either the instance it just built or the one
        // another thread set first.
        return _observationDao;
      }
    }
  }

  @Override
  public ProgressNoteDao progressNoteDao() {
    if (_progressNoteDao != null) {
      return _progressNoteDao;
    } else {
      synchronized(this) {
        if(_progressNoteDao == null) {
          _progressNoteDao = new ProgressNoteDao_Impl(this);
        }
        return _progressNoteDao;
      }
    }
  }

  @Override
  public DesignationDao designationDao() {
    if (_designationDao != null) {
      return _designationDao;
    } else {
      synchronized(this) {
        if(_designationDao == null) {
          _designationDao = new DesignationDao_Impl(this);
        }
        return _designationDao;
      }
    }
  }

  @Override
  public ActionDao actionDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          _actionDao = new ActionDao_Impl(this);
        }
        return _actionDao;
      }
    }
  }

  @Override
  public ActionItemDao actionItemDao() {
    if (_actionItemDao != null) {
      return _actionItemDao;
    } else {
      synchronized(this) {
        if(_actionItemDao == null) {
          _actionItemDao = new ActionItemDao_Impl(this);
        }
        return _actionItemDao;
      }
    }
  }

  @Override
  public ActionLabelDao actionLabelDao() {
    if (_actionLabelDao != null) {
      return _actionLabelDao;
    } else {
      synchronized(this) {
        if(_actionLabelDao == null) {
          _actionLabelDao = new ActionLabelDao_Impl(this);
        }
        return _actionLabelDao;
      }
    }
  }

  @Override
  public AuthenticationDao authenticationDao() {
    if (_authenticationDao != null) {
      return _authenticationDao;
    } else {
      synchronized(this) {
        if(_authenticationDao == null) {
          _authenticationDao = new AuthenticationDao_Impl(this);
        }
        return _authenticationDao;
      }
    }
  }

  @Override
  public ResidentDao residentDao() {
    if (_residentDao != null) {
      return _residentDao;
    } else {
      synchronized(this) {
        if(_residentDao == null) {
          _residentDao = new ResidentDao_Impl(this);
        }
        return _residentDao;
      }
    }
  }

  @Override
  public ResidentChartStatusDao residentChartStatusDao() {
    if (_residentChartStatusDao != null) {
      return _residentChartStatusDao;
    } else {
      synchronized(this) {
        if(_residentChartStatusDao == null) {
          _residentChartStatusDao = new ResidentChartStatusDao_Impl(this);
        }
        return _residentChartStatusDao;
      }
    }
  }

  @Override
  public ResidentIndicatorDao residentIndicatorDao() {
    if (_residentIndicatorDao != null) {
      return _residentIndicatorDao;
    } else {
      synchronized(this) {
        if(_residentIndicatorDao == null) {
          _residentIndicatorDao = new ResidentIndicatorDao_Impl(this);
        }
        return _residentIndicatorDao;
      }
    }
  }

  @Override
  public ResidentIndicatorItemDao residentIndicatorItemDao() {
    if (_residentIndicatorItemDao != null) {
      return _residentIndicatorItemDao;
    } else {
      synchronized(this) {
        if(_residentIndicatorItemDao == null) {
          _residentIndicatorItemDao = new ResidentIndicatorItemDao_Impl(this);
        }
        return _residentIndicatorItemDao;
      }
    }
  }

  @Override
  public ResidentActiveWoundDao residentActiveWoundDao() {
    if (_residentActiveWoundDao != null) {
      return _residentActiveWoundDao;
    } else {
      synchronized(this) {
        if(_residentActiveWoundDao == null) {
          _residentActiveWoundDao = new ResidentActiveWoundDao_Impl(this);
        }
        return _residentActiveWoundDao;
      }
    }
  }

  @Override
  public ResidentInfectionDao residentInfectionDao() {
    if (_residentInfectionDao != null) {
      return _residentInfectionDao;
    } else {
      synchronized(this) {
        if(_residentInfectionDao == null) {
          _residentInfectionDao = new ResidentInfectionDao_Impl(this);
        }
        return _residentInfectionDao;
      }
    }
  }

  @Override
  public ResidentProfileSectionDao residentProfileSectionDao() {
    if (_residentProfileSectionDao != null) {
      return _residentProfileSectionDao;
    } else {
      synchronized(this) {
        if(_residentProfileSectionDao == null) {
          _residentProfileSectionDao = new ResidentProfileSectionDao_Impl(this);
        }
        return _residentProfileSectionDao;
      }
    }
  }

  @Override
  public FacilityDao facilityDao() {
    if (_facilityDao != null) {
      return _facilityDao;
    } else {
      synchronized(this) {
        if(_facilityDao == null) {
          _facilityDao = new FacilityDao_Impl(this);
        }
        return _facilityDao;
      }
    }
  }

  @Override
  public FacilityMappedChartDao facilityMappedChartDao() {
    if (_facilityMappedChartDao != null) {
      return _facilityMappedChartDao;
    } else {
      synchronized(this) {
        if(_facilityMappedChartDao == null) {
          _facilityMappedChartDao = new FacilityMappedChartDao_Impl(this);
        }
        return _facilityMappedChartDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public DailyMessageDao dailyMessageDao() {
    if (_dailyMessageDao != null) {
      return _dailyMessageDao;
    } else {
      synchronized(this) {
        if(_dailyMessageDao == null) {
          _dailyMessageDao = new DailyMessageDao_Impl(this);
        }
        return _dailyMessageDao;
      }
    }
  }

  @Override
  public ActivitySpinnerDao activitySpinnerDao() {
    if (_activitySpinnerDao != null) {
      return _activitySpinnerDao;
    } else {
      synchronized(this) {
        if(_activitySpinnerDao == null) {
          _activitySpinnerDao = new ActivitySpinnerDao_Impl(this);
        }
        return _activitySpinnerDao;
      }
    }
  }

  @Override
  public ActivitySpinnerItemDao activitySpinnerItemDao() {
    if (_activitySpinnerItemDao != null) {
      return _activitySpinnerItemDao;
    } else {
      synchronized(this) {
        if(_activitySpinnerItemDao == null) {
          _activitySpinnerItemDao = new ActivitySpinnerItemDao_Impl(this);
        }
        return _activitySpinnerItemDao;
      }
    }
  }

  @Override
  public ActionStateDao actionStateDao() {
    if (_actionStateDao != null) {
      return _actionStateDao;
    } else {
      synchronized(this) {
        if(_actionStateDao == null) {
          _actionStateDao = new ActionStateDao_Impl(this);
        }
        return _actionStateDao;
      }
    }
  }

  @Override
  public MoodDao moodDao() {
    if (_moodDao != null) {
      return _moodDao;
    } else {
      synchronized(this) {
        if(_moodDao == null) {
          _moodDao = new MoodDao_Impl(this);
        }
        return _moodDao;
      }
    }
  }

  @Override
  public TutorialDao tutorialDao() {
    if (_tutorialDao != null) {
      return _tutorialDao;
    } else {
      synchronized(this) {
        if(_tutorialDao == null) {
          _tutorialDao = new TutorialDao_Impl(this);
        }
        return _tutorialDao;
      }
    }
  }

  @Override
  public ResidentProgressNoteDao residentProgressNoteDao() {
    if (_residentProgressNoteDao != null) {
      return _residentProgressNoteDao;
    } else {
      synchronized(this) {
        if(_residentProgressNoteDao == null) {
          _residentProgressNoteDao = new ResidentProgressNoteDao_Impl(this);
        }
        return _residentProgressNoteDao;
      }
    }
  }

  @Override
  public SummaryCarePlanDao summaryCarePlanDao() {
    if (_summaryCarePlanDao != null) {
      return _summaryCarePlanDao;
    } else {
      synchronized(this) {
        if(_summaryCarePlanDao == null) {
          _summaryCarePlanDao = new SummaryCarePlanDao_Impl(this);
        }
        return _summaryCarePlanDao;
      }
    }
  }

  @Override
  public CareDomainDao careDomainDao() {
    if (_careDomainDao != null) {
      return _careDomainDao;
    } else {
      synchronized(this) {
        if(_careDomainDao == null) {
          _careDomainDao = new CareDomainDao_Impl(this);
        }
        return _careDomainDao;
      }
    }
  }

  @Override
  public SubDomainDao subDomainDao() {
    if (_subDomainDao != null) {
      return _subDomainDao;
    } else {
      synchronized(this) {
        if(_subDomainDao == null) {
          _subDomainDao = new SubDomainDao_Impl(this);
        }
        return _subDomainDao;
      }
    }
  }

  @Override
  public InterventionDao interventionDao() {
    if (_interventionDao != null) {
      return _interventionDao;
    } else {
      synchronized(this) {
        if(_interventionDao == null) {
          _interventionDao = new InterventionDao_Impl(this);
        }
        return _interventionDao;
      }
    }
  }
}
