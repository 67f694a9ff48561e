/*
 * Holds one bowel chart entry for a resident as int codes for bowel action, continence, type or
 * consistency, amount, intervention and new intervention, alongside the shared care-given fields.
 * The fields carry no annotations, so serialization uses their Java names. The constructor copies
 * every argument unchanged into these fields and into the inherited BaseApiChart fields.
 */
package renroVik.pointOfCare.models.chart;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class BowelChart extends BaseApiChart
{
    private int careGiven;
    private int reason;
    private String other;

    private int bowelAction;
    private int continence;
    private int typeConsistency;
    private int amount;
    private int intervention;
    private int newIntervention;

    public BowelChart(int careGiven,int reason, String other,
                      int bowelAction,
                      int  continence,
                      int  typeConsistency,
                      int  amount,
                      int  intervention,
                      int  newIntervention,
                      int residentId,
                      Integer createdFromAction, String observationDate, String clientCreationDate, String agencyStaffName, String agencyStaffDesignation, String additionalInformation, String UserID)
    {
        this.UserId = UserID;
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.bowelAction = bowelAction;
        this.continence = continence;
        this.typeConsistency = typeConsistency;
        this.amount = amount;
        this.intervention = intervention;
        this.newIntervention = newIntervention;
        this.residentId = residentId;
        this.createdFromActionId = createdFromAction;
        this.observationDate = observationDate;
        this.clientCreationDate = clientCreationDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.additionalInformation = additionalInformation;
    }

    /**
     * Builds a space-separated string of most values. amount is printed before typeConsistency,
     * unlike the field order, and the agency staff fields and user id are left out. For example,
     * careGiven 1, reason 0 and a null other start the string as "1 0 null".
     */
    @Override
    public String toString() {
        return careGiven + " " + reason + " " + other + " " + bowelAction + " " + continence+ " "+amount + " " + typeConsistency + " " + intervention + " " + newIntervention + " " + residentId + " " + createdFromActionId
                + observationDate + " " + clientCreationDate + " " + additionalInformation
                ;
    }
}
