/*
 * Loads all labels from the repository and passes them to the caller's observer. The inherited
 * execute subscribes on an IO thread and observes on the main thread.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.domain.repositories.ILabelsRepository;

import io.reactivex.Observer;

import java.util.List;

public class LabelsService extends Service<ILabelsRepository> {
    public LabelsService(ILabelsRepository iLabelsRepository) {
        super(iLabelsRepository);
    }

    public void getLabelsList(Observer<List<LabelsDomainModel>> observer) {
        execute(getRepository().getLabelsList(), observer);
    }
}
