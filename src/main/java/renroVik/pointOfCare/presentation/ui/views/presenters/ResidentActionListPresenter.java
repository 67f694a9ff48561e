/*
 * Fetches a facility's resident actions from a remote service and pushes each result into a
 * ResidentActionsListViewInterface. It also reads stored actions and filters action lists by
 * location or resident. fetchActions locks the view and starts the request. The inner
 * ActionsObserver then drives the view's loading and interaction state as the request moves on.
 * Location filtering joins actions to residents through ResidentListLocalRepository, matching each
 * action's resident id to a resident's current location.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.domain.service.ActionsService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ResidentListLocalRepository;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.ResidentActionsListViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.utils.ResidentsSortUtils;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ResidentActionListPresenter extends BasePresenter<ResidentActionsListViewInterface> {

    private ActionsLocalRepository actionsLocalRepository;
    private ResidentListLocalRepository repository;
    /**
     * Created once in the constructor; every fetch and every recall reuses this one remote
     * service.
     */
    private ActionsService mRemoteAction;


    public ResidentActionListPresenter(ResidentActionsListViewInterface view,
                                       ActionsLocalRepository actionsRepository,
                                       ResidentListLocalRepository residentListLocalRepository) {
        super(view);
        this.repository = residentListLocalRepository;
        this.actionsLocalRepository = actionsRepository;
        mRemoteAction = ServiceFactory.getActionsService(RepositoryFactory.REMOTE);


    }


    /**
     * Fetch actions from the remote service
     */
    public void fetchActions() {
        // Both flags are cleared again by ActionsObserver, on completion or on the final error.
        getView().loadingView(true);
        getView().stopUserInteractions(true);
        executeActionsRequest(mRemoteAction);
    }

    private void executeActionsRequest(ActionsService actionsService) {
        // The facility id and last-update timestamp are read at call time, so a recall sends
        // whatever values are stored at that moment.
        actionsService.getActions(HawkHelper.getFacilityId(),
                HawkHelper.getLastUpdateTimestamp(), new ActionsObserver());
    }

    /**
     * Read the stored actions of the current facility
     */
    public ActionsDomainModel getActionsFromLocalStorage() {
        return actionsLocalRepository.getActionObject(HawkHelper.getFacilityId());
    }

    /**
     * Keep the actions of residents in the given location; -1 keeps all actions
     */
    public List<ActionItemDomainModel> filterActionsByLocation(List<ActionItemDomainModel> actions, int locationId) {
        List<ActionItemDomainModel> list = new ArrayList<>();
        List<Resident> residents = repository.getItems();
        list.clear();
        if(locationId != ResidentsSortUtils.ALL_LOCATION_ID){
            // Residents form the outer loop, so results follow repository resident order rather
            // than input order. Example: residents [id 2 at location 3, id 1 at location 3] with
            // actions for residents [1, 2, 1] and locationId 3 gives the action for 2 first, then
            // both actions for 1. An action whose resident is not in the repository is dropped.
            for (int i = 0; i < residents.size(); i++) {
                for (ActionItemDomainModel action : actions) {
                    if (residents.get(i).getId() == action.getResidentId() && residents.get(i).getCurrentLocationId()==(locationId)) {
                        list.add(action);
                    }
                }
            }
        }else{
            // The caller's own list instance is returned, not a copy, so later changes to either
            // are seen by both.
            list = actions;
        }
        return list;
    }

    /**
     * Keep the actions of one resident; an id of 0 gives an empty list
     */
    public List<ActionItemDomainModel> filterActionsByResidentId(List<ActionItemDomainModel> actions, int residentId) {
        List<ActionItemDomainModel> list = new ArrayList<>();
        list.clear();
        if (residentId != 0) {
            // Input order is kept. A resident id that matches no action gives an empty list.
            for (ActionItemDomainModel action : actions) {
                if (action.getResidentId() == residentId) {
                    list.add(action);
                }
            }
        }
        return list;
    }

    /**
     * Runs the view updates for one actions request. It also reacts to the CustomRxObserver hooks
     * by re-sending the request or posting a session-expired event.
     */
    private class ActionsObserver extends CustomRxObserver<ActionsDomainModel> {

        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // The disposable is handed to the presenter so the subscription can be disposed with
            // the view.
            manageViewDisposables(d);
            // The loading indicator is hidden as soon as the request is subscribed. User
            // interaction stays blocked until onNext, onComplete or onFinalError.
            getView().loadingView(false);
        }

        @Override
        public void onNext(ActionsDomainModel value) {
            super.onNext(value);
            // Interaction is re-enabled before the view receives the data.
            getView().stopUserInteractions(false);
            getView().successRequest(value);
        }

        @Override
        public void recallRequest(String token) {
            // The token argument is not used. The same remote request is reissued with freshly
            // read facility id and timestamp.
            executeActionsRequest(mRemoteAction);
        }

        @Override
        public void addInQueue() {
            // A session-expired event is posted on the default EventBus for whatever subscribes to
            // it.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }
}
