package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.domain.repositories.IActionsRepository;

import io.reactivex.Observer;

public class ActionsService extends Service<IActionsRepository> {

    public ActionsService(final IActionsRepository iActionsRepository) {
        super(iActionsRepository);
    }

    /**
     * A facilityId of zero or less subscribes nothing, so the observer gets no callbacks at all. A
     * null currentTime picks the overload that takes no time.
     */
    public void getActions(final long facilityId, Long currentTime, Observer<ActionsDomainModel> observer) {
        if (facilityId > 0) {
            if (currentTime != null) {
                execute(getRepository().getActions(facilityId, currentTime), observer);
            } else {
                execute(getRepository().getActions(facilityId), observer);
            }
        }
    }


}
