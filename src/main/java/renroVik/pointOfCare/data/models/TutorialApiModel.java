/*
 * Tracks one tutorial: its id and name, the versions in which it was introduced and retired, and
 * four status flags for completed, skipped, remind-later and introduced-before-first-login. No
 * constructor is declared, so the implicit one leaves every Integer and the name null and every
 * flag false. toString produces a one-line dump of all eight fields.
 */
package renroVik.pointOfCare.data.models;

public class TutorialApiModel {
    /**
     * Boxed Integer, so the id reads as null until set; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer mobileTutorialId;
    private String mobileTutorialName;
    /**
     * Both versions are nullable Integers. Comparing them with < or > unboxes them and throws
     * NullPointerException when either is null, so callers must check for null first.
     */
    private Integer introducedOnVersion;
    private Integer retiredOnVersion;
    /**
     * The four flags are independent; nothing here keeps them exclusive, so isCompleted and
     * isSkipped can both be true at once.
     */
    private boolean isCompleted;
    private boolean isSkipped;
    private boolean isRemindLater;
    private boolean isIntroducedBeforeUserFirstLogin;

    public Integer getMobileTutorialId() {
        return mobileTutorialId;
    }

    public void setMobileTutorialId(Integer mobileTutorialId) {
        this.mobileTutorialId = mobileTutorialId;
    }

    public String getMobileTutorialName() {
        return mobileTutorialName;
    }

    public void setMobileTutorialName(String mobileTutorialName) {
        this.mobileTutorialName = mobileTutorialName;
    }

    public Integer getIntroducedOnVersion() {
        return introducedOnVersion;
    }

    public void setIntroducedOnVersion(Integer introducedOnVersion) {
        this.introducedOnVersion = introducedOnVersion;
    }

    public Integer getRetiredOnVersion() {
        return retiredOnVersion;
    }

    public void setRetiredOnVersion(Integer retiredOnVersion) {
        this.retiredOnVersion = retiredOnVersion;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * Flag setters take the setIs prefix while their getters use is, for example isCompleted with
     * setIsCompleted.
     */
    public void setIsCompleted(boolean completed) {
        isCompleted = completed;
    }

    public boolean isSkipped() {
        return isSkipped;
    }

    public void setIsSkipped(boolean skipped) {
        isSkipped = skipped;
    }

    public boolean isRemindLater() {
        return isRemindLater;
    }

    public void setIsRemindLater(boolean remindLater) {
        isRemindLater = remindLater;
    }

    public boolean isIntroducedBeforeUserFirstLogin() {
        return isIntroducedBeforeUserFirstLogin;
    }

    public void setIsIntroducedBeforeUserFirstLogin(boolean introducedBeforeUserFirstLogin) {
        isIntroducedBeforeUserFirstLogin = introducedBeforeUserFirstLogin;
    }

    /**
     * Uses the fully qualified class name, and null versions print as "null". For example, id 3
     * with no retired version gives "renroVik.pointOfCare.data.models.TutorialApiModel -
     * mobileTutorialId: 3 ... retiredVersion: null ...". The version labels drop the "On" from the
     * field names.
     */
    @Override
    public String toString() {
        return TutorialApiModel.class.getName() + " - mobileTutorialId: " + mobileTutorialId + " " +
                "mobileTutorialName: " + mobileTutorialName + " " +
                "introducedVersion: " + introducedOnVersion + " " +
                "retiredVersion: " + retiredOnVersion + " " +
                "isCompleted: " + isCompleted + " " +
                "isSkipped: " + isSkipped + " " +
                "isRemindLater: " + isRemindLater + " " +
                "isIntroducedBeforeUserFirstLogin: " + isIntroducedBeforeUserFirstLogin;
    }
}
