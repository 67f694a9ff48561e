/*
 * Holds one fluid intake chart entry for a resident and exposes its values through getters. The
 * constructor normalises several inputs: null dates, additional information and fluid type become
 * empty strings, and the amount arrives as text and is parsed to whole millilitres. Several
 * getters override BaseApiChart methods and return the same inherited fields that the constructor
 * set.
 */
package renroVik.pointOfCare.models.chart;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class FluidIntake extends BaseApiChart
{
    /**
     * A fixed value, set before the constructor body runs and returned by getChartType. The field
     * has no annotation, so it is serialized under its own name.
     */
    private  int chartType = 13;
    private int  careGiven;
    private int  reason;
    private String other;

    private int accepted;
    private int   fluidIntakeMethod;
    private String fluidType;
    private int amountMls;
    private String  fluidIntakeMethodOther;

    public FluidIntake(String observationDate,
                       String clientCreationDate,
                       int careGiven,
                       int reason,
                       String other,
                       int accepted,
                       String additionalInformation,
                       int fluidIntakeMethod,
                       String fluidType,
                       String amountMls,
                       String fluidIntakeMethodOther,
                       String agencyStaffName,
                       String agencyStaffDesignation,
                       int residentId,
                       Integer createdFromAction, String UserID)
    {
        this.UserId = UserID;
        this.observationDate = observationDate != null ? observationDate : "";
        this.clientCreationDate = clientCreationDate != null ? clientCreationDate : "";
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.accepted = accepted;
        this.additionalInformation = additionalInformation != null ? additionalInformation : "";
        this.fluidIntakeMethod = fluidIntakeMethod;
        this.fluidType = fluidType != null ? fluidType : "";
        // Null gives 0 and "250" gives 250. A non-numeric or decimal string such as "250.5" makes
        // Integer.parseInt throw NumberFormatException, so the object is never built and the
        // caller has to validate the text or catch the exception.
        this.amountMls = amountMls != null ? Integer.parseInt(amountMls) : 0;
        // Unlike the normalised strings, the 'other' method text and the other field are kept as
        // given and may be null.
        this.fluidIntakeMethodOther = fluidIntakeMethodOther;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.residentId = residentId;
        this.createdFromActionId = createdFromAction;
    }

    @Override
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public int getFluidIntakeMethod() {
        return fluidIntakeMethod;
    }

    public String getFluidIntakeMethodOther() {
        return fluidIntakeMethodOther;
    }

    @Override
    public int getResidentId() {
        return residentId;
    }


    public int getAccepted() {
        return accepted;
    }

    public int getAmountMls() {
        return amountMls;
    }

    public String getFluidType() {
        return fluidType;
    }

    @Override
    public String getObservationDate() {
        return observationDate;
    }

    public int getChartType() {
        return chartType;
    }

    @Override
    public String getClientCreationDate() {
        return clientCreationDate;
    }

    public int getCareGiven() {
        return careGiven;
    }

    public int getReason() {
        return reason;
    }

    public String getOther() {
        return other;
    }
}
