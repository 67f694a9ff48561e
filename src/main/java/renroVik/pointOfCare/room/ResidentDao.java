/*
 * Declares the resident data operations: inserting a resident for a long result, listing resident
 * ids overall or by location or facility, deleting all residents, and per-resident reads and
 * writes for care-plan flags, mood, fluid intake amounts, recommended fluid bounds and height.
 */
package renroVik.pointOfCare.room;

import java.util.List;

public abstract class ResidentDao {
    public abstract long insert(Resident obj);

    public abstract List<Integer> getAllIds();

    /**
     * Ids come back from the list queries as Integer, while getById takes a long, so callers widen
     * each id before the lookup.
     */
    public abstract Resident getById(long uid);

    public abstract void deleteAll();

    public abstract List<Integer> getAllIdsByCurrentLocationId(long currentLocationId);

    public abstract List<Integer> getAllIdsByFacilityId(long facilityId);

    public abstract boolean getHasSummaryCarePlanFlagForResidentId(int residentId);

    public abstract String getSummaryCarePlanMissingMessageForResidentId(int residentId);

    public abstract void setMood(int residentId, int mood);

    public abstract boolean getHasFluidCombinedFluidIntakeAmountForResidentId(int residentId);

    public abstract double getConsumedFluidCombinedFluidIntakeAmountMlsForResidentId(int residentId);

    public abstract double getRecommendedMlsRangeLowerBoundForResidentId(int residentId);

    public abstract double getRecommendedMlsRangeUpperBoundForResidentId(int residentId);

    public abstract int getHeightForResidentId(int residentId);
}
