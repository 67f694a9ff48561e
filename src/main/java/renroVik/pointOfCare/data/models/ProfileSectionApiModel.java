/*
 * Mutable holder that is filled through setters, with a no-argument constructor.
 */
package renroVik.pointOfCare.data.models;

/**
 * One named section of a resident's profile in the API layer.
 */
public class ProfileSectionApiModel {
    /**
     * Boxed Integer, so an id that was never set reads as null rather than 0, and name and body
     * start null too.
     */
    private Integer id;
    private String name;
    private String body;

    public ProfileSectionApiModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
