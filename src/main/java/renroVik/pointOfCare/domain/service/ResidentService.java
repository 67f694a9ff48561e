/*
 * Loads one resident by id from the repository and delivers it to the caller's observer, with the
 * work on an IO thread and the result on the main thread.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.repositories.IResidentRepository;

import io.reactivex.Observer;

public class ResidentService extends Service<IResidentRepository> {

    public ResidentService(IResidentRepository iResidentRepository) {
        super(iResidentRepository);
    }

    public void getResident(int id, Observer<ResidentDomainModel> observer) {
        execute(getRepository().getResident(id), observer);
    }


}
