/*
 * Gathers all the data held for one resident: identity and profile text, current facility and
 * location, a selection flag, fluid figures, care-plan and chart states, active wounds, infections
 * and indicators. The two long constructors turn null profile strings into empty ones. The no-arg
 * and two-argument constructors and every setter store values unchanged, so readers still need
 * null checks. List fields start as empty ArrayLists, and their getters return the live list, so a
 * caller that adds to one changes this model; setters swap the reference and may store null.
 */
package renroVik.pointOfCare.domain.models;

import java.util.ArrayList;
import java.util.List;

public class ResidentDomainModel {
    private int id;
    private String firstName;
    private String lastName;
    private String preferredName;
    private String room;
    private String fullName;
    /**
     * Read against MoodType's values; the default 0 equals MoodType.NONE, and nothing here rejects
     * codes outside 0 to 5.
     */
    private int mood;
    /**
     * Kept as text; no parsing or format check happens in this class.
     */
    private String dateOfBirth;
    private String allergies;
    private String pictureUrl;
    private String specialNeeds;
    private String nhsNumber;
    private String diet;
    /**
     * Stored as given; no unit or range is enforced.
     */
    private int height;
    private boolean isAdvancedCareDirective;
    /**
     * Facility and location ids are long while id is int. Only the longest constructor or the
     * setters assign them; otherwise they stay 0.
     */
    private long currentFacilityId;
    private String currentFacilityName;
    private long currentLocationId;
    private String currentLocationName;
    /**
     * Only the longest constructor or setIsSelected changes this flag.
     */
    private boolean isSelected= false;
    private String profilePhotoModifiedDate;

    /**
     * No constructor sets this, so it stays null until setProfilePhotoRelativeUrl is called; it is
     * independent of pictureUrl.
     */
    private String profilePhotoRelativeUrl;

    /**
     * Null until setFluidRecommendedMlsRange is called, so callers check before reading the range.
     */
    private FluidRecomDomainModel fluidRecommendedMlsRange;
    /**
     * Separate from consumedFluidCombinedFluidIntakeAmountMls; nothing here derives one from the
     * other, and both start at 0.0.
     */
    private double consumedFluidAmountMls;

    // careplan states
    private boolean hasSummaryCarePlan;
    /**
     * Stored independently of hasSummaryCarePlan; setting the flag never clears this message, so
     * callers keep the pair consistent.
     */
    private String summaryCarePlanMissingMessage;
    private boolean hasProfileSections;
    private String profileSectionsMissingMessage;
    /**
     * Starts empty rather than null, so callers can iterate without a check unless
     * setProfileSections has stored null.
     */
    private List<ProfileSectionDomainModel> profileSections = new ArrayList<>();

    //chart states
    private List<ResidentChartStatusDomainModel> residentChartStates = new ArrayList<>();

    //wound states
    private List<ResidentActiveWoundsDomainModel> activeWounds = new ArrayList<>();

    /**
     * The combined-intake flag, message and amount are three unrelated fields as far as this class
     * goes; the amount reads 0.0 whether or not the flag is set.
     */
    private boolean hasConsumedFluidCombinedFluidIntakeAmount;
    private String consumedFluidCombinedFluidIntakeAmountMissingMessage;
    private double consumedFluidCombinedFluidIntakeAmountMls;

    //infections
    private boolean HasCoronavirus;
    /**
     * Not linked to the HasCoronavirus flag above; adding or clearing entries leaves that flag
     * unchanged.
     */
    private List<ResidentInfectionDomainModel> infectionLocations = new ArrayList<>();

    /**
     * Starts empty. Each ResidentIndicatorsDomainModel starts with a null childList, so code that
     * walks the groups checks each child list.
     */
    private List<ResidentIndicatorsDomainModel> residentIndicators = new ArrayList<>();

    /**
     * Leaves every String null, numbers at 0, flags false and lists empty.
     */
    public ResidentDomainModel(){

    }

    /**
     * Sets only id and fullName; all other strings stay null.
     */
    public ResidentDomainModel(int id, String fullName){
        this.id = id;
        this.fullName = fullName;
    }

    /**
     * Turns each null string into an empty one; facility, location, selection and photo-date
     * fields keep their defaults of 0, null and false.
     */
    public ResidentDomainModel(int id, String firstName, String lastName, String preferredName,
                      String room, String FullName, int Mood, String DateOfBirth, String Allergies, String pictureUrl, String specialNeeds, String nhsNumber, String diet, int height, boolean isAdvancedCareDirective) {
        this.id = id;
        this.firstName = firstName == null ? "": firstName;
        this.lastName = lastName == null ? "": lastName;
        this.preferredName = preferredName ==null ? "" : preferredName;
        this.room = room == null ? "" : room;
        this.fullName = FullName == null ? "" : FullName;
        this.mood = Mood;
        this.dateOfBirth = DateOfBirth ==null ? "" : DateOfBirth;
        this.allergies = Allergies ==null ? "" : Allergies;
        this.pictureUrl = pictureUrl == null ? "" : pictureUrl;
        this.specialNeeds = specialNeeds == null ? "" : specialNeeds;
        this.nhsNumber = nhsNumber == null ? "" : nhsNumber;
        this.diet = diet == null ? "" : diet;
        this.height = height;
        this.isAdvancedCareDirective = isAdvancedCareDirective;
    }

    /**
     * Delegates to the fifteen-argument constructor for the shared fields, then fills facility,
     * location, selection and photo date, turning null names and a null date into empty strings.
     */
    public ResidentDomainModel(int id, String firstName, String lastName, String preferredName,
                               String room, String FullName, int Mood, String DateOfBirth, String Allergies,
                               String pictureUrl, String specialNeeds, String nhsNumber, String diet,
                               int height, boolean isAdvancedCareDirective, long currentFacilityId,
                               String currentFacilityName, long currentLocationId,
                               String CurrentLocationName, boolean isSelected, String profilePhotoModifiedDate) {
        // A this(...) call must be the constructor's first statement, which is why the extra
        // fields are assigned after it.
        this(id, firstName, lastName, preferredName, room, FullName, Mood, DateOfBirth, Allergies,
                pictureUrl, specialNeeds, nhsNumber, diet, height, isAdvancedCareDirective);
        this.nhsNumber = nhsNumber;
        this.diet = diet;
        // Ids are taken as given; 0 or negative values are not rejected.
        this.currentFacilityId = currentFacilityId;
        this.currentFacilityName = currentFacilityName != null ? currentFacilityName : "";
        this.currentLocationId = currentLocationId;
        this.currentLocationName = CurrentLocationName != null ? CurrentLocationName : "";
        this.isSelected = isSelected;
        this.profilePhotoModifiedDate = profilePhotoModifiedDate != null ? profilePhotoModifiedDate : "";
        this.height = height;
    }

    public long getCurrentLocationId() {
        return currentLocationId;
    }

    public String getNhsNumber() { return nhsNumber; }

    public int getId() {
        return id;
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
     * Falls back only when the field is null. For example, new ResidentDomainModel(5, null) and
     * the no-arg constructor give No Name, but the fifteen-argument constructor with a null
     * FullName gives an empty string.
     */
    public String getFullName() {
        return fullName == null ? "No Name" : fullName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public boolean isAdvancedCareDirective() {
        return isAdvancedCareDirective;
    }

    public String getAllergies() {
        return allergies;
    }

    public int getMood() {
        return mood;
    }

    public String getSpecialNeeds() { return specialNeeds; }

    public String getDiet() { return diet; }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCurrentLocationId(long currentLocationId) {
        this.currentLocationId = currentLocationId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Overwrites the flag directly; no other field changes.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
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

    public String getProfilePhotoRelativeUrl() {
        return profilePhotoRelativeUrl;
    }

    public void setProfilePhotoRelativeUrl(String profilePhotoRelativeUrl) {
        this.profilePhotoRelativeUrl = profilePhotoRelativeUrl;
    }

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

    public void setIsAdvancedCareDirective(boolean advancedCareDirective) {
        isAdvancedCareDirective = advancedCareDirective;
    }

    public void setCurrentFacilityId(long currentFacilityId) {
        this.currentFacilityId = currentFacilityId;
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

    public FluidRecomDomainModel getFluidRecommendedMlsRange() {
        return fluidRecommendedMlsRange;
    }

    public void setFluidRecommendedMlsRange(FluidRecomDomainModel fluidRecommendedMlsRange) {
        this.fluidRecommendedMlsRange = fluidRecommendedMlsRange;
    }

    public double getConsumedFluidAmountMls() {
        return consumedFluidAmountMls;
    }

    public void setConsumedFluidAmountMls(double consumedFluidAmountMls) {
        this.consumedFluidAmountMls = consumedFluidAmountMls;
    }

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

    /**
     * Returns the stored list itself, not a copy, so edits through it change this resident.
     */
    public List<ProfileSectionDomainModel> getProfileSections() {
        return profileSections;
    }

    public void setProfileSections(List<ProfileSectionDomainModel> profileSections) {
        this.profileSections = profileSections;
    }

    public List<ResidentChartStatusDomainModel> getResidentChartStates() {
        return residentChartStates;
    }

    public void setResidentChartStates(List<ResidentChartStatusDomainModel> residentChartStates) {
        this.residentChartStates = residentChartStates;
    }

    public List<ResidentActiveWoundsDomainModel> getActiveWounds() {
        return activeWounds;
    }

    public void setActiveWounds(List<ResidentActiveWoundsDomainModel> activeWounds) {
        this.activeWounds = activeWounds;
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
        return HasCoronavirus;
    }

    public void setHasCoronavirus(boolean hasCoronavirus) {
        HasCoronavirus = hasCoronavirus;
    }

    public List<ResidentInfectionDomainModel> getInfectionLocations() {
        return infectionLocations;
    }

    /**
     * The parameter is called infectionApiModels, but it holds ResidentInfectionDomainModel items
     * and replaces the list reference as given.
     */
    public void setInfectionLocations(List<ResidentInfectionDomainModel> infectionApiModels) {
        infectionLocations = infectionApiModels;
    }

    /**
     * Returns the live list, which may be null if the setter stored null.
     */
    public List<ResidentIndicatorsDomainModel> getResidentIndicators() {return residentIndicators;}

    public void setResidentIndicators(List<ResidentIndicatorsDomainModel> residentIndicators){this.residentIndicators = residentIndicators;}
}
