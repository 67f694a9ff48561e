/*
 * Realm-persisted holder for a numeric code and a list of Data entries, each a label with an
 * order; the JSON sample above shows the shape it mirrors. Public getters and setters go through
 * realmGet$/realmSet$ methods so that a Realm proxy subclass can override them and serve stored
 * values.
 */
package renroVik.pointOfCare.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActivitySpinnerModel extends RealmObject
        implements renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxyInterface {


    /**
     * code : 0
     * data : [{"Label":"Check Response to Intervention","Order":1},{"Label":"1st Attempt to Reposition","Order":2},{"Label":"2nd Attempt to Reposition","Order":3},{"Label":"3rd Attempt to Reposition","Order":4}]
     */

    private int code;
    private RealmList<Data> data ;

    public ActivitySpinnerModel() {
        // Only a proxy instance created by Realm gets its object context here; a plain instance
        // created with new skips the injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCode() {
        return realmGet$code();
    }

    public void setCode(int code) {
        this.realmSet$code(code);
    }

    public RealmList<Data> getData() {
        return realmGet$data();
    }

    public void setData(RealmList<Data> data) {
        this.realmSet$data(data);
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    /**
     * The raw RealmList type comes from the proxy interface, and getData restores the Data element
     * type for callers.
     */
    @Override
    public RealmList realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$data(RealmList data) {
        this.data = data;
    }


}
