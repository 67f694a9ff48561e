/*
 * Room entity for the signed-in user's session. It holds the tokens and their expiry, the modify
 * rights, names and ids, and flags for first login, release notes and agency users. Most columns
 * are public fields Room reads directly. The priority and selected-user rights are private, so
 * Room reaches them only through their is/set accessor pairs, whose names must keep matching the
 * field names.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user's tokens, rights and names, kept as the single stored row. The priority and
 * selected-user rights are read and written through their accessors, the other columns as fields.
 */
@Entity(tableName = "authentication")
public class Authentication {
    /**
     * With autoGenerate, inserting a row whose uid is 0 lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;

    @ColumnInfo(name = "access_token")
    public String accessToken;

    @ColumnInfo(name = "token_type")
    public String tokenType;

    /**
     * Expiry is stored as a plain string; nothing here parses or compares it.
     */
    @ColumnInfo(name = "expires")
    public String expires;

    @ColumnInfo(name = "refresh_token")
    public String refreshToken;

    @ColumnInfo(name = "can_modify_observations")
    public boolean canModifyObservations;

    /**
     * The column name mixes cases unlike the others; queries must use it exactly as written, and
     * renaming it changes the schema.
     */
    @ColumnInfo(name = "can_modify_progressNotes")
    public boolean canModifyProgressNotes;

    /**
     * Being private, this column relies on isCanModifyPriority and setCanModifyPriority; renaming
     * either breaks Room's mapping of the field.
     */
    @ColumnInfo(name = "can_modify_priority")
    private boolean canModifyPriority;

    @ColumnInfo(name = "can_modify_selected_user")
    private boolean canModifySelectedUser;

    @ColumnInfo(name = "username")
    public String username;

    @ColumnInfo(name = "given_name")
    public String givenName;

    @ColumnInfo(name = "family_name")
    public String familyName;

    @ColumnInfo(name = "is_first_login")
    public boolean isFirstLogin;

    /**
     * The column name differs from the field name, so raw queries must use
     * should_release_notes_be_displayed.
     */
    @ColumnInfo(name = "should_release_notes_be_displayed")
    public boolean shouldRNbeDisplayed;

    @ColumnInfo(name = "is_agency_user")
    public boolean isAgencyUser;

    @ColumnInfo(name = "scope")
    public String scope;

    @ColumnInfo(name = "user_id")
    public String userId;

    /**
     * Room needs this no-argument constructor to create a row before filling its fields.
     */
    public Authentication() {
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

    public boolean isCanModifyObservations() {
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

    public boolean isCanModifyPriority() {
        return canModifyPriority;
    }

    public void setCanModifyPriority(boolean canModifyPriority) {
        this.canModifyPriority = canModifyPriority;
    }

    public boolean isCanModifySelectedUser() {
        return canModifySelectedUser;
    }

    public void setCanModifySelectedUser(boolean canModifySelectedUser) {
        this.canModifySelectedUser = canModifySelectedUser;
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

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    /**
     * The setter keeps the "Is" of the field name isFirstLogin; the getter drops it.
     */
    public void setIsFirstLogin(boolean firstLogin) {
        this.isFirstLogin = firstLogin;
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
        this.isAgencyUser = agencyUser;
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
}
