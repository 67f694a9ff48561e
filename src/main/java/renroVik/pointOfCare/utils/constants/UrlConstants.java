/*
 * Builds backend addresses and the request header from a system property and a stored token. The
 * picture URL joins the base address and a relative photo path so exactly one slash separates
 * them, whichever side already has one.
 */
package renroVik.pointOfCare.utils.constants;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

/**
 * Backend addresses and the Authorization header value.
 */
public class UrlConstants {

    /**
     * The backend base URL: the system property pointOfCare.apiUrl, the same setting ApiRestAdapter
     * reads.
     */
    public static String getBaseUrl() {
        return System.getProperty("pointOfCare.apiUrl", "https://api.service.example");
    }

    /**
     * "bearer " and the stored access token, or null when no token is stored.
     */
    public static String getAuthorizationHeader() {
        // This key differs from Globals' superuser token key, so only the token stored under this
        // key is sent.
        String token = Hawk.get("authorization_token_key");
        return token == null ? null : "bearer " + token;
    }

    /**
     * The profile photo path is relative to the backend; null when the resident has none.
     */
    public static String getResidentPictureUrl(String profilePhotoRelativeUrl) {
        if (profilePhotoRelativeUrl == null || profilePhotoRelativeUrl.isEmpty()) {
            return null;
        }
        String baseUrl = getBaseUrl();
        // Both sides have a slash: one is dropped, so "B/" and "/p.jpg" give "B/p.jpg".
        if (baseUrl.endsWith("/") && profilePhotoRelativeUrl.startsWith("/")) {
            return baseUrl + profilePhotoRelativeUrl.substring(1);
        }
        // Neither side has a slash: one is added, so "B" and "p.jpg" give "B/p.jpg".
        if (!baseUrl.endsWith("/") && !profilePhotoRelativeUrl.startsWith("/")) {
            return baseUrl + "/" + profilePhotoRelativeUrl;
        }
        // Exactly one side has the slash here, so plain joining already gives one.
        return baseUrl + profilePhotoRelativeUrl;
    }

    /**
     * The resident must not be null; a null resident throws NullPointerException before the path
     * is read.
     */
    public static String getResidentPictureUrl(ResidentDomainModel resident) {
        return getResidentPictureUrl(resident.getProfilePhotoRelativeUrl());
    }
}
