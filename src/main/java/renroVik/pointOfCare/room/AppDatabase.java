/*
 * Declares the app's Room database: the entity tables at schema version 9, one DAO accessor per
 * data area, the migrations that carry an older file up to version 9, and one cached instance for
 * the whole process. getInstance builds the on-disk database lazily, opening it through
 * SQLCipher's SupportFactory with all eight migrations registered, so Room can chain them from any
 * stored version between 1 and 8. testingInstance builds an in-memory database into the same
 * static field, so whichever of the two runs first decides what both return afterwards. The 8→9
 * step uses hasColumn to add ActionItem columns only where they are missing.
 */
package renroVik.pointOfCare.room;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import net.sqlcipher.database.SupportFactory;

/**
 * Room creates one table per listed entity. After migrating, it checks each table against its
 * entity and throws if a column, key, index or foreign key differs, so the DDL in the migrations
 * below must match these classes exactly. The version must equal the end of the last migration (9
 * here). Raising it without a matching Migration in addMigrations makes opening an older file
 * fail, because no destructive fallback is configured. exportSchema=false means no schema JSON is
 * written at build time. The trailing comma after the last class is legal in a Java array
 * initializer.
 */
@Database(entities = {Authentication.class,
        ProgressNote.class,
        Designation.class,
        Action.class,
        ActionItem.class,
        ActionLabel.class,
        Resident.class,
        ResidentIndicator.class,
        ResidentIndicatorItem.class,
        ResidentInfection.class,
        ResidentActiveWound.class,
        ResidentChartStatus.class,
        ResidentProfileSection.class,
        Facility.class,
        FacilityMappedChart.class,
        Location.class,
        DailyMessage.class,
        ActivitySpinner.class,
        ActivitySpinnerItem.class,
        ActionState.class,
        Mood.class,
        Tutorial.class,
        ResidentProgressNote.class,
        SummaryCarePlan.class,
        CareDomain.class,
        Intervention.class,
        SubDomain.class,
}, version = 9, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Room generates the bodies of these abstract DAO accessors in its generated subclass. Callers
    // reach a DAO only through an instance returned by getInstance or testingInstance, so the DAOs
    // share that instance's connection and migrated schema.
    public abstract DesignationDao designationDao();

    public abstract ActionDao actionDao();

    public abstract ActionItemDao actionItemDao();

    public abstract ActionLabelDao actionLabelDao();

    public abstract AuthenticationDao authenticationDao();

    public abstract ResidentDao residentDao();

    public abstract ResidentIndicatorDao residentIndicatorDao();

    public abstract ResidentIndicatorItemDao residentIndicatorItemDao();

    public abstract ResidentInfectionDao residentInfectionDao();

    public abstract ResidentActiveWoundDao residentActiveWoundDao();

    public abstract ResidentChartStatusDao residentChartStatusDao();

    public abstract ResidentProfileSectionDao residentProfileSectionDao();

    public abstract FacilityDao facilityDao();

    public abstract FacilityMappedChartDao facilityMappedChartDao();

    public abstract LocationDao locationDao();

    public abstract DailyMessageDao dailyMessageDao();

    public abstract ActivitySpinnerDao activitySpinnerDao();

    public abstract ActivitySpinnerItemDao activitySpinnerItemDao();

    public abstract ActionStateDao actionStateDao();

    public abstract MoodDao moodDao();

    public abstract TutorialDao tutorialDao();

    public abstract ObservationDao observationDao();

    public abstract ResidentProgressNoteDao residentProgressNoteDao();

    public abstract ProgressNoteDao progressNoteDao();

    public abstract SummaryCarePlanDao summaryCarePlanDao();

    public abstract CareDomainDao careDomainDao();

    public abstract SubDomainDao subDomainDao();

    public abstract InterventionDao interventionDao();

    // Shared by getInstance and testingInstance. volatile makes a value written by one thread
    // visible to the others, and the synchronized factory methods stop two threads from building
    // two databases at once. Nothing in this class ever resets it to null.
    private static volatile AppDatabase appDatabase = null;

    // Name of the file Room opens in the app's database directory. Changing it makes Room start a
    // new, empty file on the next launch rather than migrate the existing one, which stays on disk
    // unused.
    private static final String DB_NAME = "app-database";

    // Upgrade from version 1. Its only change is the new ProgressNote table, so every table
    // already in a version-1 file is left as it was.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes the statement a no-op if ProgressNote is already there.
            // AUTOINCREMENT keeps uids from being reused after rows are deleted. Each note is kept
            // whole as one JSON text value, so SQL cannot filter on its fields.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ProgressNote` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `progress_note_json` TEXT)");
        }
    };

    // Upgrade from version 2. It creates nearly the whole schema in one step, and IF NOT EXISTS
    // guards each table, so a table that already exists keeps its current columns and rows. Each
    // index is created right after its own table, because CREATE INDEX fails on a table that does
    // not exist yet.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Lookup table of description/abbreviation text pairs. Both text columns accept NULL,
            // and only uid is guaranteed per row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Designation` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`description` TEXT, "+
                    "`abbreviation` TEXT)");

            // The backquotes make SQLite read Action as a table name, since ACTION is also an SQL
            // keyword (as in ON DELETE NO ACTION). Both facility_id and last_update_timestamp are
            // NOT NULL, so every insert has to give them values.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Action` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`facility_id` INTEGER NOT NULL, "+
                    "`last_update_timestamp` INTEGER NOT NULL)");

           // action_id points at an Action row, but no FOREIGN KEY is declared, so deleting an
           // Action leaves its items unless they are deleted separately. The is_flagged and
           // assigned_to_* columns are absent from this definition; the 6→7, 7→8 and 8→9 steps
           // deal with them.
           database. execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    +"`action_id` INTEGER NOT NULL, "+
                    "`resident_id` INTEGER NOT NULL, "+
                    "`action_type` INTEGER NOT NULL, "+
                    "`scheduled_date` TEXT, "+
                    "`scheduled_id` INTEGER NOT NULL, "+
                    "`requires_handling` INTEGER NOT NULL, " +
                    "`update_timestamp` INTEGER NOT NULL)");

           // The name follows Room's index_<Table>_<column> pattern. Room's schema check compares
           // indices by name, so a different name would fail validation even with the same column.
           database. execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` "
                   +"ON `ActionItem` (`action_id`)");

          // Maps the integer action_type to a display_label text. action_type is NOT NULL, while
          // the label may be NULL.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`action_type` INTEGER NOT NULL, "+
                    "`display_label` TEXT)");

            // Flags such as can_modify_observations or is_agency_user are stored as NOT NULL
            // INTEGER 0/1, since SQLite has no boolean type. Tokens, names, scope and user_id are
            // nullable TEXT, and the expiry is kept as text rather than a number.
            // can_modify_priority and can_modify_selected_user arrive later, in 8→9.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` "
                    +"(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`access_token` TEXT, "+
                    "`token_type` TEXT, "+
                    "`expires` TEXT, "+
                    "`refresh_token` TEXT, "+
                    "`can_modify_observations` INTEGER NOT NULL, "+
                    "`can_modify_progressNotes` INTEGER NOT NULL, "+
                    "`username` TEXT, "+
                    "`given_name` TEXT, "+
                    "`family_name` TEXT, "+
                    "`is_first_login` INTEGER NOT NULL, "+
                    "`should_release_notes_be_displayed` INTEGER NOT NULL, "+
                    "`is_agency_user` INTEGER NOT NULL, "+
                    "`scope` TEXT, "+
                    "`user_id` TEXT)");

          database.  execSQL("CREATE TABLE IF NOT EXISTS `Resident` "+
                    "(`uid` INTEGER NOT NULL, "+
                    "`first_name` TEXT, "+
                    "`last_name` TEXT, "+
                    "`preferred_name` TEXT, "+
                    "`room` TEXT, "+
                    "`full_name` TEXT, "+
                    "`mood` INTEGER NOT NULL, "+
                    "`date_of_birth` TEXT, "+
                    "`allergies` TEXT, "+
                    "`picture_url` TEXT, "+
                    "`special_needs` TEXT, "+
                    "`nhs_number` TEXT, "+
                    "`diet` TEXT, "+
                    "`height` INTEGER NOT NULL, "+
                    "`is_advance_care_directive` INTEGER NOT NULL, "+
                    "`has_corona_virus` INTEGER NOT NULL, "+
                    "`current_facility_id` INTEGER NOT NULL, "+
                    "`current_facility_name` TEXT, "+
                    "`current_location_id` INTEGER NOT NULL, "+
                    "`current_location_name` TEXT, "+
                    "`profile_photo_modified_date` TEXT, "+
                    "`profile_photo_relative_url` TEXT, "+
                    "`consumed_fluid_amount_mls` REAL NOT NULL, "+
                    "`has_summary_care_plan` INTEGER NOT NULL, "+
                    "`summary_care_plan_missing_message` TEXT, "+
                    "`has_profile_sections` INTEGER NOT NULL, "+
                    "`profile_sections_missing_message` TEXT, "+
                    "`has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, "+
                    "`consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, "+
                    "`consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, "+
                    "`fluid_recommended_mls_range_upper_bound` REAL NOT NULL, "+
                    "`fluid_recommended_mls_range_lower_bound` REAL NOT NULL, "+
                    "PRIMARY KEY(`uid`))");

          // A resident may own several indicator groups through resident_id. No foreign key is
          // declared, so deleting a Resident row does not remove its groups.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`resident_id` INTEGER NOT NULL, "+
                    "`indicator_group_name` TEXT)");

            // Lets per-resident lookups of indicator groups use the index instead of scanning the
            // whole table. Room validates the name exactly, as with every index here.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` "+
                    "ON `ResidentIndicator` (`resident_id`)");

          // Second level of the indicator data: each item points at a ResidentIndicator row
          // through resident_indicator_id. display_order, is_enabled and visible_in_header are NOT
          // NULL, so every item has an order value and both flags.
          database. execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`resident_indicator_id` INTEGER NOT NULL, "+
                    "`indicator_color` TEXT, "+
                    "`indicator_name` TEXT, "+
                    "`is_enabled` INTEGER NOT NULL, "+
                    "`visible_in_header` INTEGER NOT NULL, "+
                    "`display_order` INTEGER NOT NULL)");

          // Indexes the item-to-group link, so loading the items of one group reads only the
          // matching rows.
          database.  execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` "+
                    "ON `ResidentIndicatorItem` (`resident_indicator_id`)");

           // The column list is built from concatenated fragments, so each fragment must keep its
           // separating comma or space. Here the space after observation_location's comma sits at
           // the start of the next fragment, and the joined SQL is still valid.
           // observation_group_id is the only NOT NULL column besides the keys.
           database. execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`resident_id` INTEGER NOT NULL, "+
                    "`observation_type` TEXT, "+
                    "`observation_type_other` TEXT, "+
                    "`observation_description` TEXT, "+
                    "`observation_location` TEXT,"+
                    " `diagnosis_suspected_or_diagnosed` TEXT, "+
                    "`diagnosis_other` TEXT, "+
                    "`diagnosis` TEXT, "+
                    "`observation_group_id` INTEGER NOT NULL)");

            // Per-resident index for infection rows. Like the other resident child tables, it
            // carries no foreign key.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` "+
                    "ON `ResidentInfection` (`resident_id`)");

           // A wound row keeps both a text observation_location and a NOT NULL integer
           // observation_location_id, so inserts must supply the id even when only the text is
           // known.
           database. execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`resident_id` INTEGER NOT NULL, "+
                    "`observation_type` TEXT, "+
                    "`observation_location` TEXT, "+
                    "`observation_description` TEXT, "+
                    "`observation_location_id` INTEGER NOT NULL)");

            // Per-resident index for wound rows. Room compares it by name during validation.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` " +
                    "ON `ResidentActiveWound` (`resident_id`)");

           // chart_id is a nullable INTEGER while its neighbours are NOT NULL. Room maps primitive
           // fields to NOT NULL columns, so the entity's field for it has to be a boxed type for
           // validation to pass.
           database. execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`resident_id` INTEGER NOT NULL, "+
                    "`chart_id` INTEGER, "+
                    "`chart_name` TEXT, "+
                    "`is_enabled` INTEGER NOT NULL, "+
                    "`is_enabled_for_facility` INTEGER NOT NULL)");

          database.  execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` "+
                    "ON `ResidentChartStatus` (`resident_id`)");

          // Named free-text sections per resident. name and body are both nullable, and rows for
          // one resident are found through the index created next.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`resident_id` INTEGER NOT NULL, "+
                    "`name` TEXT, "+
                    "`body` TEXT)");

           database. execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` "+
                    "ON `ResidentProfileSection` (`resident_id`)");

          // Facility's key column is id, not uid, and like Resident it has no AUTOINCREMENT.
          // nomenclatures is a single TEXT column, so any structured content has to be encoded
          // into one string. Both progress-note time allowances are NOT NULL integers.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `Facility` "+
                    "(`id` INTEGER NOT NULL, "+
                    "`facility_name` TEXT, "+
                    "`region_id` INTEGER NOT NULL, "+
                    "`region_name` TEXT, "+
                    "`progress_note_time_future_allowance` INTEGER NOT NULL, "+
                    "`progress_note_time_past_allowance` INTEGER NOT NULL, "+
                    "`nomenclatures` TEXT, "+
                    "PRIMARY KEY(`id`))");

          // Links a facility to chart ids. Both columns are NOT NULL, and there is no unique
          // constraint, so the same facility/chart pair can be stored more than once.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`facility_id` INTEGER NOT NULL, "+
                    "`chart_id` INTEGER NOT NULL)");

           database. execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` "+
                    "ON `FacilityMappedChart` (`facility_id`)");

          // Location takes its uid from the inserted value, with no AUTOINCREMENT. locationName is
          // camelCase while most columns are snake_case, and it must stay exactly as written to
          // match the entity's column name.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `Location` "+
                    "(`uid` INTEGER NOT NULL, "+
                    "`facility_id` INTEGER NOT NULL, "+
                    "`locationName` TEXT, "+
                    "PRIMARY KEY(`uid`))");

          database.  execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` "+
                    "ON `Location` (`facility_id`)");

           // DailyMessage's key column is id, and its columns facilityId and dateCreated are
           // camelCase. dateCreated is TEXT, so sorting by it is by characters; that matches time
           // order only if every value uses one sortable format.
           database. execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` "+
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`facilityId` INTEGER NOT NULL, "+
                    "`message` TEXT, "+
                    "`dateCreated` TEXT)");

          // Holds one NOT NULL integer code per spinner. Its items hang off it through
          // activity_spinner_id in the next table.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`code` INTEGER NOT NULL)");

          // `order` has to stay backquoted because ORDER is a reserved SQL word. Without the
          // quotes the CREATE fails with a syntax error, and so would any DAO query that names the
          // column bare.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`order` INTEGER NOT NULL, "+
                    "`label` TEXT, "+
                    "`activity_spinner_id` INTEGER NOT NULL)");

          // Indexes the item-to-spinner link, so the items of one spinner are found without
          // scanning the table.
          database.  execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` "+
                    "ON `ActivitySpinnerItem` (`activity_spinner_id`)");

         // Stores a nullable action_mark text next to a JSON text value. Neither column is
         // constrained, so rows need not be unique per mark.
         database.   execSQL("CREATE TABLE IF NOT EXISTS `ActionState` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`action_mark` TEXT, "+
                    "`json` TEXT)");

          // Mood has only a uid and a JSON text column, so its contents are opaque to SQL and have
          // to be parsed in code.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `Mood` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`json` TEXT)");

          // tutorialId is the only AUTOINCREMENT key here declared without NOT NULL, so the
          // entity's key field must be nullable to match. introduced_on_version and
          // retired_on_version are nullable INTEGERs, while the four is_* flags are NOT NULL.
          database.  execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` "+
                    "(`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    "`name` TEXT, `introduced_on_version` INTEGER, "+
                    "`retired_on_version` INTEGER, "+
                    "`is_completed` INTEGER NOT NULL, "+
                    "`is_skipped` INTEGER NOT NULL,"+
                    " `is_remind_later` INTEGER NOT NULL,"+
                    " `is_introduced_before_user_first_login` INTEGER NOT NULL)");

         // Unlike most resident child tables, ResidentProgressNote gets no resident_id index. Both
         // occurrence and creation dates are TEXT, and note_type plus the two generated_from_*
         // integers are NOT NULL.
         database.   execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` "+
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`resident_id` INTEGER NOT NULL, "
                    +"`facility_id` INTEGER NOT NULL, "+
                    "`date_time_occurred` TEXT, "+
                    "`client_creation_date` TEXT, "+
                    "`note` TEXT, "+
                    "`note_type` INTEGER NOT NULL, "+
                    "`agency_staff_name` TEXT, "+
                    "`agency_staff_designation` TEXT, "+
                    "`generated_from_chart_type` INTEGER NOT NULL, " +
                    "`generated_from_update_mood_type` INTEGER NOT NULL)");

            // Root of the care-plan data: one row per plan, tied to a resident by resident_id,
            // with no foreign key at this level.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL)");

            // `sort-index` needs backquotes because SQL would read the hyphen as a minus sign. The
            // foreign key cascades deletes when foreign-key enforcement is on for the connection.
            // Deleting SummaryCarePlan 5 removes the CareDomain rows with summary_care_plan_id 5,
            // and the next two cascades then remove their SubDomain and Intervention rows. NO
            // ACTION on update makes SQLite reject changing a plan uid that domains still
            // reference.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`summary_care_plan_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            // The cascade has to find the child rows of a deleted plan, and this index lets it do
            // so without a full scan. Room also warns at build time when a foreign-key child
            // column has no index.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` " +
                    "ON `CareDomain` (`summary_care_plan_id`)");

            // Third level of the care-plan data. care_domain_id is NOT NULL, so every sub-domain
            // belongs to exactly one CareDomain and is deleted with it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Supports both the cascade from CareDomain and per-domain lookups of sub-domains.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` " +
                    "ON `SubDomain` (`care_domain_id`)");

            // An intervention can hang from a CareDomain, a SubDomain, or both, so both key
            // columns are nullable. SQLite does not check a NULL foreign key. For example, a row
            // with care_domain_id NULL and sub_domain_id 7 is bound only to SubDomain 7 and is
            // deleted when that sub-domain is.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER, " +
                    "`sub_domain_id` INTEGER, " +
                    "`description` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            // One of two indexes on Intervention, one per foreign-key column. Each cascade path
            // needs its own.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` " +
                    "ON `Intervention` (`care_domain_id`)");

            // Second foreign-key index. Without it, deleting a SubDomain would scan every
            // Intervention row to apply the cascade.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` " +
                    "ON `Intervention` (`sub_domain_id`)");

        }
    };
    
    // Upgrade 3→4. It repeats the 2→3 statements, each guarded by IF NOT EXISTS. On a file already
    // at version 3 every table and index exists, so each statement does nothing and the step only
    // advances the stored version; a table missing from the file would be created here.
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS never changes a table that is already present, so this form can add
            // missing tables but cannot add or alter columns; that needs ALTER TABLE, as 8→9 does.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Designation` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`description` TEXT, " +
                    "`abbreviation` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Action` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`last_update_timestamp` INTEGER NOT NULL)");

            // Same eight-column ActionItem as in 2→3. On a file coming from version 3 it is
            // skipped, and the stored table keeps its columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`action_id` INTEGER NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`scheduled_date` TEXT, " +
                    "`scheduled_id` INTEGER NOT NULL, " +
                    "`requires_handling` INTEGER NOT NULL, " +
                    "`update_timestamp` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` "
                    + "ON `ActionItem` (`action_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`display_label` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` "
                    + "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`access_token` TEXT, " +
                    "`token_type` TEXT, " +
                    "`expires` TEXT, " +
                    "`refresh_token` TEXT, " +
                    "`can_modify_observations` INTEGER NOT NULL, " +
                    "`can_modify_progressNotes` INTEGER NOT NULL, " +
                    "`username` TEXT, " +
                    "`given_name` TEXT, " +
                    "`family_name` TEXT, " +
                    "`is_first_login` INTEGER NOT NULL, " +
                    "`should_release_notes_be_displayed` INTEGER NOT NULL, " +
                    "`is_agency_user` INTEGER NOT NULL, " +
                    "`scope` TEXT, " +
                    "`user_id` TEXT)");

            // If Resident already exists with other columns, this statement leaves it unchanged.
            // The mismatch would only show when Room validates the schema after the last migration
            // and refuses to open the database.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Resident` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT, " +
                    "`preferred_name` TEXT, " +
                    "`room` TEXT, " +
                    "`full_name` TEXT, " +
                    "`mood` INTEGER NOT NULL, " +
                    "`date_of_birth` TEXT, " +
                    "`allergies` TEXT, " +
                    "`picture_url` TEXT, " +
                    "`special_needs` TEXT, " +
                    "`nhs_number` TEXT, " +
                    "`diet` TEXT, " +
                    "`height` INTEGER NOT NULL, " +
                    "`is_advance_care_directive` INTEGER NOT NULL, " +
                    "`has_corona_virus` INTEGER NOT NULL, " +
                    "`current_facility_id` INTEGER NOT NULL, " +
                    "`current_facility_name` TEXT, " +
                    "`current_location_id` INTEGER NOT NULL, " +
                    "`current_location_name` TEXT, " +
                    "`profile_photo_modified_date` TEXT, " +
                    "`profile_photo_relative_url` TEXT, " +
                    "`consumed_fluid_amount_mls` REAL NOT NULL, " +
                    "`has_summary_care_plan` INTEGER NOT NULL, " +
                    "`summary_care_plan_missing_message` TEXT, " +
                    "`has_profile_sections` INTEGER NOT NULL, " +
                    "`profile_sections_missing_message` TEXT, " +
                    "`has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, " +
                    "`consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, " +
                    "`consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_upper_bound` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_lower_bound` REAL NOT NULL, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`indicator_group_name` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` " +
                    "ON `ResidentIndicator` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_indicator_id` INTEGER NOT NULL, " +
                    "`indicator_color` TEXT, " +
                    "`indicator_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`visible_in_header` INTEGER NOT NULL, " +
                    "`display_order` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` " +
                    "ON `ResidentIndicatorItem` (`resident_indicator_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_type_other` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location` TEXT," +
                    " `diagnosis_suspected_or_diagnosed` TEXT, " +
                    "`diagnosis_other` TEXT, " +
                    "`diagnosis` TEXT, " +
                    "`observation_group_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` " +
                    "ON `ResidentInfection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_location` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` " +
                    "ON `ResidentActiveWound` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER, " +
                    "`chart_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`is_enabled_for_facility` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` " +
                    "ON `ResidentChartStatus` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`body` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` " +
                    "ON `ResidentProfileSection` (`resident_id`)");

            // Facility is created only if absent. A file that already has it keeps its rows and
            // its id key unchanged.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Facility` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`facility_name` TEXT, " +
                    "`region_id` INTEGER NOT NULL, " +
                    "`region_name` TEXT, " +
                    "`progress_note_time_future_allowance` INTEGER NOT NULL, " +
                    "`progress_note_time_past_allowance` INTEGER NOT NULL, " +
                    "`nomenclatures` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` " +
                    "ON `FacilityMappedChart` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Location` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`locationName` TEXT, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` " +
                    "ON `Location` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facilityId` INTEGER NOT NULL, " +
                    "`message` TEXT, " +
                    "`dateCreated` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`code` INTEGER NOT NULL)");

            // The quoted `order` column must be repeated exactly in every copy of this statement.
            // An unquoted copy would fail when it runs, even on a file where the table exists,
            // because SQLite parses the statement before checking IF NOT EXISTS.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`label` TEXT, " +
                    "`activity_spinner_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` " +
                    "ON `ActivitySpinnerItem` (`activity_spinner_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionState` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_mark` TEXT, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Mood` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`json` TEXT)");

            // Same nullable tutorialId key as in 2→3. Copies of this statement must keep it
            // nullable, or a freshly created table would disagree with the one created by earlier
            // steps.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` " +
                    "(`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`name` TEXT, `introduced_on_version` INTEGER, " +
                    "`retired_on_version` INTEGER, " +
                    "`is_completed` INTEGER NOT NULL, " +
                    "`is_skipped` INTEGER NOT NULL," +
                    " `is_remind_later` INTEGER NOT NULL," +
                    " `is_introduced_before_user_first_login` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, "
                    + "`facility_id` INTEGER NOT NULL, " +
                    "`date_time_occurred` TEXT, " +
                    "`client_creation_date` TEXT, " +
                    "`note` TEXT, " +
                    "`note_type` INTEGER NOT NULL, " +
                    "`agency_staff_name` TEXT, " +
                    "`agency_staff_designation` TEXT, " +
                    "`generated_from_chart_type` INTEGER NOT NULL, " +
                    "`generated_from_update_mood_type` INTEGER NOT NULL)");

            // The care-plan tables follow in parent-to-child order, matching the order the foreign
            // keys refer to each other.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`summary_care_plan_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` " +
                    "ON `CareDomain` (`summary_care_plan_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` " +
                    "ON `SubDomain` (`care_domain_id`)");

            // On this path the Intervention table and its cascades already exist from 2→3, so the
            // statement and the two indexes after it change nothing.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER, " +
                    "`sub_domain_id` INTEGER, " +
                    "`description` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` " +
                    "ON `Intervention` (`care_domain_id`)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` " +
                    "ON `Intervention` (`sub_domain_id`)");

        }
    };
    // Upgrade 4→5. It runs the same guarded statements again, so for a file already at 4 it only
    // moves the stored version on, and a file with a missing table gets it back.
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Designation is created only if missing; its rows are kept.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Designation` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`description` TEXT, " +
                    "`abbreviation` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Action` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`last_update_timestamp` INTEGER NOT NULL)");

            // ActionItem is still defined here without the flag and assignee columns, so a table
            // created by this statement would match the 2→3 shape.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`action_id` INTEGER NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`scheduled_date` TEXT, " +
                    "`scheduled_id` INTEGER NOT NULL, " +
                    "`requires_handling` INTEGER NOT NULL, " +
                    "`update_timestamp` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` "
                    + "ON `ActionItem` (`action_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`display_label` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` "
                    + "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`access_token` TEXT, " +
                    "`token_type` TEXT, " +
                    "`expires` TEXT, " +
                    "`refresh_token` TEXT, " +
                    "`can_modify_observations` INTEGER NOT NULL, " +
                    "`can_modify_progressNotes` INTEGER NOT NULL, " +
                    "`username` TEXT, " +
                    "`given_name` TEXT, " +
                    "`family_name` TEXT, " +
                    "`is_first_login` INTEGER NOT NULL, " +
                    "`should_release_notes_be_displayed` INTEGER NOT NULL, " +
                    "`is_agency_user` INTEGER NOT NULL, " +
                    "`scope` TEXT, " +
                    "`user_id` TEXT)");

            // Resident is recreated only if absent. Existing resident rows and their uid keys are
            // kept as they are.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Resident` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT, " +
                    "`preferred_name` TEXT, " +
                    "`room` TEXT, " +
                    "`full_name` TEXT, " +
                    "`mood` INTEGER NOT NULL, " +
                    "`date_of_birth` TEXT, " +
                    "`allergies` TEXT, " +
                    "`picture_url` TEXT, " +
                    "`special_needs` TEXT, " +
                    "`nhs_number` TEXT, " +
                    "`diet` TEXT, " +
                    "`height` INTEGER NOT NULL, " +
                    "`is_advance_care_directive` INTEGER NOT NULL, " +
                    "`has_corona_virus` INTEGER NOT NULL, " +
                    "`current_facility_id` INTEGER NOT NULL, " +
                    "`current_facility_name` TEXT, " +
                    "`current_location_id` INTEGER NOT NULL, " +
                    "`current_location_name` TEXT, " +
                    "`profile_photo_modified_date` TEXT, " +
                    "`profile_photo_relative_url` TEXT, " +
                    "`consumed_fluid_amount_mls` REAL NOT NULL, " +
                    "`has_summary_care_plan` INTEGER NOT NULL, " +
                    "`summary_care_plan_missing_message` TEXT, " +
                    "`has_profile_sections` INTEGER NOT NULL, " +
                    "`profile_sections_missing_message` TEXT, " +
                    "`has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, " +
                    "`consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, " +
                    "`consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_upper_bound` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_lower_bound` REAL NOT NULL, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`indicator_group_name` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` " +
                    "ON `ResidentIndicator` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_indicator_id` INTEGER NOT NULL, " +
                    "`indicator_color` TEXT, " +
                    "`indicator_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`visible_in_header` INTEGER NOT NULL, " +
                    "`display_order` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` " +
                    "ON `ResidentIndicatorItem` (`resident_indicator_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_type_other` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location` TEXT," +
                    " `diagnosis_suspected_or_diagnosed` TEXT, " +
                    "`diagnosis_other` TEXT, " +
                    "`diagnosis` TEXT, " +
                    "`observation_group_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` " +
                    "ON `ResidentInfection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_location` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` " +
                    "ON `ResidentActiveWound` (`resident_id`)");

            // chart_id stays nullable in this copy too, consistent with 2→3, so both upgrade paths
            // yield the same column shape.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER, " +
                    "`chart_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`is_enabled_for_facility` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` " +
                    "ON `ResidentChartStatus` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`body` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` " +
                    "ON `ResidentProfileSection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Facility` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`facility_name` TEXT, " +
                    "`region_id` INTEGER NOT NULL, " +
                    "`region_name` TEXT, " +
                    "`progress_note_time_future_allowance` INTEGER NOT NULL, " +
                    "`progress_note_time_past_allowance` INTEGER NOT NULL, " +
                    "`nomenclatures` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` " +
                    "ON `FacilityMappedChart` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Location` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`locationName` TEXT, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` " +
                    "ON `Location` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facilityId` INTEGER NOT NULL, " +
                    "`message` TEXT, " +
                    "`dateCreated` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`code` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`label` TEXT, " +
                    "`activity_spinner_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` " +
                    "ON `ActivitySpinnerItem` (`activity_spinner_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionState` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_mark` TEXT, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Mood` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` " +
                    "(`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`name` TEXT, `introduced_on_version` INTEGER, " +
                    "`retired_on_version` INTEGER, " +
                    "`is_completed` INTEGER NOT NULL, " +
                    "`is_skipped` INTEGER NOT NULL," +
                    " `is_remind_later` INTEGER NOT NULL," +
                    " `is_introduced_before_user_first_login` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, "
                    + "`facility_id` INTEGER NOT NULL, " +
                    "`date_time_occurred` TEXT, " +
                    "`client_creation_date` TEXT, " +
                    "`note` TEXT, " +
                    "`note_type` INTEGER NOT NULL, " +
                    "`agency_staff_name` TEXT, " +
                    "`agency_staff_designation` TEXT, " +
                    "`generated_from_chart_type` INTEGER NOT NULL, " +
                    "`generated_from_update_mood_type` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL)");

            // CareDomain with its cascade on SummaryCarePlan. If the table already exists, the
            // foreign key it was created with stays in force.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`summary_care_plan_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` " +
                    "ON `CareDomain` (`summary_care_plan_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` " +
                    "ON `SubDomain` (`care_domain_id`)");

            // Intervention's two nullable foreign keys are unchanged from earlier steps, so the
            // null-key behaviour described at 2→3 still holds.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER, " +
                    "`sub_domain_id` INTEGER, " +
                    "`description` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` " +
                    "ON `Intervention` (`care_domain_id`)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` " +
                    "ON `Intervention` (`sub_domain_id`)");

        }
    };

    // Upgrade 5→6. Like 3→4 and 4→5 it repeats the guarded 2→3 statements, so on an existing
    // version-5 file it adds nothing except tables that were missing.
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Designation` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`description` TEXT, " +
                    "`abbreviation` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Action` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`last_update_timestamp` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`action_id` INTEGER NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`scheduled_date` TEXT, " +
                    "`scheduled_id` INTEGER NOT NULL, " +
                    "`requires_handling` INTEGER NOT NULL, " +
                    "`update_timestamp` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` "
                    + "ON `ActionItem` (`action_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`display_label` TEXT)");

            // Authentication still has no can_modify_priority or can_modify_selected_user here;
            // both first appear in 8→9 through ALTER TABLE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` "
                    + "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`access_token` TEXT, " +
                    "`token_type` TEXT, " +
                    "`expires` TEXT, " +
                    "`refresh_token` TEXT, " +
                    "`can_modify_observations` INTEGER NOT NULL, " +
                    "`can_modify_progressNotes` INTEGER NOT NULL, " +
                    "`username` TEXT, " +
                    "`given_name` TEXT, " +
                    "`family_name` TEXT, " +
                    "`is_first_login` INTEGER NOT NULL, " +
                    "`should_release_notes_be_displayed` INTEGER NOT NULL, " +
                    "`is_agency_user` INTEGER NOT NULL, " +
                    "`scope` TEXT, " +
                    "`user_id` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Resident` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT, " +
                    "`preferred_name` TEXT, " +
                    "`room` TEXT, " +
                    "`full_name` TEXT, " +
                    "`mood` INTEGER NOT NULL, " +
                    "`date_of_birth` TEXT, " +
                    "`allergies` TEXT, " +
                    "`picture_url` TEXT, " +
                    "`special_needs` TEXT, " +
                    "`nhs_number` TEXT, " +
                    "`diet` TEXT, " +
                    "`height` INTEGER NOT NULL, " +
                    "`is_advance_care_directive` INTEGER NOT NULL, " +
                    "`has_corona_virus` INTEGER NOT NULL, " +
                    "`current_facility_id` INTEGER NOT NULL, " +
                    "`current_facility_name` TEXT, " +
                    "`current_location_id` INTEGER NOT NULL, " +
                    "`current_location_name` TEXT, " +
                    "`profile_photo_modified_date` TEXT, " +
                    "`profile_photo_relative_url` TEXT, " +
                    "`consumed_fluid_amount_mls` REAL NOT NULL, " +
                    "`has_summary_care_plan` INTEGER NOT NULL, " +
                    "`summary_care_plan_missing_message` TEXT, " +
                    "`has_profile_sections` INTEGER NOT NULL, " +
                    "`profile_sections_missing_message` TEXT, " +
                    "`has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, " +
                    "`consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, " +
                    "`consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_upper_bound` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_lower_bound` REAL NOT NULL, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`indicator_group_name` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` " +
                    "ON `ResidentIndicator` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_indicator_id` INTEGER NOT NULL, " +
                    "`indicator_color` TEXT, " +
                    "`indicator_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`visible_in_header` INTEGER NOT NULL, " +
                    "`display_order` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` " +
                    "ON `ResidentIndicatorItem` (`resident_indicator_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_type_other` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location` TEXT," +
                    " `diagnosis_suspected_or_diagnosed` TEXT, " +
                    "`diagnosis_other` TEXT, " +
                    "`diagnosis` TEXT, " +
                    "`observation_group_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` " +
                    "ON `ResidentInfection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_location` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` " +
                    "ON `ResidentActiveWound` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER, " +
                    "`chart_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`is_enabled_for_facility` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` " +
                    "ON `ResidentChartStatus` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`body` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` " +
                    "ON `ResidentProfileSection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Facility` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`facility_name` TEXT, " +
                    "`region_id` INTEGER NOT NULL, " +
                    "`region_name` TEXT, " +
                    "`progress_note_time_future_allowance` INTEGER NOT NULL, " +
                    "`progress_note_time_past_allowance` INTEGER NOT NULL, " +
                    "`nomenclatures` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` " +
                    "ON `FacilityMappedChart` (`facility_id`)");

            // Location keeps its camelCase locationName and its plain uid key in this copy too.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Location` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`locationName` TEXT, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` " +
                    "ON `Location` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facilityId` INTEGER NOT NULL, " +
                    "`message` TEXT, " +
                    "`dateCreated` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`code` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`label` TEXT, " +
                    "`activity_spinner_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` " +
                    "ON `ActivitySpinnerItem` (`activity_spinner_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionState` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_mark` TEXT, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Mood` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` " +
                    "(`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`name` TEXT, `introduced_on_version` INTEGER, " +
                    "`retired_on_version` INTEGER, " +
                    "`is_completed` INTEGER NOT NULL, " +
                    "`is_skipped` INTEGER NOT NULL," +
                    " `is_remind_later` INTEGER NOT NULL," +
                    " `is_introduced_before_user_first_login` INTEGER NOT NULL)");

            // ResidentProgressNote again gets no index, matching every earlier definition of it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, "
                    + "`facility_id` INTEGER NOT NULL, " +
                    "`date_time_occurred` TEXT, " +
                    "`client_creation_date` TEXT, " +
                    "`note` TEXT, " +
                    "`note_type` INTEGER NOT NULL, " +
                    "`agency_staff_name` TEXT, " +
                    "`agency_staff_designation` TEXT, " +
                    "`generated_from_chart_type` INTEGER NOT NULL, " +
                    "`generated_from_update_mood_type` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`summary_care_plan_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` " +
                    "ON `CareDomain` (`summary_care_plan_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` " +
                    "ON `SubDomain` (`care_domain_id`)");

            // The Intervention definition is unchanged, so the SubDomain→Intervention cascade
            // behaves as before after this step.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER, " +
                    "`sub_domain_id` INTEGER, " +
                    "`description` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` " +
                    "ON `Intervention` (`care_domain_id`)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` " +
                    "ON `Intervention` (`sub_domain_id`)");

        }
    };

    // Upgrade 6→7. It repeats the guarded statements, but its ActionItem definition declares three
    // extra nullable columns. Those columns appear only where this statement actually creates the
    // table.
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Designation` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`description` TEXT, " +
                    "`abbreviation` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Action` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`last_update_timestamp` INTEGER NOT NULL)");

            // is_flagged, assigned_to_userId and assigned_to_username are nullable here.
            // ActionItem already exists on any file that passed through 2→3, so IF NOT EXISTS
            // skips this statement there and the three columns are not added by this step.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`action_id` INTEGER NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`scheduled_date` TEXT, " +
                    "`scheduled_id` INTEGER NOT NULL, " +
                    "`requires_handling` INTEGER NOT NULL, " +
                    "`update_timestamp` INTEGER NOT NULL,"+
                    "`is_flagged` INTEGER," +
                    "`assigned_to_userId` INTEGER," +
                    "`assigned_to_username` TEXT)");

            // The index name is unchanged, so an index created by an earlier step satisfies this
            // statement and no duplicate index is made.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` "
                    + "ON `ActionItem` (`action_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`display_label` TEXT)");

            // The Authentication definition matches 2→3 here, so an existing table is kept as it
            // is.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` "
                    + "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`access_token` TEXT, " +
                    "`token_type` TEXT, " +
                    "`expires` TEXT, " +
                    "`refresh_token` TEXT, " +
                    "`can_modify_observations` INTEGER NOT NULL, " +
                    "`can_modify_progressNotes` INTEGER NOT NULL, " +
                    "`username` TEXT, " +
                    "`given_name` TEXT, " +
                    "`family_name` TEXT, " +
                    "`is_first_login` INTEGER NOT NULL, " +
                    "`should_release_notes_be_displayed` INTEGER NOT NULL, " +
                    "`is_agency_user` INTEGER NOT NULL, " +
                    "`scope` TEXT, " +
                    "`user_id` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Resident` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT, " +
                    "`preferred_name` TEXT, " +
                    "`room` TEXT, " +
                    "`full_name` TEXT, " +
                    "`mood` INTEGER NOT NULL, " +
                    "`date_of_birth` TEXT, " +
                    "`allergies` TEXT, " +
                    "`picture_url` TEXT, " +
                    "`special_needs` TEXT, " +
                    "`nhs_number` TEXT, " +
                    "`diet` TEXT, " +
                    "`height` INTEGER NOT NULL, " +
                    "`is_advance_care_directive` INTEGER NOT NULL, " +
                    "`has_corona_virus` INTEGER NOT NULL, " +
                    "`current_facility_id` INTEGER NOT NULL, " +
                    "`current_facility_name` TEXT, " +
                    "`current_location_id` INTEGER NOT NULL, " +
                    "`current_location_name` TEXT, " +
                    "`profile_photo_modified_date` TEXT, " +
                    "`profile_photo_relative_url` TEXT, " +
                    "`consumed_fluid_amount_mls` REAL NOT NULL, " +
                    "`has_summary_care_plan` INTEGER NOT NULL, " +
                    "`summary_care_plan_missing_message` TEXT, " +
                    "`has_profile_sections` INTEGER NOT NULL, " +
                    "`profile_sections_missing_message` TEXT, " +
                    "`has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, " +
                    "`consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, " +
                    "`consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_upper_bound` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_lower_bound` REAL NOT NULL, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`indicator_group_name` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` " +
                    "ON `ResidentIndicator` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_indicator_id` INTEGER NOT NULL, " +
                    "`indicator_color` TEXT, " +
                    "`indicator_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`visible_in_header` INTEGER NOT NULL, " +
                    "`display_order` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` " +
                    "ON `ResidentIndicatorItem` (`resident_indicator_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_type_other` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location` TEXT," +
                    " `diagnosis_suspected_or_diagnosed` TEXT, " +
                    "`diagnosis_other` TEXT, " +
                    "`diagnosis` TEXT, " +
                    "`observation_group_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` " +
                    "ON `ResidentInfection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_location` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` " +
                    "ON `ResidentActiveWound` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER, " +
                    "`chart_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`is_enabled_for_facility` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` " +
                    "ON `ResidentChartStatus` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`body` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` " +
                    "ON `ResidentProfileSection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Facility` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`facility_name` TEXT, " +
                    "`region_id` INTEGER NOT NULL, " +
                    "`region_name` TEXT, " +
                    "`progress_note_time_future_allowance` INTEGER NOT NULL, " +
                    "`progress_note_time_past_allowance` INTEGER NOT NULL, " +
                    "`nomenclatures` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` " +
                    "ON `FacilityMappedChart` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Location` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`locationName` TEXT, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` " +
                    "ON `Location` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facilityId` INTEGER NOT NULL, " +
                    "`message` TEXT, " +
                    "`dateCreated` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`code` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`label` TEXT, " +
                    "`activity_spinner_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` " +
                    "ON `ActivitySpinnerItem` (`activity_spinner_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionState` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_mark` TEXT, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Mood` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`json` TEXT)");

            // Tutorial is unchanged; existing completion and skip flags are preserved.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` " +
                    "(`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`name` TEXT, `introduced_on_version` INTEGER, " +
                    "`retired_on_version` INTEGER, " +
                    "`is_completed` INTEGER NOT NULL, " +
                    "`is_skipped` INTEGER NOT NULL," +
                    " `is_remind_later` INTEGER NOT NULL," +
                    " `is_introduced_before_user_first_login` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, "
                    + "`facility_id` INTEGER NOT NULL, " +
                    "`date_time_occurred` TEXT, " +
                    "`client_creation_date` TEXT, " +
                    "`note` TEXT, " +
                    "`note_type` INTEGER NOT NULL, " +
                    "`agency_staff_name` TEXT, " +
                    "`agency_staff_designation` TEXT, " +
                    "`generated_from_chart_type` INTEGER NOT NULL, " +
                    "`generated_from_update_mood_type` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`summary_care_plan_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` " +
                    "ON `CareDomain` (`summary_care_plan_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` " +
                    "ON `SubDomain` (`care_domain_id`)");

            // The care-plan tables are the same as in 2→3, so they are skipped on a file where
            // they already exist.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER, " +
                    "`sub_domain_id` INTEGER, " +
                    "`description` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` " +
                    "ON `Intervention` (`care_domain_id`)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` " +
                    "ON `Intervention` (`sub_domain_id`)");

        }
    };
    // Upgrade 7→8. It repeats the guarded statements; Action now declares is_flagged and
    // assigned_to_userId, and ActionItem keeps the 6→7 extra columns. All of these take effect
    // only where the table is absent.
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Designation` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`description` TEXT, " +
                    "`abbreviation` TEXT)");

            // Action already exists on any file that went through 2→3, so the two extra nullable
            // columns declared here are not added by this step. 8→9 declares Action without them
            // again.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Action` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`last_update_timestamp` INTEGER NOT NULL, " +
                    "`is_flagged` INTEGER," +
                    "`assigned_to_userId` INTEGER)");

            // Same eleven-column ActionItem as 6→7. Whichever statement first created ActionItem
            // decides whether the three extra columns exist: the 2→3 to 5→6 and 8→9 definitions
            // lack them, while 6→7 and 7→8 include them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`action_id` INTEGER NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`scheduled_date` TEXT, " +
                    "`scheduled_id` INTEGER NOT NULL, " +
                    "`requires_handling` INTEGER NOT NULL, " +
                    "`update_timestamp` INTEGER NOT NULL,"+
                    "`is_flagged` INTEGER," +
                    "`assigned_to_userId` INTEGER," +
                    "`assigned_to_username` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` "
                    + "ON `ActionItem` (`action_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`display_label` TEXT)");

            // Authentication's definition is still the 2→3 one. The two new permission columns are
            // added only in the next step.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` "
                    + "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`access_token` TEXT, " +
                    "`token_type` TEXT, " +
                    "`expires` TEXT, " +
                    "`refresh_token` TEXT, " +
                    "`can_modify_observations` INTEGER NOT NULL, " +
                    "`can_modify_progressNotes` INTEGER NOT NULL, " +
                    "`username` TEXT, " +
                    "`given_name` TEXT, " +
                    "`family_name` TEXT, " +
                    "`is_first_login` INTEGER NOT NULL, " +
                    "`should_release_notes_be_displayed` INTEGER NOT NULL, " +
                    "`is_agency_user` INTEGER NOT NULL, " +
                    "`scope` TEXT, " +
                    "`user_id` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Resident` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT, " +
                    "`preferred_name` TEXT, " +
                    "`room` TEXT, " +
                    "`full_name` TEXT, " +
                    "`mood` INTEGER NOT NULL, " +
                    "`date_of_birth` TEXT, " +
                    "`allergies` TEXT, " +
                    "`picture_url` TEXT, " +
                    "`special_needs` TEXT, " +
                    "`nhs_number` TEXT, " +
                    "`diet` TEXT, " +
                    "`height` INTEGER NOT NULL, " +
                    "`is_advance_care_directive` INTEGER NOT NULL, " +
                    "`has_corona_virus` INTEGER NOT NULL, " +
                    "`current_facility_id` INTEGER NOT NULL, " +
                    "`current_facility_name` TEXT, " +
                    "`current_location_id` INTEGER NOT NULL, " +
                    "`current_location_name` TEXT, " +
                    "`profile_photo_modified_date` TEXT, " +
                    "`profile_photo_relative_url` TEXT, " +
                    "`consumed_fluid_amount_mls` REAL NOT NULL, " +
                    "`has_summary_care_plan` INTEGER NOT NULL, " +
                    "`summary_care_plan_missing_message` TEXT, " +
                    "`has_profile_sections` INTEGER NOT NULL, " +
                    "`profile_sections_missing_message` TEXT, " +
                    "`has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, " +
                    "`consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, " +
                    "`consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_upper_bound` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_lower_bound` REAL NOT NULL, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`indicator_group_name` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` " +
                    "ON `ResidentIndicator` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_indicator_id` INTEGER NOT NULL, " +
                    "`indicator_color` TEXT, " +
                    "`indicator_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`visible_in_header` INTEGER NOT NULL, " +
                    "`display_order` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` " +
                    "ON `ResidentIndicatorItem` (`resident_indicator_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_type_other` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location` TEXT," +
                    " `diagnosis_suspected_or_diagnosed` TEXT, " +
                    "`diagnosis_other` TEXT, " +
                    "`diagnosis` TEXT, " +
                    "`observation_group_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` " +
                    "ON `ResidentInfection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_location` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` " +
                    "ON `ResidentActiveWound` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER, " +
                    "`chart_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`is_enabled_for_facility` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` " +
                    "ON `ResidentChartStatus` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`body` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` " +
                    "ON `ResidentProfileSection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Facility` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`facility_name` TEXT, " +
                    "`region_id` INTEGER NOT NULL, " +
                    "`region_name` TEXT, " +
                    "`progress_note_time_future_allowance` INTEGER NOT NULL, " +
                    "`progress_note_time_past_allowance` INTEGER NOT NULL, " +
                    "`nomenclatures` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` " +
                    "ON `FacilityMappedChart` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Location` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`locationName` TEXT, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` " +
                    "ON `Location` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facilityId` INTEGER NOT NULL, " +
                    "`message` TEXT, " +
                    "`dateCreated` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`code` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`label` TEXT, " +
                    "`activity_spinner_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` " +
                    "ON `ActivitySpinnerItem` (`activity_spinner_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionState` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_mark` TEXT, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Mood` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`json` TEXT)");

            // The Tutorial definition is unchanged; it is kept here so a file missing the table
            // still gets it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` " +
                    "(`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`name` TEXT, `introduced_on_version` INTEGER, " +
                    "`retired_on_version` INTEGER, " +
                    "`is_completed` INTEGER NOT NULL, " +
                    "`is_skipped` INTEGER NOT NULL," +
                    " `is_remind_later` INTEGER NOT NULL," +
                    " `is_introduced_before_user_first_login` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, "
                    + "`facility_id` INTEGER NOT NULL, " +
                    "`date_time_occurred` TEXT, " +
                    "`client_creation_date` TEXT, " +
                    "`note` TEXT, " +
                    "`note_type` INTEGER NOT NULL, " +
                    "`agency_staff_name` TEXT, " +
                    "`agency_staff_designation` TEXT, " +
                    "`generated_from_chart_type` INTEGER NOT NULL, " +
                    "`generated_from_update_mood_type` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`summary_care_plan_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` " +
                    "ON `CareDomain` (`summary_care_plan_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` " +
                    "ON `SubDomain` (`care_domain_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER, " +
                    "`sub_domain_id` INTEGER, " +
                    "`description` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` " +
                    "ON `Intervention` (`care_domain_id`)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` " +
                    "ON `Intervention` (`sub_domain_id`)");

        }
    };
    // Upgrade 8→9, the only migration that changes existing tables. ActionItem gets three columns,
    // each only when missing, and Authentication gets two columns with no check. The remaining
    // statements are the usual guarded re-creations.
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Designation` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`description` TEXT, " +
                    "`abbreviation` TEXT)");

            // Action is declared again with only its three original columns. On an existing file
            // the statement is skipped, so whatever columns Action already has are kept.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Action` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`last_update_timestamp` INTEGER NOT NULL)");

            // Creates ActionItem with its original eight columns if absent. The checks below then
            // add the three newer ones, so on either path the table ends with eleven columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`action_id` INTEGER NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`scheduled_date` TEXT, " +
                    "`scheduled_id` INTEGER NOT NULL, " +
                    "`requires_handling` INTEGER NOT NULL, " +
                    "`update_timestamp` INTEGER NOT NULL)");

            // Example: a file carried from version 2 through 7→8 still has the eight-column
            // ActionItem from 2→3. hasColumn finds no is_flagged row and returns false, so the
            // ALTER runs. SQLite rejects ADD COLUMN for a name the table already has, so the check
            // keeps a second run from failing. Existing rows get NULL.
            if (!hasColumn(database, "ActionItem", "is_flagged")) {
                database.execSQL("ALTER TABLE ActionItem  ADD COLUMN is_flagged INTEGER" );
            }

            // Same guarded pattern for assigned_to_userId. The check is on the exact name, and
            // hasColumn ignores case, so a column stored as ASSIGNED_TO_USERID also counts as
            // present.
            if (!hasColumn(database, "ActionItem", "assigned_to_userId")) {
                database.execSQL("ALTER TABLE ActionItem  ADD COLUMN assigned_to_userId INTEGER" );
            }

            // Third guarded column; a text column, nullable like the other two, so existing rows
            // need no default value.
            if (!hasColumn(database, "ActionItem", "assigned_to_username")) {
                database.execSQL("ALTER TABLE ActionItem  ADD COLUMN assigned_to_username TEXT" );
            }

            // Created after the ALTERs, but it depends only on action_id, so the order relative to
            // the new columns does not matter.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActionItem_action_id` "
                    + "ON `ActionItem` (`action_id`)");

            // ActionLabel is unchanged and is skipped on a file where it exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionLabel` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_type` INTEGER NOT NULL, " +
                    "`display_label` TEXT)");

            // Ensures Authentication exists before the two ALTER statements below; they would fail
            // on a missing table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Authentication` "
                    + "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`access_token` TEXT, " +
                    "`token_type` TEXT, " +
                    "`expires` TEXT, " +
                    "`refresh_token` TEXT, " +
                    "`can_modify_observations` INTEGER NOT NULL, " +
                    "`can_modify_progressNotes` INTEGER NOT NULL, " +
                    "`username` TEXT, " +
                    "`given_name` TEXT, " +
                    "`family_name` TEXT, " +
                    "`is_first_login` INTEGER NOT NULL, " +
                    "`should_release_notes_be_displayed` INTEGER NOT NULL, " +
                    "`is_agency_user` INTEGER NOT NULL, " +
                    "`scope` TEXT, " +
                    "`user_id` TEXT)");

            // Runs without a hasColumn check, so this step assumes Authentication does not yet
            // have can_modify_priority. If the column were already there, SQLite would reject the
            // statement and the migration would stop. Existing rows get NULL in the new column.
            database.execSQL("ALTER TABLE Authentication  ADD COLUMN can_modify_priority INTEGER" );

            // Same unguarded ALTER for can_modify_selected_user. As a nullable INTEGER it reads as
            // NULL for every user stored before this step, until new values are written.
            database.execSQL("ALTER TABLE Authentication  ADD COLUMN can_modify_selected_user INTEGER" );

            // Resident is unchanged at version 9; on an existing file this statement adds nothing.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Resident` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT, " +
                    "`preferred_name` TEXT, " +
                    "`room` TEXT, " +
                    "`full_name` TEXT, " +
                    "`mood` INTEGER NOT NULL, " +
                    "`date_of_birth` TEXT, " +
                    "`allergies` TEXT, " +
                    "`picture_url` TEXT, " +
                    "`special_needs` TEXT, " +
                    "`nhs_number` TEXT, " +
                    "`diet` TEXT, " +
                    "`height` INTEGER NOT NULL, " +
                    "`is_advance_care_directive` INTEGER NOT NULL, " +
                    "`has_corona_virus` INTEGER NOT NULL, " +
                    "`current_facility_id` INTEGER NOT NULL, " +
                    "`current_facility_name` TEXT, " +
                    "`current_location_id` INTEGER NOT NULL, " +
                    "`current_location_name` TEXT, " +
                    "`profile_photo_modified_date` TEXT, " +
                    "`profile_photo_relative_url` TEXT, " +
                    "`consumed_fluid_amount_mls` REAL NOT NULL, " +
                    "`has_summary_care_plan` INTEGER NOT NULL, " +
                    "`summary_care_plan_missing_message` TEXT, " +
                    "`has_profile_sections` INTEGER NOT NULL, " +
                    "`profile_sections_missing_message` TEXT, " +
                    "`has_consumed_fluid_combined_fluid_intake_amount` INTEGER NOT NULL, " +
                    "`consumed_fluid_combined_fluid_intake_amount_missing_message` TEXT, " +
                    "`consumed_fluid_combined_fluid_intake_amount_mls` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_upper_bound` REAL NOT NULL, " +
                    "`fluid_recommended_mls_range_lower_bound` REAL NOT NULL, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicator` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`indicator_group_name` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicator_resident_id` " +
                    "ON `ResidentIndicator` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentIndicatorItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_indicator_id` INTEGER NOT NULL, " +
                    "`indicator_color` TEXT, " +
                    "`indicator_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`visible_in_header` INTEGER NOT NULL, " +
                    "`display_order` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentIndicatorItem_resident_indicator_id` " +
                    "ON `ResidentIndicatorItem` (`resident_indicator_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentInfection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_type_other` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location` TEXT," +
                    " `diagnosis_suspected_or_diagnosed` TEXT, " +
                    "`diagnosis_other` TEXT, " +
                    "`diagnosis` TEXT, " +
                    "`observation_group_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentInfection_resident_id` " +
                    "ON `ResidentInfection` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentActiveWound` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`observation_type` TEXT, " +
                    "`observation_location` TEXT, " +
                    "`observation_description` TEXT, " +
                    "`observation_location_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentActiveWound_resident_id` " +
                    "ON `ResidentActiveWound` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentChartStatus` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER, " +
                    "`chart_name` TEXT, " +
                    "`is_enabled` INTEGER NOT NULL, " +
                    "`is_enabled_for_facility` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentChartStatus_resident_id` " +
                    "ON `ResidentChartStatus` (`resident_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProfileSection` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`body` TEXT)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ResidentProfileSection_resident_id` " +
                    "ON `ResidentProfileSection` (`resident_id`)");

            // Facility is skipped on an existing file. Its id key and both time allowances keep
            // their stored values.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Facility` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`facility_name` TEXT, " +
                    "`region_id` INTEGER NOT NULL, " +
                    "`region_name` TEXT, " +
                    "`progress_note_time_future_allowance` INTEGER NOT NULL, " +
                    "`progress_note_time_past_allowance` INTEGER NOT NULL, " +
                    "`nomenclatures` TEXT, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FacilityMappedChart` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`chart_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FacilityMappedChart_facility_id` " +
                    "ON `FacilityMappedChart` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Location` " +
                    "(`uid` INTEGER NOT NULL, " +
                    "`facility_id` INTEGER NOT NULL, " +
                    "`locationName` TEXT, " +
                    "PRIMARY KEY(`uid`))");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Location_facility_id` " +
                    "ON `Location` (`facility_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `DailyMessage` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`facilityId` INTEGER NOT NULL, " +
                    "`message` TEXT, " +
                    "`dateCreated` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinner` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`code` INTEGER NOT NULL)");

            // The quoted `order` column appears here as in every earlier copy, which keeps the
            // statement valid.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySpinnerItem` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`label` TEXT, " +
                    "`activity_spinner_id` INTEGER NOT NULL)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivitySpinnerItem_activity_spinner_id` " +
                    "ON `ActivitySpinnerItem` (`activity_spinner_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionState` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`action_mark` TEXT, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Mood` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`json` TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `Tutorial` " +
                    "(`tutorialId` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`name` TEXT, `introduced_on_version` INTEGER, " +
                    "`retired_on_version` INTEGER, " +
                    "`is_completed` INTEGER NOT NULL, " +
                    "`is_skipped` INTEGER NOT NULL," +
                    " `is_remind_later` INTEGER NOT NULL," +
                    " `is_introduced_before_user_first_login` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ResidentProgressNote` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL, "
                    + "`facility_id` INTEGER NOT NULL, " +
                    "`date_time_occurred` TEXT, " +
                    "`client_creation_date` TEXT, " +
                    "`note` TEXT, " +
                    "`note_type` INTEGER NOT NULL, " +
                    "`agency_staff_name` TEXT, " +
                    "`agency_staff_designation` TEXT, " +
                    "`generated_from_chart_type` INTEGER NOT NULL, " +
                    "`generated_from_update_mood_type` INTEGER NOT NULL)");

            // The care-plan tables are recreated only if absent. Their cascades stay as first
            // defined.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SummaryCarePlan` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`resident_id` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `CareDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`summary_care_plan_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`summary_care_plan_id`) REFERENCES `SummaryCarePlan`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CareDomain_summary_care_plan_id` " +
                    "ON `CareDomain` (`summary_care_plan_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SubDomain` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SubDomain_care_domain_id` " +
                    "ON `SubDomain` (`care_domain_id`)");

            // Intervention is unchanged at version 9. The worked null-key case from 2→3 still
            // applies.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Intervention` " +
                    "(`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`care_domain_id` INTEGER, " +
                    "`sub_domain_id` INTEGER, " +
                    "`description` TEXT, " +
                    "`sort-index` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`care_domain_id`) REFERENCES `CareDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`sub_domain_id`) REFERENCES `SubDomain`(`uid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_care_domain_id` " +
                    "ON `Intervention` (`care_domain_id`)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Intervention_sub_domain_id` " +
                    "ON `Intervention` (`sub_domain_id`)");

        }
    };



    // Reports whether the given table already has a column with the given name.
    private static boolean hasColumn(SupportSQLiteDatabase database, String table, String column) {
        Cursor cursor = database.query("PRAGMA table_info(`" + table + "`)");
        try {
            // Looks up the position of the "name" field once, instead of on every row.
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // equalsIgnoreCase matches SQLite, which treats identifiers without regard to
                // case. A column stored as IS_FLAGGED therefore counts as present, and an ALTER
                // that would clash with it is skipped.
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } finally {
            // The finally block closes the cursor on both the early return and the fall-through
            // return, so no cursor stays open during the rest of the migration.
            cursor.close();
        }
    }

    // The method is synchronized, so only one thread at a time can see the field as null and build
    // the database. For example, with two threads calling at once, the second waits and then
    // returns the instance built by the first. Only the first call's context is used; later
    // contexts are ignored.
    public static synchronized AppDatabase getInstance(final Context context) {
        // Also true when testingInstance has not run yet. If it has, its in-memory database is
        // returned here instead of the on-disk one.
        if (appDatabase == null) {
            appDatabase = create(context);
        }
        return appDatabase;
    }

    // Builds the on-disk database. build() does not open the file: Room opens it, and runs any
    // needed migrations, on the first real database access.
    private static AppDatabase create(final Context context) {
        // SQLCipher's getBytes turns the passphrase characters into the byte form that
        // SupportFactory takes. The same passphrase has to be used on every launch, since
        // SQLCipher cannot read a file opened under a different one and opening fails.
        final byte[] passphrase = net.sqlcipher.database.SQLiteDatabase.getBytes("DB_PASSPHRASE_PLACEHOLDER".toCharArray());
        // SupportFactory plugs SQLCipher in as Room's open helper, so the database file is
        // encrypted on disk.
        final SupportFactory factory = new SupportFactory(passphrase);

        // allowMainThreadQueries turns off Room's check that otherwise throws when the database is
        // used on the main thread. Room chains the registered migrations from the stored version
        // up to 9; a version-6 file, for example, runs 6→7, then 7→8, then 8→9.
        return Room.databaseBuilder(
                context,
                AppDatabase.class,
                DB_NAME).allowMainThreadQueries().openHelperFactory(factory)
                .addMigrations(MIGRATION_1_2,
                        MIGRATION_2_3,MIGRATION_3_4,
                        MIGRATION_4_5,MIGRATION_5_6,MIGRATION_6_7,MIGRATION_7_8,MIGRATION_8_9).build();
    }

    // Shares the field and the lock with getInstance, so whichever is called first fixes the
    // instance. If getInstance already ran, this returns the on-disk database rather than an
    // in-memory one.
    public static synchronized AppDatabase testingInstance(final Context context) {
        if (appDatabase == null) {
            appDatabase = createForTests(context);
        }
        return appDatabase;
    }

    private static AppDatabase createForTests(final Context context) {
        final byte[] passphrase = net.sqlcipher.database.SQLiteDatabase.getBytes("DB_PASSPHRASE_PLACEHOLDER".toCharArray());
        final SupportFactory factory = new SupportFactory(passphrase);

        // The in-memory database has no file and starts empty on each build, so Room creates its
        // tables straight from the entities. The registered migrations only run for an older
        // stored version, which an in-memory database never has. Its data is gone once it is
        // closed or the process ends.
        return Room.inMemoryDatabaseBuilder(
                context,
                AppDatabase.class).allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2,
                        MIGRATION_2_3,MIGRATION_3_4,
                        MIGRATION_4_5,MIGRATION_5_6,MIGRATION_6_7,MIGRATION_7_8,MIGRATION_8_9).build();
    }
}
