/*
 * Holds a repositioning chart entry on top of the shared chart fields. It adds care-given and
 * reason codes with other text, from and to position codes, a skin-check code, a list of cream
 * codes with free text, a pressure setting string and a pressure-cushion code. Only a no-argument
 * constructor exists, so every field, inherited ones included, is filled through setters or by
 * deserialization.
 */
package renroVik.pointOfCare.data.models.chart;

import java.util.List;

public class RepositionApiChart extends BaseApiChart {

    private int careGiven;
    private int reason;
    private String other;
    private int repositionFrom;
    private int repositionTo;
    private int skinCheck;
    /**
     * Boxed Integer codes; the list stays null until set and is stored and returned by reference.
     */
    private List<Integer> creams;
    private String creamOther;
    private String pressureSetting;
    private int pressureCushion;

    public RepositionApiChart() {
    }

    public int getCareGiven() {
        return careGiven;
    }

    public void setCareGiven(int careGiven) {
        this.careGiven = careGiven;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public int getRepositionFrom() {
        return repositionFrom;
    }

    public void setRepositionFrom(int repositionFrom) {
        this.repositionFrom = repositionFrom;
    }

    public int getRepositionTo() {
        return repositionTo;
    }

    public void setRepositionTo(int repositionTo) {
        this.repositionTo = repositionTo;
    }

    public int getSkinCheck() {
        return skinCheck;
    }

    public void setSkinCheck(int skinCheck) {
        this.skinCheck = skinCheck;
    }

    public List<Integer> getCreams() {
        return creams;
    }

    public void setCreams(List<Integer> creams) {
        this.creams = creams;
    }

    public String getCreamOther() {
        return creamOther;
    }

    public void setCreamOther(String creamOther) {
        this.creamOther = creamOther;
    }

    public String getPressureSetting() {
        return pressureSetting;
    }

    public void setPressureSetting(String pressureSetting) {
        this.pressureSetting = pressureSetting;
    }

    public int getPressureCushion() {
        return pressureCushion;
    }

    public void setPressureCushion(int pressureCushion) {
        this.pressureCushion = pressureCushion;
    }
}
