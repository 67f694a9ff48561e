/*
 * Carries one urine output chart entry: continence, volume in millilitres, leakage, pad changed
 * and pad type, plus care given, reason and other text and the inherited chart fields. The
 * constructor fills every field except chartType. It replaces a null observation date, client
 * creation date or additional information with an empty string. Getters and setters cover only
 * chartType and the five urine values.
 */
package renroVik.pointOfCare.models.chart;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Urine extends BaseApiChart {
    /**
     * Every instance starts at 3 because the constructor never assigns this field; only
     * setChartType changes it.
     */
    private int chartType = 3;
    /**
     * careGiven, reason and other have no getters or setters in this class, so they can only be
     * set through the constructor.
     */
    private int careGiven;
    private int reason;
    private String other;

    private int continence;
    /**
     * Stored as whole millilitres in an int, so fractional volumes cannot be kept.
     */
    private int volumeOutputMl;
    private int leakage;
    private int padChanged;
    private String padType;

    /**
     * The argument order differs from the sibling chart classes: residentId and both dates come
     * early, and actionId and userID come last.
     */
    public Urine(int careGiven, int reason, String other, int residentId, String observationDate, String clientCreationDate,
                 int continence, int volumeOutputMl, int leakage, int padChanged, String padType,
                 String agencyStaffName, String agencyStaffDesignation, String additionalInformation, Integer actionId, String userID) {
        this.UserId = userID;
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.residentId = residentId;
        this.observationDate = (observationDate == null) ? "" : observationDate;
        this.clientCreationDate = (clientCreationDate == null) ? "" : clientCreationDate;
        this.continence = continence;
        this.volumeOutputMl = volumeOutputMl;
        this.leakage = leakage;
        this.padChanged = padChanged;
        this.padType = padType;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.additionalInformation = (additionalInformation == null) ? "" : additionalInformation;
        // actionId is an Integer, so a null passes through to createdFromActionId unchanged.
        this.createdFromActionId = actionId;
    }

    public int getChartType() {
        return chartType;
    }

    /**
     * Replaces the starting value of 3, and nothing restricts the new value.
     */
    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public int getContinence() {
        return continence;
    }

    public void setContinence(int continence) {
        this.continence = continence;
    }

    public int getVolumeOutputMl() {
        return volumeOutputMl;
    }

    public void setVolumeOutputMl(int volumeOutputMl) {
        this.volumeOutputMl = volumeOutputMl;
    }

    public int getLeakage() {
        return leakage;
    }

    public void setLeakage(int leakage) {
        this.leakage = leakage;
    }

    public int getPadChanged() {
        return padChanged;
    }

    public void setPadChanged(int padChanged) {
        this.padChanged = padChanged;
    }

    public String getPadType() {
        return padType;
    }

    public void setPadType(String padType) {
        this.padType = padType;
    }
}
