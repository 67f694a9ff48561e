/*
 * Combines the local and remote label lists into one stream. Subscribers get the local list, then,
 * after it completes, whatever the remote superclass emits.
 */
package renroVik.pointOfCare.persistence.repositories.sync;

import renroVik.pointOfCare.data.repositories.LabelsRemoteRepository;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.persistence.repositories.local.LabelsListLocalRepository;

import io.reactivex.Observable;

import java.util.List;

public class LabelsRepository extends LabelsRemoteRepository {
    private final LabelsListLocalRepository mLocalRepository = new LabelsListLocalRepository();

    @Override
    public Observable<List<LabelsDomainModel>> getLabelsList() {
        return mLocalRepository.getLabelsList()
                .concatWith(super.getLabelsList());
    }
}
