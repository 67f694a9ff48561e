/*
 * Realm-persisted entry holding a label and a numeric position, used as the element of
 * ActivitySpinnerModel's data list. Through @SerializedName, Gson maps the capitalized JSON keys
 * Label and Order onto the lowercase fields.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.renroVik_pointOfCare_models_DataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Data extends RealmObject implements renroVik_pointOfCare_models_DataRealmProxyInterface {

    /**
     * Label : Check Response to Intervention
     * Order : 1
     */
    @Expose
    @SerializedName("Label")
    private String label;
    /**
     * A missing Order key leaves order at 0, below the positions in the sample, which start at 1.
     */
    @Expose
    @SerializedName("Order")
    private int order;

    public Data() {
        // Injects the Realm object context only when Realm itself created a proxy subclass
        // instance; a plain instance created with new skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        this.realmSet$order(order);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        this.realmSet$label(label);
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }
}
