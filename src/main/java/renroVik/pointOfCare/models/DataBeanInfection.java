/*
 * Has the same two-field shape as DataBean, an observation type and a location stored in Realm,
 * but its @SerializedName keys are lowercase-first: observationType and observationLocation. Gson
 * matches key names by exact case, so a payload using DataBean's capitalized keys would leave both
 * fields null here.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.renroVik_pointOfCare_models_DataBeanInfectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DataBeanInfection extends RealmObject
        implements renroVik_pointOfCare_models_DataBeanInfectionRealmProxyInterface {


    /**
     * observationType : Bruising
     * observationLocation : Arm
     */
    @Expose
    @SerializedName("observationType")
    public String observationType;
    /**
     * As in DataBean, observationType is public and observationLocation private; reading either
     * one through its getter keeps a Realm proxy's overridden accessors in use.
     */
    @Expose
    @SerializedName("observationLocation")
    private String observationLocation;

    /**
     * The object context is injected only for proxy instances that Realm creates.
     */
    public DataBeanInfection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getObservationType() {
        return realmGet$observationType();
    }

    public void setObservationType(String observationType) {
        this.realmSet$observationType(observationType);
    }

    public String getObservationLocation() {
        return realmGet$observationLocation();
    }

    public void setObservationLocation(String observationLocation) {
        this.realmSet$observationLocation(observationLocation);
    }

    @Override
    public String realmGet$observationLocation() {
        return observationLocation;
    }

    @Override
    public String realmGet$observationType() {
        return observationType;
    }

    @Override
    public void realmSet$observationLocation(String observationLocation) {
        this.observationLocation = observationLocation;
    }

    @Override
    public void realmSet$observationType(String observationType) {
        this.observationType = observationType;
    }
}
