/*
 * Holds a uid, an integer code and a list of ActivitySpinnerItem values; the list is marked for
 * conversion through Converter.
 */
package renroVik.pointOfCare.room;

import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;
import java.util.List;

public class ActivitySpinner {


    public ActivitySpinner() {

    }
    @PrimaryKey(autoGenerate = true)
    public long uid;

    @TypeConverters(Converter.class)
    private List<ActivitySpinnerItem> data=new ArrayList<>();
    int code;

    public void setUid(int Id) {
        this.uid = Id;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ActivitySpinnerItem> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public List<ActivitySpinnerItem> getData() {

        // Returns the list as it stands: an empty list by default, or null after setData(null).
        return (data==null)?null:data;
    }

    public long getId() {
        return this.uid;
    }
}
