/*
 * Gson model for a marked action's reply, holding its id and whether it requires handling. Both
 * fields are boxed, so an absent JSON key leaves null rather than 0 or false.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionsMarkedResponseModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("requiresHandling")
    private Boolean requiresHandling;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getRequiresHandling() {
        return requiresHandling;
    }

    public void setRequiresHandling(Boolean requiresHandling) {
        this.requiresHandling = requiresHandling;
    }
}
