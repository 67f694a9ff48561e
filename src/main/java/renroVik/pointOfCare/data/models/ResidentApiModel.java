/*
 * Describes one resident: identity and profile text, current facility and location, care flags,
 * several nested lists, and fluid intake figures. Three constructors build it at different levels
 * of detail. The two-argument form sets only id and name. The fifteen-argument form turns every
 * null string into "". The twenty-one-argument form calls the fifteen-argument one and then adds
 * facility, location, selection and photo date. Every list field starts as an empty ArrayList, so
 * its getter returns a usable list unless a setter has stored null. Getters hand back the stored
 * list itself, not a copy.
 */
package renroVik.pointOfCare.data.models;

import java.util.ArrayList;
import java.util.List;

public class ResidentApiModel {
    private int id;
    private String firstName;
    private String lastName;
    private String preferredName;
    private String room;
    private String fullName;
    private String dateOfBirth;
    private String allergies;
    /**
     * Stored as a plain int with no range check; 0 when not set.
     */
    private int mood;
    private String specialNeeds;
    private String nhsNumber;
    private String diet;
    /**
     * Facility and location ids are long while the resident id is int; both stay 0 unless the
     * twenty-one-argument constructor or a setter provides them.
     */
    private long currentFacilityId;
    private String currentFacilityName;
    private long currentLocationId;
    private String currentLocationName;
    private boolean isAdvancedCareDirective;
    /**
     * The capitalised name is read and written only through isHasCoronavirus and
     * setHasCoronavirus.
     */
    private boolean HasCoronavirus;
    private String pictureUrl;
    private String profilePhotoModifiedDate;
    private int height;
    /**
     * Starts false. Only the twenty-one-argument constructor and setIsSelected change it.
     */
    private boolean isSelected = false;
    private boolean hasSummaryCarePlan;
    /**
     * This message and profileSectionsMissingMessage stay null unless their setters are called; no
     * constructor touches them or the matching has-flags.
     */
    private String summaryCarePlanMissingMessage;
    private boolean hasProfileSections;
    private String profileSectionsMissingMessage;
    private String profilePhotoRelativeUrl;
    /**
     * These four lists and residentIndicators start empty, so a resident built by any constructor
     * can be iterated without a null check. The setters store the caller's list reference, so
     * later changes to that list by the caller show up here.
     */
    private List<ProfileSectionApiModel> profileSections = new ArrayList<>();
    private List<ResidentChartStatusApiModel> residentChartStates = new ArrayList<>();
    private List<ResidentActiveWoundsApiModel> activeWounds = new ArrayList<>();
    private List<ResidentInfectionApiModel> infectionLocations = new ArrayList<>();
    /**
     * No initial value, so the getter returns null until setFluidRecommendedMlsRange is called.
     */
    private FluidRecomApiModel fluidRecommendedMlsRange;
    private double consumedFluidAmountMls;
    /**
     * The combined intake flag, its amount and its missing message are three separate fields, each
     * with its own setter; no method here checks one against another.
     */
    private boolean hasConsumedFluidCombinedFluidIntakeAmount;
    private double consumedFluidCombinedFluidIntakeAmountMls;
    private String consumedFluidCombinedFluidIntakeAmountMissingMessage;
    private List<ResidentIndicatorsApiModel> residentIndicators = new ArrayList<>();


    /**
     * Strings and fluidRecommendedMlsRange stay null, numbers stay 0, flags stay false, and the
     * lists are empty.
     */
    public ResidentApiModel() {
    }

    /**
     * Sets only id and fullName. Every other string stays null, unlike the longer constructors,
     * which substitute "".
     */
    public ResidentApiModel(int id, String fullname) {
        this.id = id;
        this.fullName = fullname;
    }

    /**
     * Each string argument that is null becomes "", so the getters for these fields return ""
     * rather than null; mood, height and the directive flag are copied as given. For example,
     * firstName null and lastName "Smith" give getFirstName() "" and getLastName() "Smith". The
     * facility and location names and the photo date are not set here and stay null.
     */
    public ResidentApiModel(int id, String firstName, String lastName, String preferredName, String room, String fullName, int mood, String dateOfBirth, String allergies, String pictureUrl, String specialNeeds, String nhsNumber, String diet, int height, boolean isAdvancedCareDirective) {
        this.id = id;
        this.firstName = firstName == null ? "" : firstName;
        this.lastName = lastName == null ? "" : lastName;
        this.preferredName = preferredName == null ? "" : preferredName;
        this.room = room == null ? "" : room;
        this.fullName = fullName == null ? "" : fullName;
        this.mood = mood;
        this.dateOfBirth = dateOfBirth == null ? "" : dateOfBirth;
        this.allergies = allergies == null ? "" : allergies;
        this.pictureUrl = pictureUrl == null ? "" : pictureUrl;
        this.specialNeeds = specialNeeds == null ? "" : specialNeeds;
        this.nhsNumber = nhsNumber == null ? "" : nhsNumber;
        this.diet = diet == null ? "" : diet;
        this.height = height;
        this.isAdvancedCareDirective = isAdvancedCareDirective;
    }

    public ResidentApiModel(int id, String firstName, String lastName, String preferredName, String room,
                            String fullName, int mood, String dateOfBirth, String allergies, String pictureUrl,
                            String specialNeeds, String nhsNumber, String diet, int height,
                            boolean isAdvancedCareDirective, long currentFacilityId, String currentFacilityName,
                            long currentLocationId, String currentLocationName, boolean isSelected, String profilePhotoModifiedDate) {
        // Delegating first applies the null-to-"" rule to the shared fields before the extra
        // fields below are set.
        this(id, firstName, lastName, preferredName, room, fullName, mood, dateOfBirth, allergies, pictureUrl, specialNeeds, nhsNumber, diet, height, isAdvancedCareDirective);
        this.nhsNumber = nhsNumber;
        this.diet = diet;

        // The ids are copied as given; the facility name, location name and photo date below get
        // the same null-to-"" treatment as the shared strings.
        this.currentFacilityId = currentFacilityId;
        this.currentFacilityName = currentFacilityName != null ? currentFacilityName : "";

        this.currentLocationId = currentLocationId;
        this.currentLocationName = currentLocationName != null ? currentLocationName : "";
        this.isSelected = isSelected;
        this.profilePhotoModifiedDate = profilePhotoModifiedDate != null ? profilePhotoModifiedDate : "";
        this.height = height;
    }

    public long getCurrentLocationId() {
        return currentLocationId;
    }

    public void setCurrentLocationId(long currentLocationId) {
        this.currentLocationId = currentLocationId;
    }

    public String getNhsNumber() {
        return nhsNumber;
    }

    public void setNhsNumber(String nhsNumber) {
        this.nhsNumber = nhsNumber;
    }

    public int getId() {return id;}

    public void setId(int id) {this.id = id;}

    public String getFirstName() {return firstName;}

    /**
     * Like the other setters, this stores the value as given, so a null passed here is later
     * returned as null; only the constructors apply the "" substitution.
     */
    public void setFirstName(String firstName) {this.firstName = firstName;}

    public String getLastName() {return lastName;}

    public void setLastName(String lastName) {this.lastName = lastName;}

    public String getPreferredName() {return preferredName;}

    public void setPreferredName(String preferredName) {this.preferredName = preferredName;}

    public String getRoom() {return room;}

    public void setRoom(String room) {this.room = room;}

    /**
     * Falls back to "No Name" only when the field is null. The fifteen- and twenty-one-argument
     * constructors already turn null into "", so there the fallback applies only after
     * setFullName(null). For example, new ResidentApiModel(1, null).getFullName() returns "No
     * Name", while a fifteen-argument resident built with a null name returns "".
     */
    public String getFullName() {
        return fullName != null ? fullName : "No Name";
    }

    public void setFullName(String fullName) {this.fullName = fullName;}

    public String getDateOfBirth() {return dateOfBirth;}

    public void setDateOfBirth(String dateOfBirth) {this.dateOfBirth = dateOfBirth;}

    public String getAllergies() {return allergies;}

    public void setAllergies(String allergies) {this.allergies = allergies;}

    public int getMood() {return mood;}

    public void setMood(int mood) {this.mood = mood;}

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public long getCurrentFacilityId() {
        return currentFacilityId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) { this.height = height; }

    public boolean isHasSummaryCarePlan() {
        return hasSummaryCarePlan;
    }

    public void setHasSummaryCarePlan(boolean hasSummaryCarePlan) {
        this.hasSummaryCarePlan = hasSummaryCarePlan;
    }

    public boolean isAdvancedCareDirective() {
        return isAdvancedCareDirective;
    }

    public void setIsAdvancedCareDirective(boolean advancedCareDirective) {
        isAdvancedCareDirective = advancedCareDirective;
    }

    public boolean isHasCoronavirus() {
        return HasCoronavirus;
    }

    public void setHasCoronavirus(boolean hasCoronavirus) {
        this.HasCoronavirus = hasCoronavirus;
    }

    public void setCurrentFacilityId(long currentFacilityId) {
        this.currentFacilityId = currentFacilityId;
    }

    public String getCurrentFacilityName() {
        return currentFacilityName;
    }

    public void setCurrentFacilityName(String currentFacilityName) {
        this.currentFacilityName = currentFacilityName;
    }

    public String getCurrentLocationName() {
        return currentLocationName;
    }

    public void setCurrentLocationName(String currentLocationName) {
        this.currentLocationName = currentLocationName;
    }

    public String getProfilePhotoModifiedDate() {
        return profilePhotoModifiedDate;
    }

    public void setProfilePhotoModifiedDate(String profilePhotoModifiedDate) {
        this.profilePhotoModifiedDate = profilePhotoModifiedDate;
    }

    public String getProfilePhotoRelativeUrl() {
        return profilePhotoRelativeUrl;
    }

    public void setProfilePhotoRelativeUrl(String profilePhotoRelativeUrl) {
        this.profilePhotoRelativeUrl = profilePhotoRelativeUrl;
    }

    /**
     * May return null, because the field has no initial value.
     */
    public FluidRecomApiModel getFluidRecommendedMlsRange() {
        return fluidRecommendedMlsRange;
    }

    public void setFluidRecommendedMlsRange(FluidRecomApiModel fluidRecommendedMlsRange) {
        this.fluidRecommendedMlsRange = fluidRecommendedMlsRange;
    }

    public double getConsumedFluidAmountMls() {
        return consumedFluidAmountMls;
    }

    public void setConsumedFluidAmountMls(double consumedFluidAmountMls) {
        this.consumedFluidAmountMls = consumedFluidAmountMls;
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
     * Returns the live list; adding to or removing from it changes this resident's data.
     */
    public List<ProfileSectionApiModel> getProfileSections() {
        return profileSections;
    }

    public void setProfileSections(List<ProfileSectionApiModel> profileSections) {
        this.profileSections = profileSections;
    }

    public List<ResidentChartStatusApiModel> getResidentChartStates() {
        return residentChartStates;
    }
    public void setResidentChartStates(List<ResidentChartStatusApiModel> residentChartStates) {
        this.residentChartStates = residentChartStates;
    }

    public List<ResidentActiveWoundsApiModel> getActiveWounds() {
        return activeWounds;
    }

    public void setActiveWounds(List<ResidentActiveWoundsApiModel> activeWounds) {
        this.activeWounds = activeWounds;
    }

    public List<ResidentInfectionApiModel> getInfectionLocations() {
        return infectionLocations;
    }

    public void setInfectionLocations(List<ResidentInfectionApiModel> infectionApiModels) {
        this.infectionLocations = infectionApiModels;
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

    public List<ResidentIndicatorsApiModel> getResidentIndicators() {
        return residentIndicators;
    }

    public void setResidentIndicators(List<ResidentIndicatorsApiModel> residentIndicators) {
        this.residentIndicators = residentIndicators;
    }
}
