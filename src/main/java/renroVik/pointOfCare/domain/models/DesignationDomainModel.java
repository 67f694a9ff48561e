/*
 * A plain mutable holder of two strings, with a no-argument constructor and a getter and setter
 * for each; both stay null until set, and nothing checks or trims them.
 */
package renroVik.pointOfCare.domain.models;

/**
 * An agency staff designation in the domain layer: its description and abbreviation.
 */
public class DesignationDomainModel {
    private String description;
    private String abbreviation;

    public DesignationDomainModel() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
