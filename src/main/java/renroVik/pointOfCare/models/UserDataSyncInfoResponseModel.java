/*
 * Gson model reporting whether a user's data has synced and when it last did, keeping the date as
 * a raw string.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

public class UserDataSyncInfoResponseModel {

    @SerializedName("hasDataSynced")
    private boolean hasDataSynced;

    @SerializedName("lastDataSyncDate")
    private String lastDataSyncDate;

    /**
     * Gson uses this no-argument constructor and then sets both fields, so a missing key leaves
     * the flag false and the date null.
     */
    public UserDataSyncInfoResponseModel(){}

    public UserDataSyncInfoResponseModel(boolean hasDataSynced, String lastDataSyncDate)
    {
        this.hasDataSynced=hasDataSynced;
        this.lastDataSyncDate=lastDataSyncDate;
    }

    /**
     * The getter is isDataSynced, while the field and key are hasDataSynced.
     */
    public boolean isDataSynced() {
        return hasDataSynced;
    }

    public String getLastDataSyncDate() {
        return lastDataSyncDate;
    }
    /**
     * The date is quoted and a null prints as text, for example
     * UserDataSyncInfoResponseModel{hasDataSynced=false, lastDataSyncDate='null'}.
     */
    @Override
    public String toString() {
        return "UserDataSyncInfoResponseModel{" +
                "hasDataSynced=" + hasDataSynced +
                ", lastDataSyncDate='" + lastDataSyncDate + '\'' +
                '}';
    }
}
