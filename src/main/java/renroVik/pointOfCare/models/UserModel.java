/*
 * Gson model for a user's identity: several role lists, granted scopes, names, agency, facility
 * and user ids. Objects come either from Gson or from the positional constructor. Both paths leave
 * the lists non-null unless the JSON sets a key to null explicitly.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserModel
{
    /**
     * Each list starts empty, so a Gson-built user missing a list key still gets an empty list; an
     * explicit JSON null would replace it.
     */
    @SerializedName("roles")
    private List<String> roles = new ArrayList<>();

    @SerializedName("legacy_roles")
    private List<String> legacyRoles = new ArrayList<>();

    /**
     * The getter for this field is geteHealthRoles, keeping the field's lowercase first letter.
     */
    @SerializedName("eHealthRoles")
    private List<String> eHealthRoles = new ArrayList<>();

    /**
     * The getter for this field is getGrantedscopes.
     */
    @SerializedName("grantedScopes")
    private List<String> grantedScopes = new ArrayList<>();

    @SerializedName("sub")
    private String sub ;

    @SerializedName("name")
    private String name ;

    @SerializedName("agency")
    private String agency ;

    @SerializedName("given_name")
    private String givenName ;

    @SerializedName("family_name")
    private String familyName ;

    /**
     * facility_id is read as a string while user_id is an int, so the JSON types must match or
     * Gson fails to parse.
     */
    @SerializedName("facility_id")
    private String facilityId ;

    /**
     * A missing user_id key leaves this field at 0.
     */
    @SerializedName("user_id")
    private int userId ;

    public UserModel() {
    }

    /**
     * facilityId and userId follow the three role lists, and the granted scopes come last, so
     * callers must keep this order.
     */
    public UserModel(String sub, String name, String agency, String givenName, String familyName, List<String> roles, List<String> legacyRoles, List<String> eHealthRoles, String facilityId, int userId, List<String> grantedscopes) {
        this.sub = sub;
        this.name = name;
        this.agency = agency;
        this.givenName = givenName;
        this.familyName = familyName;
        // A null list argument becomes a new empty list, but string fields are stored as given and
        // may be null.
        this.roles = roles == null ? new ArrayList<>():roles;
        this.legacyRoles = legacyRoles == null ? new ArrayList<>():legacyRoles;
        this.eHealthRoles = eHealthRoles == null ? new ArrayList<>():eHealthRoles;
        this.facilityId=facilityId;
        this.userId=userId;
        this.grantedScopes=grantedscopes== null ? new ArrayList<>():grantedscopes;
    }

    public int getUserId() {
        return userId;
    }

    public String getSub() {
        return sub;
    }

    public String getName() {
        return name;
    }

    public String getAgency() {
        return agency;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * The list getters return the stored lists themselves, so changes made by callers show up in
     * this object.
     */
    public List<String> getRoles() {
        return roles;
    }

    public List<String> getLegacyRoles() {
        return legacyRoles;
    }

    public List<String> geteHealthRoles() {
        return eHealthRoles;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public List<String> getGrantedscopes() {
        return grantedScopes;
    }
}
