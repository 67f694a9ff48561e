/*
 * Holds an organisation's key, API URL and id. A null key or URL is turned into an empty string at
 * construction, so the getters never return null.
 */
package renroVik.pointOfCare.models;

public class OrganizationModel {
    private String orgKey;
    private String apiUrl;
    private int id;

    public OrganizationModel(String orgkey,String apiurl,int id)
    {
        this.orgKey = orgkey==null?"":orgkey;
        this.apiUrl = apiurl==null?"":apiurl;
        this.id=id;
    }

    public int getId() {
        return id;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getOrgKey() {
        return orgKey;
    }
}
