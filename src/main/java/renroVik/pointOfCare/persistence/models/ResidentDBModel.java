/*
 * Holds one resident's record as a Realm object. It covers identity and names, room, mood, diet
 * and other care text, current facility and location, fluid intake figures, flags with matching
 * "missing" messages, and five lists of related records. Every constructor starts the five lists
 * empty and isSelected false, and the two widest constructors turn null text arguments into empty
 * strings. Each public getter and setter goes through the realmGet$/realmSet$ pair for its field
 * rather than the field itself, so the same calls work on a plain instance, where the pairs just
 * read and write fields, and on a Realm proxy subclass, which overrides them. Only getFullName
 * adds logic, giving "No Name" for a null name.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extends RealmObject so Realm can store it, and implements the proxy interface whose
 * realmGet$/realmSet$ methods sit at the bottom of the class. A proxy instance overrides those
 * methods, which is why the rest of the class never reads or writes a field directly.
 */
public class ResidentDBModel extends RealmObject
        implements renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxyInterface {
    /**
     * Primary key: Realm keeps id values unique within this model's table, so inserting a second
     * object with an id already stored is rejected unless it is written as an update.
     */
    @PrimaryKey
    private int id;
    private String firstName;
    private String lastName;
    private String preferredName;
    private String room;
    private String fullName;
    /**
     * Stored as given by the constructors and setMood; no range is checked anywhere in this class.
     */
    private int mood;
    /**
     * Kept as plain text; nothing here parses it or checks its format.
     */
    private String dateOfBirth;
    private String allergies;
    private String pictureUrl;
    private String specialNeeds;
    private String nhsNumber;
    private String diet;
    /**
     * Starts false from every constructor; only the widest constructor then overwrites it with its
     * argument.
     */
    private boolean isSelected;
    private String profilePhotoRelativeUrl;
    /**
     * Left at 0 by the first three constructors, which never set facility or location.
     */
    private long currentFacilityId;
    private String currentFacilityName;
    private long currentLocationId;
    private String currentLocationName;
    private String profilePhotoModifiedDate;
    private int height;
    private boolean isAdvancedCareDirective;
    /**
     * Starts as an empty list from every constructor, but setProfileSections can replace it with
     * any list, including null.
     */
    private RealmList<ProfileSectionDBModel> profileSections;
    /**
     * A single linked object that no constructor sets, so it stays null until
     * setFluidRecommendedMlsRange is called.
     */
    private FluidRecomDbModel fluidRecommendedMlsRange;
    /**
     * Stays 0.0 until set; no constructor touches the fluid amounts.
     */
    private double consumedFluidAmountMls;
    /**
     * Each has-flag is paired with a message field, but nothing here links them: setting a flag
     * leaves its message unchanged, and the message is null until set.
     */
    private boolean hasSummaryCarePlan;
    private String summaryCarePlanMissingMessage;
    private boolean hasProfileSections;
    private String profileSectionsMissingMessage;

    /**
     * Same flag, message and amount grouping as the fields above, all left at their defaults
     * (false, null, 0.0) by every constructor.
     */
    private boolean hasConsumedFluidCombinedFluidIntakeAmount;
    private String consumedFluidCombinedFluidIntakeAmountMissingMessage;
    private double consumedFluidCombinedFluidIntakeAmountMls;
    private RealmList<ResidentChartStatusDBModel> residentChartStates;
    /**
     * Spelled with an upper-case H; realmGet$HasCoronavirus and realmSet$HasCoronavirus use that
     * spelling, and isHasCoronavirus/setHasCoronavirus wrap them.
     */
    private boolean HasCoronavirus;
    private RealmList<ReseidentActiveWoundsDBModel> activeWounds;
    private RealmList<ResidentInfectionDBModel> infectionLocations;
    private RealmList<ResidentIndicatorsDBModel> residentIndicators;

    /**
     * No-argument form, as Realm requires for its model classes. It leaves id at 0 and every text
     * field null apart from the lists and the selection flag.
     */
    public ResidentDBModel() {
        // Runs before any realmSet$ call so that, on a proxy instance, the overridden setters
        // below have their object context. On a plain instance the check fails and the setters
        // just assign fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSelected(false);
        // Empty lists let callers add related records without a null check; on a plain instance
        // these lists are not yet managed by any Realm.
        realmSet$profileSections(new RealmList<>());
        realmSet$residentChartStates(new RealmList<>());
        realmSet$activeWounds(new RealmList<>());
        realmSet$infectionLocations(new RealmList<>());
        realmSet$residentIndicators(new RealmList<>());
    }

    /**
     * Sets only id and fullName; the other text fields stay null, and a null fullName is stored as
     * is, which getFullName later reports as "No Name".
     */
    public ResidentDBModel(final int id
            , final String fullName) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSelected(false);
        realmSet$profileSections(new RealmList<>());
        realmSet$residentChartStates(new RealmList<>());
        realmSet$activeWounds(new RealmList<>());
        realmSet$infectionLocations(new RealmList<>());
        realmSet$residentIndicators(new RealmList<>());
        realmSet$id(id);
        realmSet$fullName(fullName);
    }

    /**
     * Fills the core profile fields. Every text argument goes through a null-to-empty
     * substitution, while mood, height and the directive flag are copied unchanged.
     */
    public ResidentDBModel(final int id
            , final String firstName
            , final String lastName
            , final String preferredName
            , final String room
            , final String fullName
            , final int mood
            , final String dateOfBirth
            , final String allergies
            , final String pictureUrl
            , final String specialNeeds
            , String nhsNumber
            , String diet
            , final int height
            , final boolean isAdvancedCareDirective) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSelected(false);
        realmSet$profileSections(new RealmList<>());
        realmSet$residentChartStates(new RealmList<>());
        realmSet$activeWounds(new RealmList<>());
        realmSet$infectionLocations(new RealmList<>());
        realmSet$residentIndicators(new RealmList<>());
        realmSet$id(id);
        // For example, a null room becomes "" and "12B" is kept, so after this constructor the
        // getters for these fields never return null unless a setter later stores null.
        realmSet$firstName(firstName != null ? firstName : "");
        realmSet$lastName(lastName != null ? lastName : "");
        realmSet$preferredName(preferredName != null ? preferredName : "");
        realmSet$room(room != null ? room : "");
        realmSet$fullName(fullName != null ? fullName : "");
        // Copied without range checks; any int is accepted.
        realmSet$mood(mood);
        realmSet$dateOfBirth(dateOfBirth != null ? dateOfBirth : "");
        realmSet$allergies(allergies != null ? allergies : "");
        realmSet$pictureUrl(pictureUrl != null ? pictureUrl : "");
        realmSet$specialNeeds(specialNeeds != null ? specialNeeds : "");
        realmSet$nhsNumber(nhsNumber != null ? nhsNumber : "");
        realmSet$diet(diet != null ? diet : "");
        realmSet$height(height);
        realmSet$isAdvancedCareDirective(isAdvancedCareDirective);

    }

    /**
     * Widest form: it delegates the core fields to the fifteen-argument constructor, then adds
     * facility, location, selection and photo date.
     */
    public ResidentDBModel(final int id
            , final String firstName
            , final String lastName
            , final String preferredName
            , final String room
            , final String fullName
            , final int mood
            , final String dateOfBirth
            , final String allergies
            , final String pictureUrl
            , final String specialNeeds
            , String nhsNumber
            , String diet
            , final int height
            , final boolean isAdvancedCareDirective
            , final long currentFacilityId
            , final String currentFacilityName
            , final long currentLocationId
            , final String currentLocationName
            , final boolean isSelected
            , final String profilePhotoModifiedDate) {

        // Delegation runs first, so list setup and the null-to-empty substitutions are already
        // done when the lines below run, and anything they set replaces what the delegated
        // constructor stored.
        this(
                id
                , firstName
                , lastName
                , preferredName
                , room
                , fullName
                , mood
                , dateOfBirth
                , allergies
                , pictureUrl
                , specialNeeds
                , nhsNumber
                , diet
                , height
                , isAdvancedCareDirective
        );
        // Repeats the proxy context check that the delegated constructor already ran, before the
        // further setter calls.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$nhsNumber(nhsNumber);
        realmSet$diet(diet);
        realmSet$currentFacilityId(currentFacilityId);
        // Facility and location names get the same null-to-empty substitution, while the two ids
        // are copied unchanged.
        realmSet$currentFacilityName(currentFacilityName != null ? currentFacilityName : "");
        realmSet$currentLocationId(currentLocationId);
        realmSet$currentLocationName(currentLocationName != null ? currentLocationName : "");
        // Replaces the false set during delegation with the caller's selection state.
        realmSet$isSelected(isSelected);
        realmSet$profilePhotoModifiedDate(profilePhotoModifiedDate != null ? profilePhotoModifiedDate : "");
        // Writes the same height value the delegated constructor already stored.
        realmSet$height(height);
    }

    /**
     * Like every getter here, it reads through realmGet$ so that a proxy instance returns the
     * stored value rather than the plain field.
     */
    public long getCurrentLocationId() {
        return realmGet$currentLocationId();
    }

    public String getNhsNumber() {
        return realmGet$nhsNumber();
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Returns null for objects built by the no-argument or two-argument constructor unless
     * setFirstName has been called.
     */
    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getPreferredName() {
        return realmGet$preferredName();
    }

    public String getRoom() {
        return realmGet$room();
    }

    /**
     * Only null is replaced: the fifteen- and twenty-one-argument constructors store "" for a null
     * fullName, so those objects return "" here rather than "No Name".
     */
    public String getFullName() {
        return realmGet$fullName() == null ? "No Name" : realmGet$fullName();
    }

    public String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    public String getAllergies() {
        return realmGet$allergies();
    }

    public int getMood() {
        return realmGet$mood();
    }

    public String getSpecialNeeds() {
        return realmGet$specialNeeds();
    }

    public String getDiet() {
        return realmGet$diet();
    }

    /**
     * Realm rejects changing the primary key of an object already stored, so this takes effect
     * only on instances not yet written to a Realm.
     */
    public void setId(int id) {
        this.realmSet$id(id);
    }

    public void setCurrentLocationId(long currentLocationId) {
        this.realmSet$currentLocationId(currentLocationId);
    }

    public String getPictureUrl() {
        return realmGet$pictureUrl();
    }

    /**
     * Getter and setter names differ in form: isSelected() reads the flag and setIsSelected writes
     * it.
     */
    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setIsSelected(boolean isSelected) {
        realmSet$isSelected(isSelected);
    }

    public long getCurrentFacilityId() {
        return realmGet$currentFacilityId();
    }

    public String getCurrentFacilityName() {
        return realmGet$currentFacilityName();
    }

    public String getCurrentLocationName() {
        return realmGet$currentLocationName();
    }

    public String getProfilePhotoModifiedDate() {
        return realmGet$profilePhotoModifiedDate();
    }

    /**
     * No range check; the value is stored as given.
     */
    public void setMood(int mood) {
        this.realmSet$mood(mood);
    }

    public String getProfilePhotoRelativeUrl() {
        return realmGet$profilePhotoRelativeUrl();
    }

    public void setProfilePhotoRelativeUrl(String profilePhotoRelativeUrl) {
        this.realmSet$profilePhotoRelativeUrl(profilePhotoRelativeUrl);
    }

    /**
     * Unlike the constructors, the text setters store their argument unchanged, null included.
     */
    public void setFirstName(String firstName) {
        this.realmSet$firstName(firstName);
    }

    public void setLastName(String lastName) {
        this.realmSet$lastName(lastName);
    }

    public void setPreferredName(String preferredName) {
        this.realmSet$preferredName(preferredName);
    }

    public void setRoom(String room) {
        this.realmSet$room(room);
    }

    public void setFullName(String fullName) {
        this.realmSet$fullName(fullName);
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.realmSet$dateOfBirth(dateOfBirth);
    }

    public void setAllergies(String allergies) {
        this.realmSet$allergies(allergies);
    }

    public void setPictureUrl(String pictureUrl) {
        this.realmSet$pictureUrl(pictureUrl);
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.realmSet$specialNeeds(specialNeeds);
    }

    public void setNhsNumber(String nhsNumber) {
        this.realmSet$nhsNumber(nhsNumber);
    }

    public void setDiet(String diet) {
        this.realmSet$diet(diet);
    }

    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        this.realmSet$height(height);
    }

    public void setIsAdvancedCareDirective(boolean isAdvancedCareDirective) {
        this.realmSet$isAdvancedCareDirective(isAdvancedCareDirective);
    }

    public boolean isAdvancedCareDirective() {
        return realmGet$isAdvancedCareDirective();
    }

    public void setCurrentFacilityId(long currentFacilityId) {
        this.realmSet$currentFacilityId(currentFacilityId);
    }

    public void setCurrentFacilityName(String currentFacilityName) {
        this.realmSet$currentFacilityName(currentFacilityName);
    }

    public void setCurrentLocationName(String currentLocationName) {
        this.realmSet$currentLocationName(currentLocationName);
    }

    public void setProfilePhotoModifiedDate(String profilePhotoModifiedDate) {
        this.realmSet$profilePhotoModifiedDate(profilePhotoModifiedDate);
    }

    /**
     * Returns null unless a range object has been set, since no constructor creates one.
     */
    public FluidRecomDbModel getFluidRecommendedMlsRange() {
        return realmGet$fluidRecommendedMlsRange();
    }

    public void setFluidRecommendedMlsRange(FluidRecomDbModel fluidRecommendedMlsRange) {
        this.realmSet$fluidRecommendedMlsRange(fluidRecommendedMlsRange);
    }

    public double getConsumedFluidAmountMls() {
        return realmGet$consumedFluidAmountMls();
    }

    public void setConsumedFluidAmountMls(double consumedFluidAmountMls) {
        this.realmSet$consumedFluidAmountMls(consumedFluidAmountMls);
    }

    /**
     * Returns the flag only; the matching message must be read separately and may be null.
     */
    public boolean isHasSummaryCarePlan() {
        return realmGet$hasSummaryCarePlan();
    }

    public void setHasSummaryCarePlan(boolean hasSummaryCarePlan) {
        this.realmSet$hasSummaryCarePlan(hasSummaryCarePlan);
    }

    public String getSummaryCarePlanMissingMessage() {
        return realmGet$summaryCarePlanMissingMessage();
    }

    public void setSummaryCarePlanMissingMessage(String summaryCarePlanMissingMessage) {
        this.realmSet$summaryCarePlanMissingMessage(summaryCarePlanMissingMessage);
    }

    public boolean isHasProfileSections() {
        return realmGet$hasProfileSections();
    }

    public void setHasProfileSections(boolean hasProfileSections) {
        this.realmSet$hasProfileSections(hasProfileSections);
    }

    public String getProfileSectionsMissingMessage() {
        return realmGet$profileSectionsMissingMessage();
    }

    public void setProfileSectionsMissingMessage(String profileSectionsMissingMessage) {
        this.realmSet$profileSectionsMissingMessage(profileSectionsMissingMessage);
    }

    /**
     * Tells callers whether the combined intake amount is present. The amount getter below still
     * returns 0.0 when it was never set, so this flag is the only way to tell the two apart.
     */
    public boolean isHasConsumedFluidCombinedFluidIntakeAmount() {
        return realmGet$hasConsumedFluidCombinedFluidIntakeAmount();
    }

    public void setHasConsumedFluidCombinedFluidIntakeAmount(boolean hasConsumedFluidCombinedFluidIntakeAmount) {
        this.realmSet$hasConsumedFluidCombinedFluidIntakeAmount(hasConsumedFluidCombinedFluidIntakeAmount);
    }

    public String getConsumedFluidCombinedFluidIntakeAmountMissingMessage() {
        return realmGet$consumedFluidCombinedFluidIntakeAmountMissingMessage();
    }

    public void setConsumedFluidCombinedFluidIntakeAmountMissingMessage(
            String consumedFluidCombinedFluidIntakeAmountMissingMessage) {
        this.realmSet$consumedFluidCombinedFluidIntakeAmountMissingMessage(consumedFluidCombinedFluidIntakeAmountMissingMessage);
    }

    public double getConsumedFluidCombinedFluidIntakeAmountMls() {
        return realmGet$consumedFluidCombinedFluidIntakeAmountMls();
    }

    public void setConsumedFluidCombinedFluidIntakeAmountMls(double consumedFluidCombinedFluidIntakeAmountMls) {
        this.realmSet$consumedFluidCombinedFluidIntakeAmountMls(consumedFluidCombinedFluidIntakeAmountMls);
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this resident's list; on a
     * managed object Realm needs a write transaction for that.
     */
    public RealmList<ProfileSectionDBModel> getProfileSections() {
        return realmGet$profileSections();
    }

    /**
     * Replaces the whole list reference, so the empty list set by the constructor is dropped; null
     * is accepted.
     */
    public void setProfileSections(RealmList<ProfileSectionDBModel> profileSections) {
        this.realmSet$profileSections(profileSections);
    }

    public RealmList<ResidentChartStatusDBModel> getResidentChartStates() {
        return realmGet$residentChartStates();
    }

    public void setResidentChartStates(RealmList<ResidentChartStatusDBModel> residentChartStates) {
        this.realmSet$residentChartStates(residentChartStates);
    }

    /**
     * Wraps the field spelled with a capital H.
     */
    public boolean isHasCoronavirus() {
        return realmGet$HasCoronavirus();
    }

    public void setHasCoronavirus(boolean hasCoronavirus) {
        this.realmSet$HasCoronavirus(hasCoronavirus);
    }

    /**
     * Returns the live list, not a copy, as with getProfileSections.
     */
    public RealmList<ReseidentActiveWoundsDBModel> getActiveWounds() {
        return realmGet$activeWounds();
    }

    public void setActiveWounds(RealmList<ReseidentActiveWoundsDBModel> activeWounds) {
        this.realmSet$activeWounds(activeWounds);
    }

    public RealmList<ResidentInfectionDBModel> getInfectionLocations() {
        return realmGet$infectionLocations();
    }

    public void setInfectionLocations(RealmList<ResidentInfectionDBModel> infectionLocations) {
        this.realmSet$infectionLocations(infectionLocations);
    }

    /**
     * Returns the live list, not a copy, as with getProfileSections.
     */
    public RealmList<ResidentIndicatorsDBModel> getResidentIndicators() {
        return realmGet$residentIndicators();
    }

    public void setResidentIndicators(RealmList<ResidentIndicatorsDBModel> residentIndicators) {
        this.realmSet$residentIndicators(residentIndicators);
    }

    /**
     * The realmGet$ methods from here on are plain field reads used on an unmanaged instance; a
     * proxy subclass overrides them to read the stored row.
     */
    @Override
    public boolean realmGet$HasCoronavirus() {
        return HasCoronavirus;
    }

    /**
     * Returns the raw RealmList type the interface declares; the typed getter above converts it to
     * the element type without a check.
     */
    @Override
    public RealmList realmGet$activeWounds() {
        return activeWounds;
    }

    @Override
    public String realmGet$allergies() {
        return allergies;
    }

    @Override
    public double realmGet$consumedFluidAmountMls() {
        return consumedFluidAmountMls;
    }

    @Override
    public String realmGet$consumedFluidCombinedFluidIntakeAmountMissingMessage() {
        return consumedFluidCombinedFluidIntakeAmountMissingMessage;
    }

    @Override
    public double realmGet$consumedFluidCombinedFluidIntakeAmountMls() {
        return consumedFluidCombinedFluidIntakeAmountMls;
    }

    @Override
    public long realmGet$currentFacilityId() {
        return currentFacilityId;
    }

    @Override
    public String realmGet$currentFacilityName() {
        return currentFacilityName;
    }

    @Override
    public long realmGet$currentLocationId() {
        return currentLocationId;
    }

    @Override
    public String realmGet$currentLocationName() {
        return currentLocationName;
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String realmGet$diet() {
        return diet;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public FluidRecomDbModel realmGet$fluidRecommendedMlsRange() {
        return fluidRecommendedMlsRange;
    }

    /**
     * Returns the field unchanged, null included; the "No Name" substitution lives only in
     * getFullName.
     */
    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public boolean realmGet$hasConsumedFluidCombinedFluidIntakeAmount() {
        return hasConsumedFluidCombinedFluidIntakeAmount;
    }

    @Override
    public boolean realmGet$hasProfileSections() {
        return hasProfileSections;
    }

    @Override
    public boolean realmGet$hasSummaryCarePlan() {
        return hasSummaryCarePlan;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    /**
     * Returns the primary key field; 0 when no constructor or setter has given an id.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$infectionLocations() {
        return infectionLocations;
    }

    @Override
    public boolean realmGet$isAdvancedCareDirective() {
        return isAdvancedCareDirective;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public int realmGet$mood() {
        return mood;
    }

    @Override
    public String realmGet$nhsNumber() {
        return nhsNumber;
    }

    @Override
    public String realmGet$pictureUrl() {
        return pictureUrl;
    }

    @Override
    public String realmGet$preferredName() {
        return preferredName;
    }

    @Override
    public String realmGet$profilePhotoModifiedDate() {
        return profilePhotoModifiedDate;
    }

    @Override
    public String realmGet$profilePhotoRelativeUrl() {
        return profilePhotoRelativeUrl;
    }

    /**
     * Raw list returned as the interface declares; getProfileSections narrows it to
     * ProfileSectionDBModel.
     */
    @Override
    public RealmList realmGet$profileSections() {
        return profileSections;
    }

    @Override
    public String realmGet$profileSectionsMissingMessage() {
        return profileSectionsMissingMessage;
    }

    @Override
    public RealmList realmGet$residentChartStates() {
        return residentChartStates;
    }

    @Override
    public RealmList realmGet$residentIndicators() {
        return residentIndicators;
    }

    @Override
    public String realmGet$room() {
        return room;
    }

    @Override
    public String realmGet$specialNeeds() {
        return specialNeeds;
    }

    @Override
    public String realmGet$summaryCarePlanMissingMessage() {
        return summaryCarePlanMissingMessage;
    }

    /**
     * The realmSet$ methods from here on only assign their argument, with no null substitution or
     * validation; a proxy subclass overrides them to write the stored row.
     */
    @Override
    public void realmSet$HasCoronavirus(boolean hasCoronavirus) {
        HasCoronavirus = hasCoronavirus;
    }

    /**
     * Accepts any RealmList since the parameter is raw, so the element type is not checked at this
     * point.
     */
    @Override
    public void realmSet$activeWounds(RealmList activeWounds) {
        this.activeWounds = activeWounds;
    }

    @Override
    public void realmSet$allergies(String allergies) {
        this.allergies = allergies;
    }

    @Override
    public void realmSet$consumedFluidAmountMls(double consumedFluidAmountMls) {
        this.consumedFluidAmountMls = consumedFluidAmountMls;
    }

    @Override
    public void realmSet$consumedFluidCombinedFluidIntakeAmountMissingMessage(String consumedFluidCombinedFluidIntakeAmountMissingMessage) {
        this.consumedFluidCombinedFluidIntakeAmountMissingMessage = consumedFluidCombinedFluidIntakeAmountMissingMessage;
    }

    @Override
    public void realmSet$consumedFluidCombinedFluidIntakeAmountMls(double consumedFluidCombinedFluidIntakeAmountMls) {
        this.consumedFluidCombinedFluidIntakeAmountMls = consumedFluidCombinedFluidIntakeAmountMls;
    }

    @Override
    public void realmSet$currentFacilityId(long currentFacilityId) {
        this.currentFacilityId = currentFacilityId;
    }

    @Override
    public void realmSet$currentFacilityName(String currentFacilityName) {
        this.currentFacilityName = currentFacilityName;
    }

    @Override
    public void realmSet$currentLocationId(long currentLocationId) {
        this.currentLocationId = currentLocationId;
    }

    @Override
    public void realmSet$currentLocationName(String currentLocationName) {
        this.currentLocationName = currentLocationName;
    }

    @Override
    public void realmSet$dateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public void realmSet$diet(String diet) {
        this.diet = diet;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$fluidRecommendedMlsRange(FluidRecomDbModel fluidRecommendedMlsRange) {
        this.fluidRecommendedMlsRange = fluidRecommendedMlsRange;
    }

    /**
     * Stores null as given; getFullName later reports that as "No Name".
     */
    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$hasConsumedFluidCombinedFluidIntakeAmount(boolean hasConsumedFluidCombinedFluidIntakeAmount) {
        this.hasConsumedFluidCombinedFluidIntakeAmount = hasConsumedFluidCombinedFluidIntakeAmount;
    }

    @Override
    public void realmSet$hasProfileSections(boolean hasProfileSections) {
        this.hasProfileSections = hasProfileSections;
    }

    @Override
    public void realmSet$hasSummaryCarePlan(boolean hasSummaryCarePlan) {
        this.hasSummaryCarePlan = hasSummaryCarePlan;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    /**
     * Plain assignment; for a stored object the primary key rule described at setId applies
     * through the proxy override.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$infectionLocations(RealmList infectionLocations) {
        this.infectionLocations = infectionLocations;
    }

    @Override
    public void realmSet$isAdvancedCareDirective(boolean isAdvancedCareDirective) {
        this.isAdvancedCareDirective = isAdvancedCareDirective;
    }

    /**
     * Every constructor calls this, first with false and, in the widest form, again with the
     * caller's value.
     */
    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$mood(int mood) {
        this.mood = mood;
    }

    @Override
    public void realmSet$nhsNumber(String nhsNumber) {
        this.nhsNumber = nhsNumber;
    }

    @Override
    public void realmSet$pictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public void realmSet$preferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    @Override
    public void realmSet$profilePhotoModifiedDate(String profilePhotoModifiedDate) {
        this.profilePhotoModifiedDate = profilePhotoModifiedDate;
    }

    @Override
    public void realmSet$profilePhotoRelativeUrl(String profilePhotoRelativeUrl) {
        this.profilePhotoRelativeUrl = profilePhotoRelativeUrl;
    }

    /**
     * The constructors call this with a new empty list; later calls may pass null.
     */
    @Override
    public void realmSet$profileSections(RealmList profileSections) {
        this.profileSections = profileSections;
    }

    @Override
    public void realmSet$profileSectionsMissingMessage(String profileSectionsMissingMessage) {
        this.profileSectionsMissingMessage = profileSectionsMissingMessage;
    }

    @Override
    public void realmSet$residentChartStates(RealmList residentChartStates) {
        this.residentChartStates = residentChartStates;
    }

    @Override
    public void realmSet$residentIndicators(RealmList residentIndicators) {
        this.residentIndicators = residentIndicators;
    }

    @Override
    public void realmSet$room(String room) {
        this.room = room;
    }

    @Override
    public void realmSet$specialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    /**
     * Last setter in the interface pair; like the others, it assigns the message without touching
     * hasSummaryCarePlan.
     */
    @Override
    public void realmSet$summaryCarePlanMissingMessage(String summaryCarePlanMissingMessage) {
        this.summaryCarePlanMissingMessage = summaryCarePlanMissingMessage;
    }
}
