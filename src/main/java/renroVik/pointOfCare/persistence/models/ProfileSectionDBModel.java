/*
 * Realm object holding a section with an id, a name and a body text.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class ProfileSectionDBModel extends RealmObject {
    /**
     * A boxed Integer with no primary-key annotation, so it can be null and duplicate ids are
     * allowed.
     */
    private Integer id;
    private String name;
    private String body;

    public ProfileSectionDBModel() { }

    public ProfileSectionDBModel(Integer id, String name, String body) {
        this.id = id;
        this.name = name;
        this.body = body;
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
