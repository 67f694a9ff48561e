package renroVik.pointOfCare.models.mapper;

import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.room.Authentication;

/**
 * Copies every field both ways between the login response model and the Room Authentication
 * entity. A field added to either class must be copied in both methods, or a round trip through
 * storage silently drops it.
 */
public class AuthenticateResponseModelMapper {
    /**
     * A null response gives null, not an empty entity.
     */
    public Authentication transform(AuthenticateResponseModel moteldata) {
          Authentication file = null;
        if (moteldata != null) {
            file = new Authentication();
            file.setAccessToken(moteldata.getAccessToken());
            file.setTokenType(moteldata.getTokenType());
            file.setExpires(moteldata.getExpires());
            file.setRefreshToken(moteldata.getRefreshToken());
            file.setCanModifyObservations(moteldata.isCanModifyObservations());
            file.setCanModifyProgressNotes(moteldata.isCanModifyProgressNotes());
            file.setCanModifyPriority(moteldata.isCanModifyPriority());
            file.setCanModifySelectedUser(moteldata.isCanModifySelectedUser());
            file.setUsername(moteldata.getUsername());
            file.setGivenName(moteldata.getGivenName());
            file.setFamilyName(moteldata.getFamilyName());
            file.setIsFirstLogin(moteldata.isFirstLogin());
            file.setShouldRNbeDisplayed(moteldata.isShouldRNbeDisplayed());
            file.setIsAgencyUser(moteldata.isAgencyUser());
            file.setScope(moteldata.getScope());
            file.setUserId(moteldata.getUserId());

        }
        return file;
    }
    /**
     * Mirror of the method above. Keep both field lists in step. A null entity gives null.
     */
    public AuthenticateResponseModel transform(Authentication file) {
        AuthenticateResponseModel moteldata = null;
        if (file != null) {
            moteldata = new AuthenticateResponseModel();
            moteldata.setAccessToken(file.getAccessToken());
            moteldata.setTokenType(file.getTokenType());
            moteldata.setExpires(file.getExpires());
            moteldata.setRefreshToken(file.getRefreshToken());
            moteldata.setCanModifyObservations(file.isCanModifyObservations());
            moteldata.setCanModifyProgressNotes(file.isCanModifyProgressNotes());
            moteldata.setCanModifyPriority(file.isCanModifyPriority());
            moteldata.setCanModifySelectedUser(file.isCanModifySelectedUser());
            moteldata.setUsername(file.getUsername());
            moteldata.setGivenName(file.getGivenName());
            moteldata.setFamilyName(file.getFamilyName());
            moteldata.setIsFirstLogin(file.isFirstLogin());
            moteldata.setShouldRNbeDisplayed(file.isShouldRNbeDisplayed());
            moteldata.setIsAgencyUser(file.isAgencyUser());
            moteldata.setScope(file.getScope());
            moteldata.setUserId(file.getUserId());
        }
        return moteldata;
    }

}
