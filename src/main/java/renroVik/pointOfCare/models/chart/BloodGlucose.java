/*
 * Holds one blood glucose chart entry for a resident: a reading in mmol/L plus an int code for
 * before or after a meal. Gson serializes it under the keys in its annotations. The constructor
 * copies each argument unchanged, including into the inherited BaseApiChart fields.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class BloodGlucose extends BaseApiChart
{
    @SerializedName("careGiven")
    private int careGiven;

    @SerializedName("reason")
    private int reason;

    @SerializedName("other")
    private String other;

    /**
     * A primitive float, so the key is always present in the JSON, with 0.0 when a caller passes
     * zero.
     */
    @SerializedName("bloodGlucoseMmolPerL")
    private float bloodGlucoseMmolPerL;

    @SerializedName("preOrPostMeal")
    private int preOrPostMeal;

    public BloodGlucose(int careGivenValue, int reasonValue, String otherValue, float bloodGlucoseMmolPerL, int preOrPostMeal, String additionalInformationValue, int residentIdValue, Integer createdFromActionId, String observationDateValue, String agencyStaffName, String agencyStaffDesignation, String clientCreationDate, String UserID)
    {
        this.UserId = UserID;
        this.careGiven = careGivenValue;
        this.reason = reasonValue;
        this.other = otherValue;
        this.bloodGlucoseMmolPerL = bloodGlucoseMmolPerL;
        this.preOrPostMeal = preOrPostMeal;
        this.additionalInformation = additionalInformationValue;
        this.residentId = residentIdValue;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDateValue;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
    }

    /**
     * Returns the stored reading exactly as given to the constructor, with no unit conversion.
     */
    public float getBloodGlucoseMmolPerL()
    {
        return bloodGlucoseMmolPerL;
    }
}
