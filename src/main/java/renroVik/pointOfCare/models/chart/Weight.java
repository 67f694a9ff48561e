/*
 * Carries one weight chart entry (scale, height in centimetres, weight in kilograms, BMI and
 * affecting factors) as private fields sent under their annotated keys. It also sets the resident,
 * action, staff and date fields inherited from BaseApiChart, and the constructor fills everything
 * once.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Weight extends BaseApiChart {

    //region Fields

    @SerializedName("careGiven")
    private int careGiven;
    @SerializedName("reason")
    private int reason;
    @SerializedName("other")
    private String other;
    /**
     * scale and chartType are int codes stored exactly as passed; this class gives them no
     * meaning.
     */
    @SerializedName("scale")
    private int scale;
    @SerializedName("heightCm")
    private int heightCm;
    @SerializedName("weightKg")
    private float weightKg;
    /**
     * bmi is a String taken as given; it is not computed from heightCm and weightKg here, so
     * callers must keep the three consistent.
     */
    @SerializedName("bmi")
    private String bmi;
    @SerializedName("affectingFactors")
    private String affectingFactors;
    @SerializedName("chartType")
    private int chartType;

    //endregion



    //region Constructor

    public Weight(int careGiven, int reason, String other, int scale, int heightCm, float weightKg, String bmi, 
        String affectingFactors, String additionalInformation, int chartType, Integer actionId, int residentId, 
        String observationDate, String agencyStaffName, String agencyStaffDesignation, String clientCreationDate,String userID) {
        // Parameter order differs from Vital: actionId comes before residentId, so match call
        // sites against this signature, not Vital's.
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.scale = scale;
        this.heightCm = heightCm;
        this.weightKg = weightKg;
        UserId = userID;
        this.bmi = bmi;
        this.affectingFactors = affectingFactors;
        this.additionalInformation = additionalInformation;
        this.chartType = chartType;
        this.residentId = residentId;
        this.createdFromActionId = actionId;
        this.observationDate = observationDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;

    }

    //endregion
}
