/*
 * Serializable request body for exchanging a refresh token, carrying the token, fixed client
 * credentials and a client version code.
 */
package renroVik.pointOfCare.models;

import android.util.Log;

import java.io.Serializable;

public class RefreshTokenModel implements Serializable{
    private String refreshToken ;
    private String clientId;
    private String clientSecret;
    private String clientVersionCode;

    public RefreshTokenModel(String refreshtoken,String clientVersionCode)
    {
        // Each construction logs a constant debug message; the token itself is not logged.
        Log.d("MPOC_Auth","authorization_token_key");
        this.clientId = "YOUR_CLIENT_ID";
        this.clientSecret = "";
        this.refreshToken=refreshtoken;
        this.clientVersionCode=clientVersionCode;
    }


}
