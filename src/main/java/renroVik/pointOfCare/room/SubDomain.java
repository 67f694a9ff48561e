/*
 * Room entity for one sub-domain row: a name and an ordering index under the care domain whose uid
 * is in care_domain_id. The foreign key makes Room refuse a row whose care_domain_id matches no
 * care domain uid. The interventions list travels beside the row but is never stored, so it is
 * null on every object Room returns until someone sets it.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A sub-domain of a care domain. Deleting the care domain deletes its sub-domains. interventions
 * is filled from the Intervention table and is not a column of this table.
 */
@Entity(tableName = "subDomain",
        foreignKeys = @ForeignKey(entity = CareDomain.class,
                parentColumns = "uid",
                childColumns = "care_domain_id",
                onDelete = ForeignKey.CASCADE))
public class SubDomain {
    @PrimaryKey(autoGenerate = true)
    public long uid;

    @ColumnInfo(name = "care_domain_id")
    public long careDomainId;

    @ColumnInfo(name = "name")
    public String name;

    /**
     * The column name contains a hyphen, so a hand-written query that names it must quote it.
     */
    @ColumnInfo(name = "sort-index")
    public int sortIndex;

    @Ignore
    public List<Intervention> interventions;

    public SubDomain() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public List<Intervention> getInterventions() {
        return interventions;
    }

    public void setInterventions(List<Intervention> interventions) {
        this.interventions = interventions;
    }
}
