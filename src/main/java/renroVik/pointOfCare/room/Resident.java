/*
 * Room entity for one resident, keyed by a caller-supplied resident_id, with most fields exposed
 * both as public columns and through plain getters and setters. Several column names differ from
 * their field names (room_number for room, dietary_needs for diet, current_unit_name for
 * currentFacilityName), and SQL has to use the column names. Five fields are lists and one is a
 * FluidRecommendedMlsRange object, and each needs a Room type converter to fit in a single column.
 * The list-argument constructor turns null strings into empty strings, while the setters store
 * values as given, so null handling depends on how an instance was filled.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange;

import java.util.ArrayList;
import java.util.List;

@Entity
public class Resident {

    /**
     * The column name drops the Mls suffix that the field carries, and the value is a double.
     */
    @ColumnInfo(name = "consumed_fluid_amount")
    public double consumedFluidAmountMls;

    /**
     * The column is profile_sessions while the field is profileSections. The list starts empty,
     * but setProfileSections can replace it with null.
     */
    @ColumnInfo(name = "profile_sessions")
    public List<ResidentProfileSection> profileSections = new ArrayList<>();

    /**
     * The velocity_ prefix exists only in the column names of this flag and its message, and
     * hand-written queries must use those names.
     */
    @ColumnInfo(name = "has_velocity_summary_care_plan")
    public boolean hasSummaryCarePlan;

    @ColumnInfo(name = "velocity_summary_care_plan_error_message")
    public String summaryCarePlanMissingMessage;

    @ColumnInfo(name = "has_profile_sessions")
    public boolean hasProfileSections;

    @ColumnInfo(name = "profile_sessions_error_message")
    public String profileSectionsMissingMessage;

    /**
     * The has-flag, the message and the amount for combined fluid intake are three independent
     * columns, and nothing in this class keeps them consistent.
     */
    @ColumnInfo(name = "has_consumed_fluid_combined_fluid_intake_amount")
    public boolean hasConsumedFluidCombinedFluidIntakeAmount;

    @ColumnInfo(name = "consumed_fluid_combined_fluid_intake_amount_error_message")
    public String consumedFluidCombinedFluidIntakeAmountMissingMessage;

    @ColumnInfo(name = "consumed_fluid_combined_fluid_intake_amount")
    public double consumedFluidCombinedFluidIntakeAmountMls;

    @ColumnInfo(name = "has_coronavirus")
    public boolean hasCoronavirus;

    /**
     * Facility and location ids are longs, while the resident key uid is an int.
     */
    @ColumnInfo(name = "facility_id")
    public long currentFacilityId;

    @ColumnInfo(name = "location_id")
    public long currentLocationId;

    @ColumnInfo(name = "mood")
    public int mood;

    @ColumnInfo(name = "profile_photo_modified_date")
    public String profilePhotoModifiedDate;

    @ColumnInfo(name = "profile_photo_relative_url")
    public String profilePhotoRelativeUrl;

    /**
     * resident_id has no autoGenerate, so the caller must set uid before storing, and two
     * residents with the same id cannot both be stored.
     */
    @PrimaryKey
    @ColumnInfo(name = "resident_id")
    public int uid;

    @ColumnInfo(name = "is_advanced_care_directive")
    public boolean isAdvancedCareDirective;

    /**
     * The column is current_unit_name although the field and its accessors call it a facility
     * name.
     */
    @ColumnInfo(name = "current_unit_name")
    public String currentFacilityName;

    @ColumnInfo(name = "current_location_name")
    public String currentLocationName;

    @ColumnInfo(name = "first_name")
    public String firstName;

    @ColumnInfo(name = "last_name")
    public String lastName;

    @ColumnInfo(name = "preferred_name")
    public String preferredName;

    /**
     * The room number is a String, so labels that are not numbers also fit.
     */
    @ColumnInfo(name = "room_number")
    public String room;

    @ColumnInfo(name = "full_name")
    public String fullName;

    @ColumnInfo(name = "date_of_birth")
    public String dateOfBirth;

    @ColumnInfo(name = "allergies")
    public String allergies;

    @ColumnInfo(name = "picture_url")
    public String pictureUrl;

    @ColumnInfo(name = "special_needs")
    public String specialNeeds;

    @ColumnInfo(name = "nhs_number")
    public String nhsNumber;

    @ColumnInfo(name = "dietary_needs")
    public String diet;

    @ColumnInfo(name = "height")
    public int height;

    /**
     * Despite the has_ prefix, this column holds the whole list of chart states, not a boolean.
     */
    @ColumnInfo(name = "has_resident_chart_states")
    public List<ResidentChartStatus> residentChartStates = new ArrayList<>();

    @ColumnInfo(name = "resident_active_wounds")
    public List<ResidentActiveWound> activeWounds = new ArrayList<>();

    @ColumnInfo(name = "resident_infection_locations")
    public List<ResidentInfection> infectionLocations = new ArrayList<>();

    @ColumnInfo(name = "is_selected")
    public boolean isSelected;

    /**
     * The range object lives in fluid_ranges beside the two double bound columns below, and no
     * code here copies values between them.
     */
    @ColumnInfo(name = "fluid_ranges")
    public FluidRecommendedMlsRange fluidRecommendedMlsRange;

    @ColumnInfo(name = "consumed_fluid_fluid_recommended_mls_range_lower_bound")
    public double fluidRecommendedMlsRangeLowerBound;

    @ColumnInfo(name = "consumed_fluid_fluid_recommended_mls_range_upper_bound")
    public double fluidRecommendedMlsRangeUpperBound;

    @ColumnInfo(name = "resident_indicators")
    public List<ResidentIndicator> residentIndicators = new ArrayList<>();

    /**
     * String fields stay null and numbers and flags stay at zero or false, while the list fields
     * start as empty lists from their initializers.
     */
    public Resident()
    {
    }

    /**
     * Each String argument that is null is stored as an empty string, so the getters for these
     * fields return an empty string rather than null after this constructor. Facility, location,
     * photo, fluid and message fields keep their defaults.
     */
    public Resident(int uid, String firstName, String lastName, String preferredName, String room, String fullName,
                    int mood, String DOB, String allergies, String pictureUrl, String specialNeeds, String nhsNumber,
                    String diet, int height, boolean isAdvancedCareDirective)
    {
        this.uid = uid;
        this.firstName = firstName != null ? firstName : "";
        this.lastName = lastName != null ? lastName : "";
        this.preferredName = preferredName != null ? preferredName : "";
        this.room = room != null ? room : "";
        this.fullName = fullName != null ? fullName : "";
        this.mood = mood;
        // The DOB argument fills the dateOfBirth field.
        this.dateOfBirth = DOB != null ? DOB : "";
        this.allergies = allergies != null ? allergies : "";
        this.pictureUrl = pictureUrl != null ? pictureUrl : "";
        this.specialNeeds = specialNeeds != null ? specialNeeds : "";
        this.nhsNumber = nhsNumber != null ? nhsNumber: "";
        this.diet = diet != null ? diet : "";
        this.height = height;
        this.isAdvancedCareDirective = isAdvancedCareDirective;
    }

    public long getCurrentLocationId() {
        return currentLocationId;
    }

    public String getNhsNumber() {
        return nhsNumber;
    }

    public int getId() {
        return uid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public String getRoom() {
        return room;
    }

    /**
     * Only null gives "No Name". A resident built by the long constructor with a null full name
     * holds "" and gets "", while a no-arg resident never given a name gets "No Name".
     */
    public String getFullName() {
        return fullName != null ? fullName : "No Name";
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAllergies() {
        return allergies;
    }

    public int getMood() {
        return mood;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public String getDiet() {
        return diet;
    }

    /**
     * This writes uid, which is the resident_id primary key column.
     */
    public void setId(int id)
    {
        this.uid = id;
    }

    public void setCurrentLocationId(long currentLocationId) {
        this.currentLocationId = currentLocationId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public long getCurrentFacilityId() {
        return currentFacilityId;
    }

    public String getCurrentFacilityName() {
        return currentFacilityName;
    }

    public String getCurrentLocationName() {
        return currentLocationName;
    }

    public String getProfilePhotoModifiedDate() {
        return profilePhotoModifiedDate;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public String getProfilePhotoRelativeUrl(){
       return profilePhotoRelativeUrl;
    }

    public void setProfilePhotoRelativeUrl(String url){
        this.profilePhotoRelativeUrl = url;
    }

    /**
     * Unlike the long constructor, these setters keep null as given, so getFirstName can return
     * null afterwards.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public void setNhsNumber(String nhsNumber) {
        this.nhsNumber = nhsNumber;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsAdvancedCareDirective(boolean advancedCareDirective) {
        isAdvancedCareDirective = advancedCareDirective;
    }

    public boolean isAdvancedCareDirective() {
        return isAdvancedCareDirective;
    }

    /**
     * The parameter is named residentFacilityId, but it sets currentFacilityId, the facility_id
     * column.
     */
    public void setCurrentFacilityId(long residentFacilityId) {
        this.currentFacilityId = residentFacilityId;
    }

    public void setCurrentFacilityName(String currentFacilityName) {
        this.currentFacilityName = currentFacilityName;
    }

    public void setCurrentLocationName(String currentLocationName) {
        this.currentLocationName = currentLocationName;
    }

    public void setProfilePhotoModifiedDate(String profilePhotoModifiedDate) {
        this.profilePhotoModifiedDate = profilePhotoModifiedDate;
    }

    public double getConsumedFluidAmountMls() {
        return consumedFluidAmountMls;
    }

    public void setConsumedFluidAmountMls(double consumedFluidAmountMls) {
        this.consumedFluidAmountMls = consumedFluidAmountMls;
    }

    /**
     * The flags use an isHas prefix for their getters and a setHas prefix for their setters, with
     * no logic beyond reading or writing the field.
     */
    public boolean isHasSummaryCarePlan() {
        return hasSummaryCarePlan;
    }

    public void setHasSummaryCarePlan(boolean hasSummaryCarePlan) {
        this.hasSummaryCarePlan = hasSummaryCarePlan;
    }

    public String getSummaryCarePlanMissingMessage() {
        return summaryCarePlanMissingMessage;
    }

    public void setSummaryCarePlanMissingMessage(String summaryCarePlanMissingMessage) {
        this.summaryCarePlanMissingMessage = summaryCarePlanMissingMessage;
    }

    public boolean isHasProfileSections() {
        return hasProfileSections;
    }

    public void setHasProfileSections(boolean hasProfileSections) {
        this.hasProfileSections = hasProfileSections;
    }

    public String getProfileSectionsMissingMessage() {
        return profileSectionsMissingMessage;
    }

    public void setProfileSectionsMissingMessage(String profileSectionsMissingMessage) {
        this.profileSectionsMissingMessage = profileSectionsMissingMessage;
    }

    public boolean isHasConsumedFluidCombinedFluidIntakeAmount() {
        return hasConsumedFluidCombinedFluidIntakeAmount;
    }

    public void setHasConsumedFluidCombinedFluidIntakeAmount(boolean hasConsumedFluidCombinedFluidIntakeAmount) {
        this.hasConsumedFluidCombinedFluidIntakeAmount = hasConsumedFluidCombinedFluidIntakeAmount;
    }

    public String getConsumedFluidCombinedFluidIntakeAmountMissingMessage() {
        return consumedFluidCombinedFluidIntakeAmountMissingMessage;
    }

    public void setConsumedFluidCombinedFluidIntakeAmountMissingMessage(String consumedFluidCombinedFluidIntakeAmountMissingMessage) {
        this.consumedFluidCombinedFluidIntakeAmountMissingMessage = consumedFluidCombinedFluidIntakeAmountMissingMessage;
    }

    public double getConsumedFluidCombinedFluidIntakeAmountMls() {
        return consumedFluidCombinedFluidIntakeAmountMls;
    }

    public void setConsumedFluidCombinedFluidIntakeAmountMls(double consumedFluidCombinedFluidIntakeAmountMls) {
        this.consumedFluidCombinedFluidIntakeAmountMls = consumedFluidCombinedFluidIntakeAmountMls;
    }

    public boolean isHasCoronavirus() {
        return hasCoronavirus;
    }

    public void setHasCoronavirus(boolean hasCoronavirus) {
        this.hasCoronavirus = hasCoronavirus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public FluidRecommendedMlsRange getFluidRecommendedMlsRange() {
        return fluidRecommendedMlsRange;
    }

    /**
     * Replacing the range object leaves fluidRecommendedMlsRangeLowerBound and
     * fluidRecommendedMlsRangeUpperBound unchanged.
     */
    public void setFluidRecommendedMlsRange(FluidRecommendedMlsRange fluidRecommendedMlsRange) {
        this.fluidRecommendedMlsRange = fluidRecommendedMlsRange;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this resident's profile
     * sections directly.
     */
    public List<ResidentProfileSection> getProfileSections() {
        return profileSections;
    }

    /**
     * Null is accepted, after which getProfileSections returns null instead of an empty list.
     */
    public void setProfileSections(List<ResidentProfileSection> profileSections) {
        this.profileSections = profileSections;
    }

    public List<ResidentChartStatus> getResidentChartStates() {
        return residentChartStates;
    }

    public void setResidentChartStates(List<ResidentChartStatus> residentChartStates) {
        this.residentChartStates = residentChartStates;
    }

    public List<ResidentActiveWound> getActiveWounds() {
        return activeWounds;
    }

    public void setActiveWounds(List<ResidentActiveWound> activeWounds) {
        this.activeWounds = activeWounds;
    }

    public List<ResidentInfection> getInfectionLocations() {
        return infectionLocations;
    }

    public void setInfectionLocations(List<ResidentInfection> infectionLocations) {
        this.infectionLocations = infectionLocations;
    }

    public List<ResidentIndicator> getResidentIndicators() {
        return residentIndicators;
    }

    /**
     * As with the other list setters, the list is kept by reference, so later changes the caller
     * makes to it show up here.
     */
    public void setResidentIndicators(List<ResidentIndicator> residentIndicators)
    {
        this.residentIndicators = residentIndicators;
    }
}
