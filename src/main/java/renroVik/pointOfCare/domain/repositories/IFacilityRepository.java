/*
 * Contract for facility data. Facility details arrive as an Observable, while the per-resident
 * flags and the summary care plan message are returned directly as plain values.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;

import io.reactivex.Observable;

public interface IFacilityRepository {
    Observable<FacilityDomainModel> getFacilityDetails(long facilityId);

    boolean getHasFluidCombinedFluidIntakeTotal(int currentId);

    boolean getChartIDState(int residentId, int chartId);

    boolean getHasSummaryCarePlanFlag(int currentId);

    String getSummaryCarePlanMsg(int residentId);
}
