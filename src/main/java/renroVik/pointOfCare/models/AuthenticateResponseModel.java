/*
 * Gson model for an authentication reply: tokens, expiry, user names, login flags and a set of
 * permission flags. Each field is filled from the JSON key in its @SerializedName, and several
 * keys differ from the field names. Objects are built either by Gson or through the positional
 * constructor, and the getters and setters read and replace single fields afterwards.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

public class AuthenticateResponseModel {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("username")
    private String username;

    /**
     * The JSON key begins with a dot, and the value is kept as a raw string; nothing here parses
     * it into a time.
     */
    @SerializedName(".expires")
    private String expires;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    /**
     * The flags are primitive booleans, so any key missing from the JSON leaves its flag false.
     */
    @SerializedName("is_first_login")
    private boolean isFirstLogin;

    /**
     * shouldRNbeDisplayed is filled from should_release_notes_be_displayed.
     */
    @SerializedName("should_release_notes_be_displayed")
    private boolean shouldRNbeDisplayed;

    @SerializedName("is_agency_user")
    private boolean isAgencyUser;

    @SerializedName("scope")
    private String scope;

    /**
     * The key is capitalised as "UserId", unlike the snake_case keys around it; renaming it breaks
     * the mapping.
     */
    @SerializedName("UserId")
    private String userId;

    @SerializedName("can_modify_observations")
    private boolean canModifyObservations;

    @SerializedName("can_modify_progressNotes")
    private boolean canModifyProgressNotes;

    /**
     * The key is has_permission_to_flag_actions, yet the field and its accessors are named for
     * priority.
     */
    @SerializedName("has_permission_to_flag_actions")
    private boolean canModifyPriority;

    /**
     * The key is has_permission_to_assign_user, exposed through isCanModifySelectedUser.
     */
    @SerializedName("has_permission_to_assign_user")
    private boolean canModifySelectedUser;


    /**
     * The no-argument constructor lets Gson create the object and then set the fields from JSON.
     */
    public AuthenticateResponseModel(){}

    /**
     * There are sixteen positional parameters, and many adjacent ones share a type (String or
     * boolean), so swapping two arguments compiles without error. Callers must follow this exact
     * order: names, then isFirstLogin, the release-notes flag, isAgencyUser, scope, UserId, then
     * the four permission flags.
     */
    public AuthenticateResponseModel(String accessToken, String username, String expires, String refreshToken, String tokenType, String givenName, String familyName, boolean isFirstLogin, boolean shoudReleaseNotesBeDisplayed, boolean isAgencyUser, String scope, String UserId, boolean can_modify_observations, boolean can_modify_progressNotes, boolean can_modify_priority, boolean can_modify_selected_user) {
        this.accessToken = accessToken;
        this.username = username;
        this.expires = expires;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.givenName = givenName;
        this.familyName = familyName;
        this.isFirstLogin = isFirstLogin;
        // The parameter shoudReleaseNotesBeDisplayed lands in shouldRNbeDisplayed.
        this.shouldRNbeDisplayed = shoudReleaseNotesBeDisplayed;
        this.isAgencyUser = isAgencyUser;
        this.scope = scope;
        this.userId = UserId;
        this.canModifyObservations = can_modify_observations;
        this.canModifyProgressNotes = can_modify_progressNotes;
        // The can_modify_priority argument feeds canModifyPriority, and the next line maps
        // can_modify_selected_user to canModifySelectedUser.
        this.canModifyPriority = can_modify_priority;
        this.canModifySelectedUser = can_modify_selected_user;

    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isCanModifyObservations()
    {
        return canModifyObservations;
    }

    public void setCanModifyObservations(boolean canModifyObservations) {
        this.canModifyObservations = canModifyObservations;
    }

    public boolean isCanModifyProgressNotes() {
        return canModifyProgressNotes;
    }

    public void setCanModifyProgressNotes(boolean canModifyProgressNotes) {
        this.canModifyProgressNotes = canModifyProgressNotes;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * The getter shares the field's name, while the setter is setIsFirstLogin; setIsAgencyUser
     * below follows the same pattern.
     */
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public boolean isShouldRNbeDisplayed() {
        return shouldRNbeDisplayed;
    }

    public void setShouldRNbeDisplayed(boolean shouldRNbeDisplayed) {
        this.shouldRNbeDisplayed = shouldRNbeDisplayed;
    }

    public boolean isAgencyUser() {
        return isAgencyUser;
    }

    public void setIsAgencyUser(boolean agencyUser) {
        isAgencyUser = agencyUser;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isCanModifyPriority() {
        return canModifyPriority;
    }

    public boolean isCanModifySelectedUser() {
        return canModifySelectedUser;
    }

    public void setCanModifyPriority(boolean canModifyPriority) {
        this.canModifyPriority = canModifyPriority;
    }

    public void setCanModifySelectedUser(boolean canModifySelectedUser) {
        this.canModifySelectedUser = canModifySelectedUser;
    }
}
