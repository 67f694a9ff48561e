/*
 * A mutable holder of one chosen output type, with an empty constructor and one that sets both
 * fields; the setters allow changing either field after construction.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined;

/**
 * One selected fluid output type of the fluid combined chart: the chosen option and, for the "other"
 * option, the text entered for it.
 */
public class FluidOutputTypeDomainModel {
    /**
     * The option is a plain int code that this class gives no range or meaning; it reads 0 until
     * set, and otherSelectionContent stays null unless supplied.
     */
    private int selection;
    private String otherSelectionContent;

    public FluidOutputTypeDomainModel() {
    }

    public FluidOutputTypeDomainModel(int selection, String otherSelectionContent) {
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
