/*
 * Builds login credentials from a username and password, and optionally an org key and client
 * version code. The two-argument constructor fills the client id, client secret and version code
 * with fixed literals. The four-argument constructor reuses it and then overwrites the version
 * code.
 */
package renroVik.pointOfCare.models;

public class AuthenticateModel {
    private String username ;
    private String password ;
    private String clientId;
    private String clientSecret;
    private String orgKey ;
    private String clientVersionCode;

    public AuthenticateModel(String username, String password ,String orgKey ,String clientVersionCode)
    {
        // Must run first so that the assignments below replace the version code default set there;
        // orgKey stays null when only the two-argument constructor is used, unless setOrgKey is
        // called.
        this(username,password);
        this.orgKey=orgKey;
        this.clientVersionCode=clientVersionCode;
    }

    public AuthenticateModel(String username, String password) {
        this.username = username;
        this.password = password;
        this.clientId = "YOUR_CLIENT_ID";
        this.clientSecret = "";
        this.clientVersionCode = "";
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setOrgKey(String orgKey) {
        this.orgKey = orgKey;
    }

    public String getClientVersionCode() {
        return clientVersionCode;
    }

    public void setClientVersionCode(String clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }
}
