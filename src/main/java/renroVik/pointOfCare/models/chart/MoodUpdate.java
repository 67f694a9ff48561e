/*
 * Builds a mood chart entry for a resident from the shared chart fields inherited from
 * BaseApiChart, plus a single integer mood code.
 */
package renroVik.pointOfCare.models.chart;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class MoodUpdate extends BaseApiChart {
    private int moodType;

    public MoodUpdate(int residentId, String userId, Integer actionId, int moodType, String observationDate, String agencyStaffName, String agencyStaffDesignation, String additionalInformation) {

        this.residentId = residentId;

        this.createdFromActionId = actionId;

        this.moodType = moodType;

        this.UserId = userId;

        // A null date or null additional information becomes an empty string, so neither inherited
        // field is null after construction. clientCreationDate is not set here.
        this.observationDate = (observationDate == null) ? "" : observationDate;

        this.agencyStaffName = agencyStaffName;

        this.agencyStaffDesignation = agencyStaffDesignation;

        this.additionalInformation = (additionalInformation == null) ? "" : additionalInformation;
    }

    public int getMoodType() {

        return moodType;

    }

    public void setMoodType(int moodType) {

        this.moodType = moodType;

    }

}
