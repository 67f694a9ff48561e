/*
 * Holds one activity chart entry for a resident, which Gson turns into JSON, writing each field
 * under the key in its @SerializedName annotation. The constructor fills this class's own fields
 * and the shared fields inherited from BaseApiChart, such as resident, dates, agency staff and
 * user id. It copies every argument unchanged, so a null argument stays null.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Activities extends BaseApiChart
{
    /**
     * careGiven, reason and other are private and have no getters, yet Gson reads them by
     * reflection, so they still reach the JSON.
     */
    @SerializedName("careGiven")
    private int careGiven;

    @SerializedName("reason")
    private int reason;

    @SerializedName("other")
    private String other;

    @SerializedName("activity")
    public String activity;

    @SerializedName("OtherActivity")
    public String activityOther;

    @SerializedName("attendance")
    public int attendance;

    @SerializedName("participation")
    public int attendanceParticipation;

    @SerializedName("purposeOfTheActivity")
    public int purposeActivity;

    @SerializedName("Duration")
    public String duration;

    /**
     * Assignments run in a different order from the parameters, so callers must follow the
     * parameter order shown. Many adjacent parameters share the type String or int, so a swapped
     * pair compiles without error and lands in the wrong key.
     */
    public Activities(int careGivenValue, int reasonValue, String otherValue, String activityValue, String activityOtherValue, int attendanceValue, int attendanceParticipationValue, int purposeActivityValue, String durationValue, String additionalInformationValue, int residentIdValue, Integer createdFromActionId, String observationDateValue, String agencyStaffName, String agencyStaffDesignation, String clientCreationDate, String UserID)
    {
        this.careGiven = careGivenValue;
        this.reason = reasonValue;
        this.other = otherValue;
        this.UserId = UserID;
        this.activity = activityValue;
        this.activityOther = activityOtherValue;
        this.attendance = attendanceValue;
        this.attendanceParticipation = attendanceParticipationValue;
        this.purposeActivity = purposeActivityValue;
        this.duration = durationValue;
        this.additionalInformation = additionalInformationValue;
        this.residentId = residentIdValue;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDateValue;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
    }
}
