/*
 * Contract for loading all labels as an Observable list.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.LabelsDomainModel;

import io.reactivex.Observable;

import java.util.List;

public interface ILabelsRepository {
    Observable<List<LabelsDomainModel>> getLabelsList();
}
