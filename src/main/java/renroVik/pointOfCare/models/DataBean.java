/*
 * Realm-persisted pair of an observation type and a body location, used as the element of
 * ActivityWoundsListModel's data list. Gson maps the capitalized JSON keys ObservationType and
 * ObservationLocation onto same-named fields, and the accessors go through realmGet$/realmSet$ so
 * a Realm proxy can supply stored values.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.renroVik_pointOfCare_models_DataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DataBean extends RealmObject implements renroVik_pointOfCare_models_DataBeanRealmProxyInterface {


    /**
     * ObservationType : Bruising
     * ObservationLocation : Arm
     */
    @Expose
    @SerializedName("ObservationType")
    public String ObservationType;
    /**
     * ObservationType above is public while this field is private; code that reads ObservationType
     * directly skips realmGet$ObservationType, so on a managed proxy it needs getObservationType
     * to see the stored value.
     */
    @Expose
    @SerializedName("ObservationLocation")
    private String ObservationLocation;

    public DataBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both getters delegate to the realmGet$ methods below rather than reading the fields
     * themselves.
     */
    public String getObservationType() {
        return realmGet$ObservationType();
    }

    public void setObservationType(String ObservationType) {
        this.realmSet$ObservationType(ObservationType);
    }

    public String getObservationLocation() {
        return realmGet$ObservationLocation();
    }

    public void setObservationLocation(String ObservationLocation) {
        this.realmSet$ObservationLocation(ObservationLocation);
    }

    @Override
    public String realmGet$ObservationLocation() {
        return ObservationLocation;
    }

    @Override
    public String realmGet$ObservationType() {
        return ObservationType;
    }

    @Override
    public void realmSet$ObservationLocation(String ObservationLocation) {
        this.ObservationLocation = ObservationLocation;
    }

    @Override
    public void realmSet$ObservationType(String ObservationType) {
        this.ObservationType = ObservationType;
    }
}
