/*
 * Groups a resident's summary care plan with the CareDomain rows that share its resident_id, which
 * Room loads through the Relation when the plan is queried.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;

public class SummaryCarePlan {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    @ColumnInfo(name = "resident_id")
    public long residentId;

    public SummaryCarePlan() {
        // Starts with an empty list, so getCareDomains on a newly built plan returns no domains
        // instead of null.
        careDomains = new ArrayList<>();
    }

    @Relation(parentColumn = "resident_id", entityColumn = "resident_id", entity = CareDomain.class)
    public List<CareDomain> careDomains;

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
    }

    public List<CareDomain> getCareDomains() {
        return careDomains;
    }

    public void setCareDomains(List<CareDomain> careDomains) {
        this.careDomains = careDomains;
    }
}
