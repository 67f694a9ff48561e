/*
 * Declares how resident infections are read, inserted and deleted by resident id, and combines
 * those calls into insertClean. It clears the resident's infections, tags each given infection
 * with the resident id, and inserts them.
 */
package renroVik.pointOfCare.room;

import java.util.List;

public abstract class ResidentInfectionDao {

    public abstract List<ResidentInfection> getByResidentId(int residentId);

    public abstract void insert(List<ResidentInfection> residentInfection);

    public abstract void deleteAllForResidentId(int residentId);

    // Replaces every infection of the resident with the given ones.
    public void insertClean(List<ResidentInfection> residentInfections, int residentId) {
        // Clearing first matters, since the new rows share this resident id and a later delete
        // would remove them.
        deleteAllForResidentId(residentId);
        for (ResidentInfection residentInfection: residentInfections) {
            residentInfection.residentId = residentId;
        }
        insert(residentInfections);
    }
}
