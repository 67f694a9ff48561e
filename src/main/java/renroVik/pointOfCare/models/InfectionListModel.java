/*
 * Holds a paged response of infection locations, keeping the list alongside a more-pages flag,
 * message, success flag and code in one Realm object with no primary key.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class InfectionListModel extends RealmObject{
    @Expose
    @SerializedName("infectionLocations")
    private RealmList<DataBeanInfection> data;

    private boolean hasmore;

    private String message;

    private boolean issuccessful;

    private int code;

    public boolean getHasmore ()
    {
        return hasmore;
    }

    public void setHasmore (boolean hasmore)
    {
        this.hasmore = hasmore;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public boolean getIssuccessful ()
    {
        return issuccessful;
    }

    public void setIssuccessful (boolean issuccessful)
    {
        this.issuccessful = issuccessful;
    }

    public int getCode ()
    {
        return code;
    }

    public void setCode (int code)
    {
        this.code = code;
    }

    public RealmList<DataBeanInfection> getData() {
        return data;
    }

    public void setData(RealmList<DataBeanInfection> data) {
        this.data = data;
    }
}
