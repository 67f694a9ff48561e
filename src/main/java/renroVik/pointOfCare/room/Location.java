package renroVik.pointOfCare.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "location")
public class Location {

    public Location(){ }

    public Location(String locationName, int id, long facilityId) {

        // locationName is declared @NonNull, so a null argument is replaced by an empty string.
        // setLocationName makes no such check.
        this.locationName = (locationName == null) ? "" : locationName;
        this.uid = id;
        this.facilityId =  facilityId;
    }

    @NonNull
    public String locationName;

    public String getLocationName() {
        return locationName;
    }

    public int getId() {
        return uid;
    }

    /**
     * Without autoGenerate, the uid is stored exactly as given. Two locations with the same uid
     * therefore overwrite each other under LocationDao's insert.
     */
    @PrimaryKey
    public int uid;
    @ColumnInfo(name = "facility_id")
    public long facilityId;

    public long getFacilityId(){
        return this.facilityId;
    }

    public void setId(int id) {
        this.uid = id;
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
