/*
 * Carries one activities-of-daily-living chart entry for a resident as a Gson-serialized object,
 * in groups: transfer and mobility, hygiene, dressing and grooming, toileting, skin status, and
 * repositioning. Each group pairs boolean flags for the kinds of help given with an int assistance
 * level, free text for an 'other' choice and, for mobility and hygiene, a count of helpers. The
 * single constructor copies its arguments straight into these fields and into the fields inherited
 * from BaseApiChart. The one value it changes is water temperature, where zero is stored as null.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Adl extends BaseApiChart
{
    @SerializedName("careGiven")
    public int caregiven;

    @SerializedName("reason")
    public int reason;

    @SerializedName("other")
    public String other;

    /**
     * Transfer method and the assistance levels are int codes, and the class stores them without
     * checking any range.
     */
    @SerializedName("transferMethod")
    public int transfermethod;

    @SerializedName("mobilityAssistanceLevel")
    public int mobilityassistancelevel;

    @SerializedName("mobilityhowManyPeopleAssisted")
    public int mobilityhowmanypeopleassisted;

    @SerializedName("isAssistanceGivenShower")
    public boolean isassistancegivenshower;

    @SerializedName("isAssistanceGivenFlannel")
    public boolean isassistancegivenflannel;

    @SerializedName("isAssistanceGivenBath")
    public boolean isassistancegivenbath;

    @SerializedName("isAssistanceGivenDrying")
    public boolean isassistancegivendrying;

    /**
     * Boxed Float rather than float so that a missing reading can be null. Gson leaves null fields
     * out unless its builder enables null serialization, so an absent temperature sends no key
     * instead of 0.
     */
    @SerializedName("waterTemperature")
    public Float watertemperature;

    /**
     * Each 'other' flag is paired with the free-text field that follows it. The constructor
     * neither requires the text when the flag is true nor clears it when the flag is false.
     */
    @SerializedName("hygieneisAssistanceGivenOther")
    public boolean hygieneisassistancegivenother;

    @SerializedName("hygieneOtherAssistanceGiven")
    public String hygieneotherassistancegiven;

    @SerializedName("hygieneAssistanceLevel")
    public int hygieneassistancelevel;

    @SerializedName("hygienehowManyPeopleAssisted")
    public int hygienehowmanypeopleassisted;

    @SerializedName("isAssistanceGivenDressing")
    public boolean isassistancegivendressing;

    @SerializedName("isAssistanceGivenBrushHair")
    public boolean isassistancegivenbrushhair;

    @SerializedName("isAssistanceGivenOralCare")
    public boolean isassistancegivenoralcare;

    @SerializedName("isAssistanceGivenShaving")
    public boolean isassistancegivenshaving;

    @SerializedName("isAssistanceGivenCleaningNails")
    public boolean isassistancegivencleaningnails;

    @SerializedName("dressingandgroomingisAssistanceGivenOther")
    public boolean dressingandgroomingisassistancegivenother;

    @SerializedName("dressingandgroomingOtherAssistanceGiven")
    public String dressingandgroomingotherassistancegiven;

    @SerializedName("dressingandgroomingAssistanceLevel")
    public int dressingandgroomingassistancelevel;

    /**
     * Keys in this group do not follow one casing pattern; one is all lower case. Gson writes each
     * key exactly as spelled in its annotation, so editing an annotation to match its neighbours
     * changes the key that is sent.
     */
    @SerializedName("isassistancegiventoiletindependent")
    public boolean isassistancegiventoiletindependent;

    @SerializedName("isAssistanceGivenToiletTransfer")
    public boolean isassistancegiventoilettransfer;

    @SerializedName("isAssistacneGivenCleaningSelf")
    public boolean isassistacnegivencleaningself;

    @SerializedName("isAssistacneGivenUsingBedPan")
    public boolean isassistacnegivenusingbedpan;

    @SerializedName("isAssistacneGivenUrinal")
    public boolean isassistacnegivenurinal;

    @SerializedName("toiletingisAssistanceGivenOther")
    public boolean toiletingisassistancegivenother;

    @SerializedName("toiletingOtherAssistanceGiven")
    public String toiletingotherassistancegiven;

    @SerializedName("toiletingAssistanceLevel")
    public int toiletingassistancelevel;

    /**
     * Skin status is free text. The seven repositioning flags that follow record which position
     * changes were made, and several may be true at once.
     */
    @SerializedName("statusOfSkin")
    public String statusofskin;

    @SerializedName("isRepositionalChangeLeftSide")
    public boolean isrepositionalchangeleftside;

    @SerializedName("isRepositionalChangeRightSide")
    public boolean isrepositionalchangerightside;

    @SerializedName("isRepositionalChangeFront")
    public boolean isrepositionalchangefront;

    @SerializedName("isRepositionalChangeBack")
    public boolean isrepositionalchangeback;

    @SerializedName("isRepositionalChangeTilt")
    public boolean isrepositionalchangetilt;

    @SerializedName("isRepositionalChangeMobilised")
    public boolean isrepositionalchangemobilised;

    @SerializedName("isRepositionalChangeUpToSit")
    public boolean isrepositionalchangeuptosit;

    /**
     * Parameters arrive in the same order as the fields are declared, followed by additional
     * information and the inherited resident, action, date, staff and user values. With so many
     * adjacent booleans, a swapped pair compiles without error and lands in the wrong JSON key.
     */
    public Adl(int careGivenValue, int reasonValue, String otherValue, int transfermethodValue, int mobilityassistancelevelValue,
               int mobilityhowmanypeopleassistedValue, boolean isassistancegivenshowerValue, boolean isassistancegivenflannelValue,
               boolean isassistancegivenbathValue, boolean isassistancegivendryingValue, float watertemperatureValue, boolean hygieneisassistancegivenotherValue,
               String hygieneotherassistancegivenValue, int hygieneassistancelevelValue, int hygienehowmanypeopleassistedValue, boolean isassistancegivendressingValue,
               boolean isassistancegivenbrushhairValue, boolean isassistancegivenoralcareValue, boolean isassistancegivenshavingValue, boolean isassistancegivencleaningnailsValue,
               boolean dressingandgroomingisassistancegivenotherValue, String dressingandgroomingotherassistancegivenValue, int dressingandgroomingassistancelevelValue, boolean isassistancegiventoiletindependentValue,
               boolean isassistancegiventoilettransferValue, boolean isassistacnegivencleaningselfValue, boolean isassistacnegivenusingbedpanValue, boolean isassistacnegivenurinalValue,
               boolean toiletingisassistancegivenotherValue, String toiletingotherassistancegivenValue, int toiletingassistancelevelValue, String statusofskinValue,
               boolean isrepositionalchangeleftsideValue, boolean isrepositionalchangerightsideValue, boolean isrepositionalchangefrontValue, boolean isrepositionalchangebackValue,
               boolean isrepositionalchangetiltValue, boolean isrepositionalchangemobilisedValue, boolean isrepositionalchangeuptositValue, String additionalinformationValue
               , int residentIdValue, Integer createdFromActionId, String observationDateValue, String agencyStaffName, String agencyStaffDesignation, String clientCreationDate, String UserID)
    {
        this.UserId = UserID;
        this.caregiven = careGivenValue;
        this.reason = reasonValue;
        this.other = otherValue;
        this.transfermethod = transfermethodValue;
        this.mobilityassistancelevel = mobilityassistancelevelValue;
        this.mobilityhowmanypeopleassisted = mobilityhowmanypeopleassistedValue;
        this.isassistancegivenshower = isassistancegivenshowerValue;
        this.isassistancegivenflannel = isassistancegivenflannelValue;
        this.isassistancegivenbath = isassistancegivenbathValue;
        this.isassistancegivendrying = isassistancegivendryingValue;
        // The parameter is a primitive float, so zero is the only way a caller can signal no
        // reading. 0f, and -0f which compares equal to it, becomes null, while any other value,
        // for example 37.5f, is boxed to a Float of 37.5. A genuine reading of exactly zero
        // therefore cannot be stored. The conditional's type is Float because one branch is null.
        this.watertemperature = watertemperatureValue==0?null:watertemperatureValue;
        this.hygieneisassistancegivenother = hygieneisassistancegivenotherValue;
        this.hygieneotherassistancegiven = hygieneotherassistancegivenValue;
        this.hygieneassistancelevel = hygieneassistancelevelValue;
        this.hygienehowmanypeopleassisted = hygienehowmanypeopleassistedValue;
        this.isassistancegivendressing = isassistancegivendressingValue;
        this.isassistancegivenbrushhair = isassistancegivenbrushhairValue;
        this.isassistancegivenoralcare = isassistancegivenoralcareValue;
        this.isassistancegivenshaving = isassistancegivenshavingValue;
        this.isassistancegivencleaningnails = isassistancegivencleaningnailsValue;
        this.dressingandgroomingisassistancegivenother = dressingandgroomingisassistancegivenotherValue;
        this.dressingandgroomingotherassistancegiven=dressingandgroomingotherassistancegivenValue;
        this.dressingandgroomingassistancelevel = dressingandgroomingassistancelevelValue;
        this.isassistancegiventoiletindependent = isassistancegiventoiletindependentValue;
        this.isassistancegiventoilettransfer = isassistancegiventoilettransferValue;
        this.isassistacnegivencleaningself = isassistacnegivencleaningselfValue;
        this.isassistacnegivenusingbedpan = isassistacnegivenusingbedpanValue;
        this.isassistacnegivenurinal = isassistacnegivenurinalValue;
        this.toiletingisassistancegivenother = toiletingisassistancegivenotherValue;
        this.toiletingotherassistancegiven = toiletingotherassistancegivenValue;
        this.toiletingassistancelevel = toiletingassistancelevelValue;
        this.statusofskin = statusofskinValue;
        this.isrepositionalchangeleftside = isrepositionalchangeleftsideValue;
        this.isrepositionalchangerightside = isrepositionalchangerightsideValue;
        this.isrepositionalchangefront = isrepositionalchangefrontValue;
        this.isrepositionalchangeback = isrepositionalchangebackValue;
        this.isrepositionalchangetilt = isrepositionalchangetiltValue;
        this.isrepositionalchangemobilised = isrepositionalchangemobilisedValue;
        this.isrepositionalchangeuptosit=isrepositionalchangeuptositValue;
        // The parameter is spelled additionalinformationValue but fills the same inherited
        // additionalInformation field that the other chart classes set.
        this.additionalInformation = additionalinformationValue;
        // The remaining assignments fill inherited BaseApiChart fields with no null defaults, so a
        // null date or staff name stays null.
        this.residentId = residentIdValue;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDateValue;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
    }
}
