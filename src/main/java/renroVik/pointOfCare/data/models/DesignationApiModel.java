/*
 * Plain mutable holder with a no-argument constructor and setters, so a mapper or serializer can
 * fill it field by field.
 */
package renroVik.pointOfCare.data.models;

/**
 * An agency staff designation in the API layer: its description and abbreviation.
 */
public class DesignationApiModel {
    private String description;
    private String abbreviation;

    /**
     * Both strings stay null until set, and nothing here checks or trims them.
     */
    public DesignationApiModel() {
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
