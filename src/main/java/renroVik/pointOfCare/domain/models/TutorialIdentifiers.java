/*
 * Holds two strings that are set only in the constructor and exposed only through getters; since
 * there are no setters, changing either one needs a new instance.
 */
package renroVik.pointOfCare.domain.models;

/**
 * The translated title and description of one tutorial, as TutorialMap holds them per
 * TutorialType.
 */
public class TutorialIdentifiers {

    private String title;
    private String description;

    public TutorialIdentifiers(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
