/*
 * Holds one behaviour chart entry for a resident as a Gson-serialized object. It records
 * antecedent events, a definition of the behaviour, consequent events and an int functional
 * assessment code, along with the care-given fields shared by the chart classes. The constructor
 * copies every argument unchanged into its own fields and the BaseApiChart fields, so nulls pass
 * through.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Behaviour extends BaseApiChart
{
    /**
     * Private with no accessors, but Gson still serializes these fields by reflection.
     */
    @SerializedName("careGiven")
    private int careGiven;

    @SerializedName("reason")
    private int reason;

    @SerializedName("other")
    private String other;

    /**
     * These public fields use capitalised names identical to their JSON keys. The constructor
     * parameters have the same names and shadow them, which is why each assignment needs the this.
     * prefix.
     */
    @SerializedName("AntecedentEvents")
    public String AntecedentEvents;

    @SerializedName("DefinitionOfBehaviour")
    public String DefinitionOfBehaviour;

    @SerializedName("ConsequentEvents")
    public String ConsequentEvents;

    @SerializedName("functionalAssessment")
    public int functionalAssessment;


    public Behaviour(int careGivenValue, int reasonValue, String otherValue, String AntecedentEvents,
                     String DefinitionOfBehaviour, String ConsequentEvents, int functionalAssessment,
                     String additionalInformationValue, int residentIdValue, Integer createdFromActionId,
                     String observationDateValue, String agencyStaffName, String agencyStaffDesignation,
                     String clientCreationDate, String UserID)
    {
        this.UserId = UserID;
        this.careGiven = careGivenValue;
        this.reason = reasonValue;
        this.other = otherValue;
        this.AntecedentEvents = AntecedentEvents;
        this.DefinitionOfBehaviour = DefinitionOfBehaviour;
        this.ConsequentEvents = ConsequentEvents;
        this.functionalAssessment = functionalAssessment;
        this.additionalInformation = additionalInformationValue;
        this.residentId = residentIdValue;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDateValue;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
    }
}
