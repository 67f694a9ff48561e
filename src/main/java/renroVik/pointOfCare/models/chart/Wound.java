/*
 * Describes one wound observation for sending through Gson under the key in each annotation. It
 * covers location and type, ulcer and star classification, repair stage, size, colour, odour,
 * exudate, edges, dressing products and change or check frequencies, images and next review date.
 * Unlike Vital and Weight, every field here is public, so any code holding an instance can change
 * values after construction. The constructor fills each field declared here and the action,
 * resident, user, agency staff and creation date fields inherited from BaseApiChart.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Wound extends BaseApiChart {

    //region Public fields

    @SerializedName("CareGiven")
    public int careGiven;

    @SerializedName("Reason")
    public int reason;

    /**
     * Free-text companion to careGiven. Keys in this class mix leading capitals and lower case,
     * and Gson writes them exactly, so change the annotation, not the field name, to alter what is
     * sent.
     */
    @SerializedName("CareGivenOther")    
    public String CareGivenOther;

    /**
     * selectedObservationType is an int code, while observationType below is free text; both are
     * sent.
     */
    @SerializedName("selectedObservationType")
    public int selectedObservationType;
    @SerializedName("observationLocation")
    public String observationLocation;
    @SerializedName("observationDescription")
    public String observationDescription;
    @SerializedName("observationType")
    public String observationType;
    /**
     * The numeric location id travels alongside the free-text observationLocation above; nothing
     * here checks that they agree.
     */
    @SerializedName("ObservationLocationId")
    public int observationLocationId;
    /**
     * A primitive boolean, so it is always sent as true or false, never left out as null.
     */
    @SerializedName("dressingChange")
    public boolean dressingChange;
    @SerializedName("details")
    public String details;
    /**
     * pressureUlcerClassification, starClassification and repairStage are primitives, so they
     * cannot be null and an unassessed value must still be sent as some number.
     */
    @SerializedName("pressureUlcerClassification")
    public int pressureUlcerClassification;
    @SerializedName("starClassification")
    public int starClassification;
    @SerializedName("repairStage")
    public int repairStage;
    /**
     * Dimensions are kept as text exactly as passed, with no unit or numeric check in this class.
     */
    @SerializedName("depth")
    public String depth;
    @SerializedName("width")
    public String width;
    @SerializedName("length")
    public String length;
    @SerializedName("woundColor")
    public int woundColor;
    @SerializedName("odour")
    public String odour;
    @SerializedName("exudateType")
    public int exudateType;
    @SerializedName("exudateAmount")
    public int exudateAmount;
    @SerializedName("woundEdgeAppearance")
    public int woundEdgeAppearance;
    @SerializedName("surroundingEdges")
    public int surroundingEdges;
    @SerializedName("factorsAffectingHealing")
    public String factorsAffectingHealing;
    /**
     * Both images are held as plain strings; this class does not read, encode or size them.
     */
    @SerializedName("woundImage")
    public String woundImage;
    @SerializedName("productImage")
    public String productImage;
    @SerializedName("primaryDressingType")
    public String primaryDressingType;
    @SerializedName("secondaryDressing")
    public String secondaryDressing;
    @SerializedName("typeFixation")
    public String typeFixation;
    @SerializedName("frequencyOfDressingChange")
    public String frequencyOfDressingChange;
    @SerializedName("frequencyOfDressingCheck")
    public String frequencyOfDressingCheck;
    /**
     * Dates here are strings, so their format is whatever the caller supplies.
     */
    @SerializedName("nextReviewDate")
    public String nextReviewDate;
    @SerializedName("ObservationDate")
    public String observationDate;

    @SerializedName("AdditionalInformation")
    public String additionalInformation;

    //endregion

    //region Constructor

    public Wound(int selectedObservationType, String observationLocation, String observationDescription, 
        String observationType, int observationLocationId, boolean dressingChange, String details, 
        int pressureUlcerClassification, int starClassification, int repairStage, String depth, 
        String width, String length, int woundColor, String odour, int exudateType, 
        int exudateAmount, int woundEdgeAppearance, int surroundingEdges, String factorsAffectingHealing, 
        String woundImage, String productImage, String primaryDressingType, String secondaryDressing, 
        String typeFixation, String frequencyOfDressingChange, String frequencyOfDressingCheck, 
        String nextReviewDate, String observationDate, String additionalInformation, Integer actionId, 
        int residentId, String userID, String agencyStaffName,
            String agencyStaffDesignation,
            String clientCreationDate,
            int careGiven,
            int reason,
            String CareGivenOther) {
        // The first thirty parameters map one-to-one, in declared order, onto the fields from
        // selectedObservationType through additionalInformation.
        this.selectedObservationType = selectedObservationType;
        this.observationLocation = observationLocation;
        this.observationDescription = observationDescription;
        this.observationType = observationType;
        this.observationLocationId = observationLocationId;
        this.dressingChange = dressingChange;
        this.details = details;
        this.pressureUlcerClassification = pressureUlcerClassification;
        this.starClassification = starClassification;
        this.repairStage = repairStage;
        this.depth = depth;
        this.width = width;
        this.length = length;
        this.woundColor = woundColor;
        this.odour = odour;
        this.exudateType = exudateType;
        this.exudateAmount = exudateAmount;
        this.woundEdgeAppearance = woundEdgeAppearance;
        this.surroundingEdges = surroundingEdges;
        this.factorsAffectingHealing = factorsAffectingHealing;
        this.woundImage = woundImage;
        this.productImage = productImage;
        this.primaryDressingType = primaryDressingType;
        this.secondaryDressing = secondaryDressing;
        this.typeFixation = typeFixation;
        this.frequencyOfDressingChange = frequencyOfDressingChange;
        this.frequencyOfDressingCheck = frequencyOfDressingCheck;
        this.nextReviewDate = nextReviewDate;
        this.observationDate = observationDate;
        this.additionalInformation = additionalInformation;
        // Inherited BaseApiChart fields are set next; the userID argument lands in UserId.
        this.createdFromActionId = actionId;
        this.residentId = residentId;
        UserId = userID;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
        // careGiven, reason and CareGivenOther are the last three arguments here, while Vital and
        // Weight take them first; with so many adjacent int parameters, a misordered call still
        // compiles.
        this.careGiven = careGiven;
        this.reason = reason;
        this.CareGivenOther = CareGivenOther;
    }

    //endregion
}
