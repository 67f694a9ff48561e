/*
 * Declares how resident indicators are read, inserted and deleted by resident id, and builds a
 * replace from those three calls: delete the resident's rows, stamp the new rows with its id, then
 * insert them.
 */
package renroVik.pointOfCare.room;

import java.util.List;

public abstract class ResidentIndicatorDao {

    public abstract List<ResidentIndicator> getByResidentId(int residentId);

    public abstract List<Long> insert(List<ResidentIndicator> residentIndicators);

    public abstract void deleteAllForResidentId(int residentId);

    // Replaces every indicator of the resident with the given ones.
    public List<Long> insertClean(List<ResidentIndicator> residentIndicators, int residentId) {
        // Delete comes first because the new rows carry the same resident id, so a delete run
        // after the insert would remove them as well.
        deleteAllForResidentId(residentId);
        for (ResidentIndicator residentIndicator: residentIndicators)
            residentIndicator.residentId = residentId;
        return insert(residentIndicators);
    }
}
