/*
 * Stores a mood entry keyed by id, pairing a description with an int resource value, which is the
 * only field that can be changed after construction.
 */
package renroVik.pointOfCare.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MoodModel extends RealmObject{
    @PrimaryKey
    private int id;

    private String description;

    private int resourceDrawable;

    public MoodModel() {
    }

    /**
     * Arguments come with the description first, then the id; a null description is stored as an
     * empty string.
     */
    public MoodModel(String description,int id,int resourceDrawable)
    {
        this.description=description==null?"":description;
        this.id=id;
        this.resourceDrawable=resourceDrawable;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getResourceDrawable() {
        return resourceDrawable;
    }

    public void setResourceDrawable(int resourceDrawable) {
        this.resourceDrawable = resourceDrawable;
    }
}
