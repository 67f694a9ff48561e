/*
 * Holds one repositioning chart entry on the domain side as a mutable bean: int codes for options,
 * reason and care, a list of cream codes, free text, resident and action ids, and two Joda
 * timestamps. A new entry is made with either constructor and then filled by initWithDefaults.
 * That method stamps the current time and reads the staff name, designation, care reason and user
 * id from Hawk storage, mostly through HawkHelper. The setters then fill the remaining values.
 */
package renroVik.pointOfCare.domain.models.chart.reposition;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

public class RepositionChartDomainModel {

    //region Fields

    private int careGiven;

    private int repositionFrom;

    private int repositionTo;

    private int reason;

    /**
     * The source-retained annotation marks this int as one of the RepositionSkinCheck constants. A
     * fresh field holds 0, which is NONE there.
     */
    @RepositionSkinCheck
    private int skinCheck;

    private String other;

    /**
     * Null until initWithDefaults or setCreams runs. The getter returns this list itself, so a
     * caller adding codes changes the model.
     */
    private List<Integer> creams;

    private String creamOther;

    private String pressureSetting;

    private int pressureCushion;

    private String additionalInformation;

    private int residentId;

    private LocalDateTime observationDate;

    private LocalDateTime clientCreationDate;

    private String agencyStaffName;

    private String agencyStaffDesignation;

    /**
     * Set only by setUserId or by initWithDefaults, so it stays null on a new instance until one
     * of them runs.
     */
    private String UserId;

    /**
     * A boxed Integer, so it can hold null. The default constructor leaves it null, and the
     * two-argument one stores whatever it is given, null included.
     */
    private Integer createdFromActionId;

    //endregion

    //region Constructors

    public RepositionChartDomainModel() {
    }

    /**
     * Sets only the resident and action ids. Timestamps, creams and staff details still need
     * initWithDefaults.
     */
    public RepositionChartDomainModel(int residentId, Integer actionId) {
        this.residentId = residentId;
        this.createdFromActionId = actionId;
    }

    //endregion

    //region Public Methods

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getCareGiven() {
        return careGiven;
    }

    public void setCareGiven(int careGiven) {
        this.careGiven = careGiven;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Overwrites earlier values of the fields it touches, so call it before the setters. For
     * example, a careGiven of 3 set beforehand becomes 0, and the creams list is replaced by a new
     * empty one. reason and UserId keep their previous values when HawkHelper returns null for
     * them.
     */
    public void initWithDefaults(){

        // The chained assignment gives both dates the same LocalDateTime object. Joda's
        // LocalDateTime is immutable, so the sharing does no harm.
        observationDate = clientCreationDate = DateTimeUtils.getCurrentDateTime();

        creams = new ArrayList<>();

        agencyStaffName = HawkHelper.getAgencyUserName();

        // Read straight from Hawk under the key "designation" rather than through HawkHelper.
        agencyStaffDesignation = Hawk.get("designation");

        // Parsing the constant "0" always yields 0.
        careGiven = Integer.parseInt("0");
         // A stored reason that is not numeric makes Integer.parseInt throw NumberFormatException
         // out of this method. The fields assigned above keep their new values.
         if(HawkHelper.getCareGivenReason()!=null)
            reason = Integer.parseInt(HawkHelper.getCareGivenReason());
        if (HawkHelper.getUserID()!=null)
            UserId = HawkHelper.getUserID();
    }

    public int getRepositionFrom() {
        return repositionFrom;
    }

    public void setRepositionFrom(int repositionFrom) {
        this.repositionFrom = repositionFrom;
    }

    public int getRepositionTo() {
        return repositionTo;
    }

    public void setRepositionTo(int repositionTo) {
        this.repositionTo = repositionTo;
    }

    @RepositionSkinCheck
    public int getSkinCheck() {
        return skinCheck;
    }

    /**
     * The annotation is source-retained, so nothing checks the value at run time and any int is
     * stored.
     */
    public void setSkinCheck(@RepositionSkinCheck int skinCheck) {
        this.skinCheck = skinCheck;
    }

    public List<Integer> getCreams() {
        return creams;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this model.
     */
    public void setCreams(List<Integer> creams) {
        this.creams = creams;
    }

    public String getCreamOther() {
        return creamOther;
    }

    public void setCreamOther(String creamOther) {
        this.creamOther = creamOther;
    }

    public String getPressureSetting() {
        return pressureSetting;
    }

    public void setPressureSetting(String pressureSetting) {
        this.pressureSetting = pressureSetting;
    }

    public int getPressureCushion() {
        return pressureCushion;
    }

    public void setPressureCushion(int pressureCushion) {
        this.pressureCushion = pressureCushion;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public int getResidentId() {
        return residentId;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public LocalDateTime getObservationDate() {
        return observationDate;
    }

    public void setObservationDate(LocalDateTime observationDate) {
        this.observationDate = observationDate;
    }

    public LocalDateTime getClientCreationDate() {
        return clientCreationDate;
    }

    public void setClientCreationDate(LocalDateTime clientCreationDate) {
        this.clientCreationDate = clientCreationDate;
    }

    public String getAgencyStaffName() {
        return agencyStaffName;
    }

    public void setAgencyStaffName(String agencyStaffName) {
        this.agencyStaffName = agencyStaffName;
    }

    public String getAgencyStaffDesignation() {
        return agencyStaffDesignation;
    }

    public void setAgencyStaffDesignation(String agencyStaffDesignation) {
        this.agencyStaffDesignation = agencyStaffDesignation;
    }

    public Integer getCreatedFromActionId() {
        return createdFromActionId;
    }

    public void setCreatedFromActionId(Integer createdFromActionId) {
        this.createdFromActionId = createdFromActionId;
    }

    //endregion
}
