/*
 * Holds one infection chart entry for a resident: a list of symptom selections, whether the
 * infection improved or declined, the treatment given, the diagnosis, where it was observed and a
 * group id. Gson writes each field under its annotation key, and the nested Symptoms objects
 * become a JSON array of objects. The constructor stores every argument unchanged, including the
 * list reference itself. Later changes the caller makes to that list therefore show up in this
 * object.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

import java.io.Serializable;
import java.util.List;

public class Infection extends BaseApiChart    
{
    @SerializedName("careGiven")
    public int caregiven;

    @SerializedName("reason")
    public int reason;

    @SerializedName("other")
    public String other;

    @SerializedName("symptoms")
    public List<Symptoms> symptoms;

    /**
     * A boxed Integer so the result can be absent. Under Gson's default settings a null value is
     * left out of the JSON, whereas an int would be sent as 0.
     */
    @SerializedName("infectionImproveOrDecline")
    public Integer infectionImproveOrDecline;

    @SerializedName("treatmentProvidedMedication")
    public String treatmentProvidedMedication;

    @SerializedName("treatmentProvidedOther")
    public String treatmentProvidedOther;

    @SerializedName("diagnosis")
    public String diagnosis;

    @SerializedName("observationLocation")
    public String observationLocation;

    /**
     * A primitive int, so it always appears in the JSON, as 0 when the caller passes zero.
     */
    @SerializedName("observationGroupId")
    public int observationGroupId;

    public Infection(int careGivenValue, int reasonValue, String otherValue, List<Symptoms> symptomsValue, 
    Integer infectionImproveOrDeclineValue,String treatmentProvidedMedicationValue, String treatmentProvidedOtherValue, String diagnosisValue, 
    String observationLocationValue ,int observationGroupIdValue, String additionalInformationValue, 
    int residentIdValue, Integer createdFromActionId, String observationDateValue, String agencyStaffName, 
    String agencyStaffDesignation, String clientCreationDate, String UserID)
    {
        this.UserId = UserID;
        this.caregiven = careGivenValue;
        this.reason = reasonValue;
        this.other = otherValue;
        this.symptoms = symptomsValue;
        this.infectionImproveOrDecline=infectionImproveOrDeclineValue;
        this.treatmentProvidedMedication = treatmentProvidedMedicationValue;
        this.treatmentProvidedOther=treatmentProvidedOtherValue;
        this.diagnosis = diagnosisValue;
        this.observationLocation = observationLocationValue;
        this.observationGroupId = observationGroupIdValue;
        this.additionalInformation = additionalInformationValue;
        this.residentId = residentIdValue;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDateValue;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
    }

    /**
     * One symptom: selection holds an int code, and otherSelectionContent carries free text for an
     * 'other' choice. It implements java.io.Serializable so it can travel through Java object
     * serialization. Both fields are reference types, so either may be null and is then omitted by
     * Gson under default settings.
     */
    public static class Symptoms implements Serializable
    {
        @SerializedName("otherSelectionContent")
        public String otherSelectionContent;

        @SerializedName("selection")
        public Integer selection;

        public void setOtherSelectionContent(String otherSelectionContent)
        {
            this.otherSelectionContent = otherSelectionContent;
        }

        public void setSelection(Integer selection)
        {
            this.selection = selection;
        }
    }
}
