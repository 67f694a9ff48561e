/*
 * Holds one blood pressure chart entry for a resident: systolic and diastolic pressure in mmHg as
 * whole numbers, and an int code for the resident's position. The class has no @SerializedName
 * annotations, so Gson's default naming writes each field under its Java name.
 */
package renroVik.pointOfCare.models.chart;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class BloodPressureChart extends BaseApiChart
{
    /**
     * Fixed for this class and set before the constructor body runs. Gson includes it in the JSON
     * as chartType.
     */
    private int chartType = 11;

    private int careGiven;
    private int reason;
    private String other;
    private int systolicPressureMmHg;
    private int diastolicPressureMmHg;
    private int residentPosition;

    public BloodPressureChart(
            int careGiven,
            int reason,
            String other,
            int residentId,
            Integer createdFromAction,
            String observationDate,
            String clientCreationDate,
            int systolicPressureMmHg,
            int diastolicPressureMmHg,
            int residentPosition,
            String agencyStaffName,
            String agencyStaffDesignation,
            String additionalInformation,
            String userId

            )
    {
        this.UserId = userId;
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.residentId = residentId;
        this.createdFromActionId = createdFromAction;
        // Null dates become empty strings, so Gson writes the key with an empty value instead of
        // dropping it. Other strings, such as other and the agency staff fields, pass through
        // unchanged.
        this.observationDate = observationDate == null ? "" : observationDate;
        this.clientCreationDate = clientCreationDate == null ? "" : clientCreationDate;
        this.systolicPressureMmHg = systolicPressureMmHg;
        this.diastolicPressureMmHg = diastolicPressureMmHg;
        this.residentPosition = residentPosition;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.additionalInformation = additionalInformation;
    }
}
