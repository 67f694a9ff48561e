/*
 * Realm-persisted form of a list response carrying a has-more flag, a success flag, a message, a
 * numeric code and a list of DataBean entries, each an observation type paired with a body
 * location. Gson fills it from JSON. Every public getter and setter goes through a
 * realmGet$/realmSet$ method, so a Realm proxy subclass can supply stored values in place of the
 * plain fields.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivityWoundsListModel extends RealmObject
        implements renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxyInterface {

    /**
     * hasmore : false
     * message :
     * issuccessful : true
     * code : 0
     * data : [{"ObservationType":"Bruising","ObservationLocation":"Arm"},{"ObservationType":"Bruising","ObservationLocation":"Abdomen"},{"ObservationType":"Bruising","ObservationLocation":"Ankle / Foot"},{"ObservationType":"Bruising","ObservationLocation":"Breast"},{"ObservationType":"Bruising","ObservationLocation":"Buttocks"},{"ObservationType":"Bruising","ObservationLocation":"Chest"},{"ObservationType":"Bruising","ObservationLocation":"Ear"},{"ObservationType":"Bruising","ObservationLocation":"Infection"},{"ObservationType":"Bruising","ObservationLocation":"Leg"},{"ObservationType":"Bruising","ObservationLocation":"Perineal / Groin"},{"ObservationType":"Bruising","ObservationLocation":"Shoulder"},{"ObservationType":"Scarring","ObservationLocation":"Arm"},{"ObservationType":"Scarring","ObservationLocation":"Abdomen"},{"ObservationType":"Scarring","ObservationLocation":"Ankle / Foot"},{"ObservationType":"Scarring","ObservationLocation":"Breast"},{"ObservationType":"Scarring","ObservationLocation":"Buttocks"},{"ObservationType":"Scarring","ObservationLocation":"Chest"},{"ObservationType":"Scarring","ObservationLocation":"Ear"},{"ObservationType":"Scarring","ObservationLocation":"Leg"},{"ObservationType":"Scarring","ObservationLocation":"Perineal / Groin"},{"ObservationType":"Scarring","ObservationLocation":"Shoulder"}]
     */

    private boolean hasmore;
    private String message;
    private boolean issuccessful;
    private int code;
    @Expose
    @SerializedName("data")
    private RealmList<DataBean> data;

    /**
     * Realm invokes this for its proxy subclass, which then gets its object context before any
     * accessor runs; a plain instance created with new skips the injection.
     */
    public ActivityWoundsListModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads go through realmGet$hasmore, so a managed proxy returns its stored value rather than
     * this instance's field; every getter and setter below follows the same pattern.
     */
    public boolean getHasmore() {
        return realmGet$hasmore();
    }

    public void setHasmore(boolean hasmore) {
        this.realmSet$hasmore(hasmore);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        this.realmSet$message(message);
    }

    public boolean getIssuccessful() {
        return realmGet$issuccessful();
    }

    public void setIssuccessful(boolean issuccessful) {
        this.realmSet$issuccessful(issuccessful);
    }

    public int getCode() {
        return realmGet$code();
    }

    public void setCode(int code) {
        this.realmSet$code(code);
    }

    public RealmList<DataBean> getData() {
        return realmGet$data();
    }

    public void setData(RealmList<DataBean> data) {
        this.realmSet$data(data);
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    /**
     * These realmGet$/realmSet$ overrides touch only the plain fields. The raw RealmList type here
     * comes from the generated proxy interface, and getData and setData add the DataBean element
     * type.
     */
    @Override
    public RealmList realmGet$data() {
        return data;
    }

    @Override
    public boolean realmGet$hasmore() {
        return hasmore;
    }

    @Override
    public boolean realmGet$issuccessful() {
        return issuccessful;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$data(RealmList data) {
        this.data = data;
    }

    @Override
    public void realmSet$hasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    @Override
    public void realmSet$issuccessful(boolean issuccessful) {
        this.issuccessful = issuccessful;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }
}
