/*
 * Holds one food intake chart entry for a resident: acceptance, food type, any alternative food
 * offered and an int amount. Gson serializes it under keys that match the field names. The
 * constructor turns a null food type, additional information, observation date or client creation
 * date into an empty string and stores all other arguments as given.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class FoodIntakeChart extends BaseApiChart
{
    /**
     * Set before the constructor runs and never changed by it, so every instance serializes the
     * same chartType.
     */
    @SerializedName("chartType")
    private int chartType = 16;

    @SerializedName("careGiven")
    private int careGiven;

    @SerializedName("reason")
    private int reason;

    @SerializedName("other")
    private String other;

    @SerializedName("accepted")
    private int accepted;

    @SerializedName("foodType")
    private String foodType;

    @SerializedName("alternativeFoodOffered")
    private String alternativeFoodOffered;

    @SerializedName("amount")
    private int amount;

    public FoodIntakeChart(
            int careGiven,
            int reason,
            String other,
            int accepted,
            String foodType,
            String alternativeFoodOffered,
            int amount,
            String additionalInformation,
            int residentId,
            Integer createdFromActionId,
            String observationDate,
            String agencyStaffName,
            String agencyStaffDesignation,
            String clientCreationDate,
            String UserID
    )
    {
        this.UserId = UserID;
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.accepted = accepted;
        this.foodType = foodType != null ? foodType : "";
        // Not normalised, so a null alternative stays null and, under Gson's default settings, its
        // key is omitted. foodType, by contrast, is sent as an empty string.
        this.alternativeFoodOffered = alternativeFoodOffered;
        this.amount = amount;
        this.additionalInformation = additionalInformation != null ? additionalInformation : "";
        this.residentId = residentId;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDate != null ? observationDate : "";
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate != null ? clientCreationDate : "";
    }
}
