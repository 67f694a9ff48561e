/*
 * Holds one tutorial's identity, the version it belongs to and the user's progress flags, and
 * decides from those flags whether the tutorial should be shown for a given app version. All state
 * is set through setters with no validation, so any mix of flags can be stored.
 * isPresentableForVersion is the only logic and reads four fields; retiredOnVersion and
 * isRemindLater are carried along but take no part in it.
 */
package renroVik.pointOfCare.domain.models;

public class TutorialDomainModel {

    private Integer id;
    private String name;
    private Integer introducedOnVersion;
    private Integer retiredOnVersion;
    private boolean isCompleted;
    private boolean isSkipped;
    private boolean isRemindLater;
    //set this true for the tutorial that is introducedOnVersion == app version but should not be presented before first login
    private boolean isIntroducedBeforeUserFirstLogin;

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
     * True only when all four checks pass: not completed, not skipped, introduced exactly on
     * appVersion, and not flagged for after first login. Example: with introducedOnVersion 5 and
     * all three flags false, appVersion 5 gives true, but 4 or 6 gives false, because the match is
     * exact rather than at-or-after. The boxed introducedOnVersion is unboxed for the comparison,
     * so it must be set before calling or a NullPointerException is thrown.
     */
    public boolean isPresentableForVersion(int appVersion) {
        return !isCompleted
                && !isSkipped
                && this.introducedOnVersion == appVersion
                && !isIntroducedBeforeUserFirstLogin;
    }

    @Override
    public String toString() {
        // Starts with the fully qualified class name and then lists every field, printing an unset
        // Integer or String as the text null.
        return TutorialDomainModel.class.getName() +
                " - id: " + id +
                " name: " + name +
                " introducedVersion: " + introducedOnVersion +
                " retiredVersion: " + retiredOnVersion +
                " isCompleted: " + isCompleted +
                " isSkipped: " + isSkipped +
                " isRemindLater: " + isRemindLater +
                " isIntroducedBeforeUserFirstLogin: " + isIntroducedBeforeUserFirstLogin;
    }
}
