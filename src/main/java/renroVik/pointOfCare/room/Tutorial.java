/*
 * Defines the Tutorial table, one row per tutorialId, with a name, two nullable integer version
 * columns and four boolean flags. TutorialDao_Impl writes rows by reading the getters and storing
 * each flag as 1 or 0. It rebuilds rows through the setters, turning any nonzero flag back into
 * true. Nothing here checks or derives a value; every setter stores its argument as given.
 */
package renroVik.pointOfCare.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Tutorial {

    // primary columns

    @PrimaryKey

    @NonNull
    private Integer tutorialId;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Nullable, like retiredOnVersion: an unset value is stored as SQL NULL and read back as null
     * rather than 0.
     */
    @ColumnInfo(name = "introduced_on_version")
    private Integer introducedOnVersion;

    @ColumnInfo(name = "retired_on_version")
    private Integer retiredOnVersion;


    //columns to cache state

    @ColumnInfo(name = "is_completed")
    private boolean isCompleted;

    /**
     * Like the other three flags, stored as 1 or 0 and read back as true for any nonzero value.
     */
    @ColumnInfo(name = "is_skipped")
    private boolean isSkipped;

    @ColumnInfo(name = "is_remind_later")
    private boolean isRemindLater;

    @ColumnInfo(name = "is_introduced_before_user_first_login")
    private boolean isIntroducedBeforeUserFirstLogin;

    public Integer getTutorialId() {
        return tutorialId;
    }

    public String getName() {
        return name;
    }

    public Integer getIntroducedOnVersion() {
        return introducedOnVersion;
    }

    public Integer getRetiredOnVersion() {
        return retiredOnVersion;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isSkipped() {
        return isSkipped;
    }

    public boolean isRemindLater() {
        return isRemindLater;
    }

    public boolean isIntroducedBeforeUserFirstLogin() {
        return isIntroducedBeforeUserFirstLogin;
    }

    public void setTutorialId(Integer tutorialId) {
        this.tutorialId = tutorialId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntroducedOnVersion(Integer introducedOnVersion) {
        this.introducedOnVersion = introducedOnVersion;
    }

    public void setRetiredOnVersion(Integer retiredOnVersion) {
        this.retiredOnVersion = retiredOnVersion;
    }

    /**
     * TutorialDao_Impl calls these setIs... setters, not the field names, when it rebuilds a
     * Tutorial from a cursor row.
     */
    public void setIsCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setIsSkipped(boolean isSkipped) {
        this.isSkipped = isSkipped;
    }

    public void setIsRemindLater(boolean isRemindLater) {
        this.isRemindLater = isRemindLater;
    }

    public void setIsIntroducedBeforeUserFirstLogin(boolean isIntroducedBeforeUserFirstLogin) {
        this.isIntroducedBeforeUserFirstLogin = isIntroducedBeforeUserFirstLogin;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so a tutorial with no id yet shows "id: null".
        return Tutorial.class.getName() + " - "
                + "id: " + tutorialId + " "
                + "name: " + name + " "
                + "introducedVersion: " + introducedOnVersion + " "
                + "retiredVersion: " + retiredOnVersion + " "
                + "isCompleted: " + isCompleted + " "
                + "isSkipped: " + isSkipped + " "
                + "isRemindLater: " + isRemindLater + " "
                + "isIntroducedBeforeUserFirstLogin: " + isIntroducedBeforeUserFirstLogin;
    }
}
