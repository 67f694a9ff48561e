/*
 * Declares how resident indicator items are read, inserted and deleted by resident indicator id,
 * and combines those calls into insertClean. Unlike the indicator DAO, insert here returns no row
 * ids.
 */
package renroVik.pointOfCare.room;

import java.util.List;

public abstract class ResidentIndicatorItemDao {

    public abstract List<ResidentIndicatorItem> getByResidentIndicatorId(int residentIndicatorId);

    public abstract void insert(List<ResidentIndicatorItem> residentIndicatorItems);

    public abstract void deleteAllForResidentIndicatorId(int residentIndicatorId);

    // Replaces every item of the resident indicator with the given ones.
    public void insertClean(List<ResidentIndicatorItem> residentIndicatorItems, int residentIndicatorId) {
        // Must run before the insert, or the new items, tagged with the same id, would be deleted
        // too.
        deleteAllForResidentIndicatorId(residentIndicatorId);
        for (ResidentIndicatorItem item: residentIndicatorItems) {
            item.residentIndicatorId = residentIndicatorId;
        }
        insert(residentIndicatorItems);
    }
}
