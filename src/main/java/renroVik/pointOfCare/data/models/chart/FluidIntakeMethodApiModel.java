/*
 * Holds one selected intake method, an int selection code plus optional free text, which Gson
 * writes under selection and otherSelectionContent.
 */
package renroVik.pointOfCare.data.models.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FluidIntakeMethodApiModel implements Serializable {

    @SerializedName("selection")
    private int selection;
    @SerializedName("otherSelectionContent")
    private String otherSelectionContent;

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public String getOtherSelectionContent() {
        return otherSelectionContent;
    }

    public void setOtherSelectionContent(String otherSelectionContent) {
        this.otherSelectionContent = otherSelectionContent;
    }

    /**
     * Leaves selection at 0 and the text null, so the object is then filled by setters or by
     * deserialization.
     */
    public FluidIntakeMethodApiModel() {

    }

    public FluidIntakeMethodApiModel(int selection, String otherSelectionContent) {
        this.selection = selection;
        this.otherSelectionContent = otherSelectionContent;
    }

}
