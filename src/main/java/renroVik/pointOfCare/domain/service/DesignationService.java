/*
 * Loads the designation list through the repository and hands it to the caller's observer. The
 * inherited execute does the work on an IO thread and delivers results on the main thread.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.domain.repositories.IDesignationRepository;

import io.reactivex.Observer;

import java.util.List;

public class DesignationService extends Service<IDesignationRepository> {

    public DesignationService(IDesignationRepository iDesignationRepository) {
        super(iDesignationRepository);
    }

    public void getDesignationsList(Observer<List<DesignationDomainModel>> observer) {
        execute(getRepository().getDesignationsList(), observer);
    }
}
