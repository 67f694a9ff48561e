/*
 * Contract for loading the whole designation list as an Observable of a list.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.DesignationDomainModel;

import io.reactivex.Observable;

import java.util.List;

public interface IDesignationRepository {
    Observable<List<DesignationDomainModel>> getDesignationsList();
}
