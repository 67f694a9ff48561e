/*
 * Realm-persisted staff designation, made of a description and its abbreviation, with no primary
 * key.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class DesignationDBModel extends RealmObject {
    private String description;
    private String abbreviation;

    public DesignationDBModel() {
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

    /**
     * Wraps each value in single quotes. Because string concatenation turns null into the word
     * null, an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "DesignationDBModel{" +
                "description='" + description + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                '}';
    }
}
