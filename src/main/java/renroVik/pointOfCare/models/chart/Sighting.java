/*
 * Carries one sighting chart entry. It holds a sighting type, the resident's observed state with
 * an "other" text, a resident-seen value, and clothing and identity descriptions, along with care
 * given, reason and other text. The constructor maps each argument onto a Gson-annotated field or
 * an inherited chart field, without validation.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Sighting extends BaseApiChart {

    /**
     * These three fields are private, and this class gives them no accessors, while the sighting
     * fields below are public.
     */
    @SerializedName("careGiven")
    private int careGiven;
    @SerializedName("reason")
    private int reason;
    @SerializedName("other")
    private String other;

    @SerializedName("sightingType")
    public int sightingType;

    @SerializedName("residentStateSighted")
    public int residentStateSighted;

    @SerializedName("ResidentStateSightedOther")
    public String ResidentStateSightedOther;

    @SerializedName("ResidentSeen")
    public String ResidentSeen;

    @SerializedName("ShirtOrBlouseColor")
    public String ShirtOrBlouseColor;

    @SerializedName("TrouserOrSkirtColor")
    public String TrouserOrSkirtColor;

    @SerializedName("FootwearTypeAndColor")
    public String FootwearTypeAndColor;

    @SerializedName("OtherIdentity")
    public String OtherIdentity;

    /**
     * Parameter names differ from the fields they fill. residentStateStated goes to
     * residentStateSighted, and the four *_text arguments go, in order, to the shirt, trouser,
     * footwear and OtherIdentity fields.
     */
    public Sighting(int careGiven, int reason, String other, int sightingType, int residentStateStated, String residentStateStatedOther,
                    String residentSeen, String shirtorblouse_text, String trousersorskirt_text, String footweartype_text, String identificationother_text,
                    String additionalInformation, int residentId, Integer createdFromActionId, String observationDate, String agencyStaffName, String agencyStaffDesignation,
                    String clientCreationDate, String userID) {

        this.UserId = userID;
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.sightingType = sightingType;
        this.residentStateSighted = residentStateStated;
        this.ResidentStateSightedOther = residentStateStatedOther;
        this.ResidentSeen = residentSeen;
        this.ShirtOrBlouseColor = shirtorblouse_text;
        this.TrouserOrSkirtColor = trousersorskirt_text;
        this.FootwearTypeAndColor = footweartype_text;
        this.OtherIdentity = identificationother_text;
        // Inherited chart fields follow. Unlike Urine and MoodUpdate, nulls here are not replaced
        // with empty strings.
        this.additionalInformation = additionalInformation;
        this.residentId = residentId;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;


    }

}
