/*
 * Converts login data between the authentication response model and the stored Authentication
 * entity, in both directions. The two overloads of transform are picked by the argument type. Both
 * copy the same sixteen fields: the tokens and expiry, the four modify permissions, the user's
 * names and id, the first-login, RN-display and agency flags, and the scope. A null argument
 * always yields null. Transformer registers this mapper under both class names, so either side of
 * the conversion reaches these methods.
 */
package renroVik.pointOfCare.models.mapper;

import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.room.Authentication;

public class AuthenticateResponseModelMapper {
    /**
     * Builds a new entity and copies each field by hand rather than reflectively. A field added to
     * both classes must be added here and in the reverse overload, or it is dropped on a round
     * trip.
     */
    public Authentication transform(AuthenticateResponseModel moteldata) {
          Authentication authentication = null;
        if (moteldata != null) {
            authentication = new Authentication();
            authentication.setAccessToken(moteldata.getAccessToken());
            authentication.setTokenType(moteldata.getTokenType());
            authentication.setExpires(moteldata.getExpires());
            authentication.setRefreshToken(moteldata.getRefreshToken());
            authentication.setCanModifyObservations(moteldata.isCanModifyObservations());
            authentication.setCanModifyProgressNotes(moteldata.isCanModifyProgressNotes());
            authentication.setCanModifyPriority(moteldata.isCanModifyPriority());
            authentication.setCanModifySelectedUser(moteldata.isCanModifySelectedUser());
            authentication.setUsername(moteldata.getUsername());
            authentication.setGivenName(moteldata.getGivenName());
            authentication.setFamilyName(moteldata.getFamilyName());
            // The boolean getters and setters are named differently on each side (isFirstLogin
            // versus setIsFirstLogin), so each pairing has to be matched by hand.
            authentication.setIsFirstLogin(moteldata.isFirstLogin());
            authentication.setShouldRNbeDisplayed(moteldata.isShouldRNbeDisplayed());
            authentication.setIsAgencyUser(moteldata.isAgencyUser());
            authentication.setScope(moteldata.getScope());
            authentication.setUserId(moteldata.getUserId());

        }
        return authentication;
    }
    /**
     * Mirror of the method above, with the same field list in the same order. Keeping both lists
     * aligned makes entity to model to entity reproduce every copied field.
     */
    public AuthenticateResponseModel transform(Authentication authentication) {
        AuthenticateResponseModel moteldata = null;
        if (authentication != null) {
            moteldata = new AuthenticateResponseModel();
            moteldata.setAccessToken(authentication.getAccessToken());
            moteldata.setTokenType(authentication.getTokenType());
            moteldata.setExpires(authentication.getExpires());
            moteldata.setRefreshToken(authentication.getRefreshToken());
            moteldata.setCanModifyObservations(authentication.isCanModifyObservations());
            moteldata.setCanModifyProgressNotes(authentication.isCanModifyProgressNotes());
            moteldata.setCanModifyPriority(authentication.isCanModifyPriority());
            moteldata.setCanModifySelectedUser(authentication.isCanModifySelectedUser());
            moteldata.setUsername(authentication.getUsername());
            moteldata.setGivenName(authentication.getGivenName());
            moteldata.setFamilyName(authentication.getFamilyName());
            moteldata.setIsFirstLogin(authentication.isFirstLogin());
            moteldata.setShouldRNbeDisplayed(authentication.isShouldRNbeDisplayed());
            moteldata.setIsAgencyUser(authentication.isAgencyUser());
            moteldata.setScope(authentication.getScope());
            moteldata.setUserId(authentication.getUserId());
        }
        return moteldata;
    }

}
