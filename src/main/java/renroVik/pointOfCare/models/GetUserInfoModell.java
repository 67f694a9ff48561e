/*
 * Stores the signed-in user's profile, token details and permission flags as a Realm object,
 * filled either by Gson from a response whose JSON keys the @SerializedName values name, or by the
 * long constructor. Public getters and setters go through realmGet$/realmSet$ methods, which a
 * Realm proxy subclass can override to read and write the stored row instead of these fields. Some
 * fields, such as tokenType, have only that realmGet$/realmSet$ pair and no plain accessor.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.renroVik_pointOfCare_models_GetUserInfoModellRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GetUserInfoModell extends RealmObject
        implements renroVik_pointOfCare_models_GetUserInfoModellRealmProxyInterface {

    @SerializedName("username")
    private String username;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("given_name")
    private String givenName;
    @SerializedName("family_name")
    private String familyName;
    /**
     * Field names differ from their keys; for example, should_release_notes_be_displayed lands in
     * shouldRNbeDisplayed, so parsing depends on the annotation value, not on the field name.
     */
    @SerializedName("is_first_login")
    private boolean isFirstLogin;
    @SerializedName("should_release_notes_be_displayed")
    private boolean shouldRNbeDisplayed;
    @SerializedName("is_agency_user")
    private boolean isAgencyUser;
    @SerializedName("scope")
    private String scope;
    /**
     * Unlike the snake_case keys around it, this key is capitalized, and the annotation must match
     * the case of the key sent because Gson compares names exactly.
     */
    @SerializedName("UserId")
    private String UserId;
    /**
     * The key begins with a dot, and its value is kept as raw text; nothing in this class parses
     * it into a time.
     */
    @SerializedName(".expires")
    private String expires;
    @SerializedName("can_modify_observations")
    private boolean can_modify_observations;
    @SerializedName("can_modify_progressNotes")
    private boolean can_modify_progressNotes;
    /**
     * accessToken has a getter but no plain setter and is not a constructor argument, so it gets a
     * value only from deserialization or a direct call to realmSet$accessToken.
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        this.realmSet$username(username);
    }

    /**
     * No-argument constructor for Realm and Gson; on a proxy instance, it injects the object
     * context before any accessor runs.
     */
    public GetUserInfoModell() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameter order differs from the field order, with expires second and userId eleventh,
     * so positional callers must follow this signature. tokenType is accepted although it has no
     * plain getter, while accessToken is not accepted at all.
     */
    public GetUserInfoModell(String username, String expires, String refreshToken, String tokenType, String givenName, String familyName, boolean isFirstLogin, boolean shouldRNbeDisplayed, boolean isAgencyUser, String scope, String userId,boolean can_modify_observations,boolean can_modify_progressNotes) {
        // The context is injected first so that the realmSet$ calls below, which a proxy may
        // override, run against an initialized object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$username(username);
        this.realmSet$expires(expires);
        this.realmSet$refreshToken(refreshToken);
        this.realmSet$tokenType(tokenType);
        this.realmSet$givenName(givenName);
        this.realmSet$familyName(familyName);
        this.realmSet$isFirstLogin(isFirstLogin);
        this.realmSet$shouldRNbeDisplayed(shouldRNbeDisplayed);
        this.realmSet$isAgencyUser(isAgencyUser);
        this.realmSet$scope(scope);
        // The camel-case userId argument goes into the capitalized UserId field that carries the
        // JSON key UserId.
        this.realmSet$UserId(userId);
        this.realmSet$can_modify_observations(can_modify_observations);
        this.realmSet$can_modify_progressNotes(can_modify_progressNotes);
    }

    public String getUserId() {
        return realmGet$UserId();
    }

    public void setUserId(String userId) {
        this.realmSet$UserId(userId);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public String getExpires() {
        return realmGet$expires();
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public boolean isFirstLogin() {
        return realmGet$isFirstLogin();
    }

    public void setIsFirstLogin(boolean isLogin) {
        this.realmSet$isFirstLogin(isLogin);
    }

    public boolean isShouldRNbeDisplayed() {
        return realmGet$shouldRNbeDisplayed();
    }

    public void setShouldRNbeDisplayed(boolean shouldDisplayed) {
        this.realmSet$shouldRNbeDisplayed(shouldDisplayed);
    }

    /**
     * isAgencyUser and scope have getters only; changing either one needs realmSet$isAgencyUser or
     * realmSet$scope.
     */
    public boolean isAgencyUser() {
        return realmGet$isAgencyUser();
    }

    public String getScope() {
        return realmGet$scope();
    }

    /**
     * Exposes the snake_case can_modify_observations field through a camel-case getter and setter
     * pair; can_modify_progressNotes below uses the same pattern.
     */
    public boolean getCanModifyObservations() {
        return realmGet$can_modify_observations();
    }

    public void setCanModifyObservations(boolean canModifyObservations) {
        this.realmSet$can_modify_observations(canModifyObservations);
    }

    public boolean getCanModifyProgressNotes() {
        return realmGet$can_modify_progressNotes();
    }

    public void setCanModifyProgressNotes(boolean canModifyProgressNotes) {
        this.realmSet$can_modify_progressNotes(canModifyProgressNotes);
    }

    /**
     * These realmGet$/realmSet$ methods implement the generated proxy interface and touch only the
     * plain fields. On a managed proxy, Realm's overrides replace them, which is why every public
     * accessor above calls them instead of using the fields.
     */
    @Override
    public String realmGet$UserId() {
        return UserId;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public boolean realmGet$can_modify_observations() {
        return can_modify_observations;
    }

    @Override
    public boolean realmGet$can_modify_progressNotes() {
        return can_modify_progressNotes;
    }

    @Override
    public String realmGet$expires() {
        return expires;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public boolean realmGet$isAgencyUser() {
        return isAgencyUser;
    }

    @Override
    public boolean realmGet$isFirstLogin() {
        return isFirstLogin;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public boolean realmGet$shouldRNbeDisplayed() {
        return shouldRNbeDisplayed;
    }

    @Override
    public String realmGet$tokenType() {
        return tokenType;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$UserId(String UserId) {
        this.UserId = UserId;
    }

    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void realmSet$can_modify_observations(boolean can_modify_observations) {
        this.can_modify_observations = can_modify_observations;
    }

    @Override
    public void realmSet$can_modify_progressNotes(boolean can_modify_progressNotes) {
        this.can_modify_progressNotes = can_modify_progressNotes;
    }

    @Override
    public void realmSet$expires(String expires) {
        this.expires = expires;
    }

    @Override
    public void realmSet$familyName(String familyName) {
        this.familyName = familyName;
    }

    @Override
    public void realmSet$givenName(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public void realmSet$isAgencyUser(boolean isAgencyUser) {
        this.isAgencyUser = isAgencyUser;
    }

    @Override
    public void realmSet$isFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    @Override
    public void realmSet$refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }

    @Override
    public void realmSet$shouldRNbeDisplayed(boolean shouldRNbeDisplayed) {
        this.shouldRNbeDisplayed = shouldRNbeDisplayed;
    }

    @Override
    public void realmSet$tokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
