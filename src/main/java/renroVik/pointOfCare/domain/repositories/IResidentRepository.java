/*
 * Contract for loading one resident, by id, as an Observable.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

import io.reactivex.Observable;

public interface IResidentRepository {
    Observable<ResidentDomainModel> getResident(int residentId);
}
