/*
 * Gson fills both fields directly, since there are no setters, and @Expose keeps them when Gson is
 * limited to exposed fields; id is a boxed Long, so it is null when the JSON lacks it.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user an action can be assigned to, as listed under "data" by
 * /user/AssignableToAction/Action/{actionId}.
 */
public class SelectableUserModel {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("userName")
    private String userName;

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}
