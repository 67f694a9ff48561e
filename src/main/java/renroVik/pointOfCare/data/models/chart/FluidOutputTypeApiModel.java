/*
 * Holds one selected output type for FluidOutputCApiModel's fluidOutputTypes list: an int
 * selection code and optional text under the Gson keys selection and otherSelectionContent.
 */
package renroVik.pointOfCare.data.models.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FluidOutputTypeApiModel implements Serializable {

    @SerializedName("selection")
    private int selection;
    @SerializedName("otherSelectionContent")
    private String otherSelectionContent;

    public FluidOutputTypeApiModel() {

    }

    /**
     * Stores both values exactly as given, with no checks.
     */
    public FluidOutputTypeApiModel(int selection, String otherSelectionContent) {
        this.selection = selection;
        this.otherSelectionContent = otherSelectionContent;
    }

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

}
