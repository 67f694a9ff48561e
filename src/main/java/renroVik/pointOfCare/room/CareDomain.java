/*
 * Room entity for one care-domain row under a summary care plan: a generated key, the owning
 * plan's id, a name and a sort position. The two list fields are in-memory holders only, so Room
 * neither writes nor reads them. They stay null until a caller attaches lists loaded elsewhere
 * through the setters.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A care domain of a summary care plan. Deleting the plan deletes its domains. subDomains and
 * interventions are filled from their own tables and are not columns of this table.
 */
@Entity(tableName = "careDomain",
        foreignKeys = @ForeignKey(entity = SummaryCarePlan.class,
                parentColumns = "uid",
                childColumns = "summary_care_plan_id",
                onDelete = ForeignKey.CASCADE))
public class CareDomain {
    /**
     * Local key that SQLite generates on insert, so leave it 0 for a new row. Intervention rows
     * point at it through care_domain_id.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;

    /**
     * When foreign keys are enforced, this must name an existing SummaryCarePlan uid, or the
     * insert fails.
     */
    @ColumnInfo(name = "summary_care_plan_id")
    public long summaryCarePlanId;

    @ColumnInfo(name = "name")
    public String name;

    /**
     * The column name contains a hyphen, so raw SQL must quote it, for example `sort-index`.
     */
    @ColumnInfo(name = "sort-index")
    public int sortIndex;

    /**
     * Null on a new or freshly loaded object, so check it before iterating.
     */
    @Ignore
    public List<SubDomain> subDomains;

    @Ignore
    public List<Intervention> interventions;

    public CareDomain() {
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

    public List<SubDomain> getSubDomains() {
        return subDomains;
    }

    public void setSubDomains(List<SubDomain> subDomains) {
        this.subDomains = subDomains;
    }

    public List<Intervention> getInterventions() {
        return interventions;
    }

    public void setInterventions(List<Intervention> interventions) {
        this.interventions = interventions;
    }
}
