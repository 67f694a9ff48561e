/*
 * Gson model wrapping the list of selectable users found under the JSON key "data".
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SelectableUserListModel {

    /**
     * The list starts empty, so a missing key yields an empty list, but setData can still store
     * null.
     */
    @Expose
    @SerializedName("data")
    private List<SelectableUserModel> data = new ArrayList<>();


    public List<SelectableUserModel> getData() {
        return data;
    }

    public void setData(List<SelectableUserModel> data) {
        this.data = data;
    }
}
