/*
 * Room entity for one intervention row: two nullable parent ids pointing at CareDomain and
 * SubDomain, a description and a sort position.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * An intervention of a care plan. It belongs either to a care domain (careDomainId) or to a
 * sub-domain (subDomainId); the other id stays NULL. Deleting the owner deletes it.
 */
@Entity(tableName = "intervention",
        foreignKeys = {
                @ForeignKey(entity = CareDomain.class,
                        parentColumns = "uid",
                        childColumns = "care_domain_id",
                        onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = SubDomain.class,
                        parentColumns = "uid",
                        childColumns = "sub_domain_id",
                        onDelete = ForeignKey.CASCADE)})
public class Intervention {
    // Local key that SQLite generates on insert.
    @PrimaryKey(autoGenerate = true)
    public long uid;

    // A boxed Long, so the column can hold NULL. SQLite skips the foreign-key check when the child
    // value is NULL, which lets a row point at only one parent. The same holds for subDomainId.
    @ColumnInfo(name = "care_domain_id")
    public Long careDomainId;

    @ColumnInfo(name = "sub_domain_id")
    public Long subDomainId;

    @ColumnInfo(name = "description")
    public String description;

    // The column name contains a hyphen, so quote it in raw SQL. Lower values are meant to sort
    // first among siblings.
    @ColumnInfo(name = "sort-index")
    public int sortIndex;

    public Intervention() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
