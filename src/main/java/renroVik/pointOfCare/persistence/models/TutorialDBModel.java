/*
 * Stores one tutorial's state in Realm, keyed by tutorialId: its name, the versions it was
 * introduced and retired on, and flags for completed, skipped, remind-later and
 * introduced-before-first-login. Setters write one field at a time with no cross-checks, so
 * several flags can be true together, and toString renders every field into a single string.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TutorialDBModel extends RealmObject {

    /**
     * As Realm's primary key, this id cannot be shared by two stored tutorials; because it is a
     * boxed Integer, it can also hold null.
     */
    @PrimaryKey
    private Integer tutorialId;
    private String name;
    /**
     * The version fields are boxed Integers, so an unknown version stays null instead of
     * defaulting to 0.
     */
    private Integer introducedOnVersion;
    private Integer retiredOnVersion;
    private boolean isCompleted;
    private boolean isSkipped;
    private boolean isRemindLater;
    private boolean isIntroducedBeforeUserFirstLogin;

    /**
     * Realm needs this public no-argument constructor; all booleans start false and the Integer
     * fields and name start null.
     */
    public TutorialDBModel() {
        super();
    }

    public Integer getTutorialId() {
        return this.tutorialId;
    }

    public void setTutorialId(Integer tutorialId) {
        this.tutorialId = tutorialId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIntroducedOnVersion() {
        return this.introducedOnVersion;
    }

    public void setIntroducedOnVersion(Integer introducedOnVersion) {
        this.introducedOnVersion = introducedOnVersion;
    }

    public Integer getRetiredOnVersion() {
        return this.retiredOnVersion;
    }

    public void setRetiredOnVersion(Integer retiredOnVersion) {
        this.retiredOnVersion = retiredOnVersion;
    }

    public boolean isCompleted() {
        return this.isCompleted;
    }

    public void setIsCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public boolean isSkipped() {
        return this.isSkipped;
    }

    public void setIsSkipped(boolean isSkipped) {
        this.isSkipped = isSkipped;
    }

    public boolean isRemindLater() {
        return this.isRemindLater;
    }

    public void setIsRemindLater(boolean isRemindLater) {
        this.isRemindLater = isRemindLater;
    }

    public boolean isIntroducedBeforeUserFirstLogin() {
        return isIntroducedBeforeUserFirstLogin;
    }

    public void setIsIntroducedBeforeUserFirstLogin(boolean beforeUserFirstLogin) {
        this.isIntroducedBeforeUserFirstLogin = beforeUserFirstLogin;
    }

    @Override
    public String toString() {
        // Starts from the fully qualified class name and appends each field in declaration order;
        // nulls print as the text null, so a fresh object continues " - id: null name: null
        // introducedVersion: null".
        String string = TutorialDBModel.class.getName();
        string += " - id: " + tutorialId;
        string += " name: " + name;
        string += " introducedVersion: " + introducedOnVersion;
        string += " retiredVersion: " + retiredOnVersion;
        string += " isCompleted: " + isCompleted;
        string += " isSkipped: " + isSkipped;
        string += " isRemindLater: " + isRemindLater;
        string += " isIntroducedBeforeUserFirstLogin: " + isIntroducedBeforeUserFirstLogin;
        return string;
    }
}
