/*
 * Supplies the assistant actions screen with its data. fetchActions locks the view and requests
 * actions from the remote service for the facility id and last-update timestamp stored in Hawk.
 * The inner observer hands results to the view, repeats the same request on recall, and posts a
 * session-expired event when queued. loadActionsForLocation keeps the last location in
 * currentLocationId and asks the view to refilter when the location changes or a Hawk clear flag
 * (missed, upcoming or due) is set. The filter methods narrow action lists by resident location,
 * using local resident data, or by resident id.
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
import renroVik.pointOfCare.presentation.ui.views.iview.AssistantActionsViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.utils.ResidentsSortUtils;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssistantActionsPresenter extends BasePresenter<AssistantActionsViewInterface> {

    private ActionsService mRemoteAction;
    private ResidentListLocalRepository repository;
    /**
     * Integer.MIN_VALUE marks "no location yet", so the first locationChanged call with any other
     * id reports a change.
     */
    private int currentLocationId = Integer.MIN_VALUE;
    /**
     * Read only by getActionsFromLocalStorage.
     */
    private ActionsLocalRepository actionsLocalRepository;

    public AssistantActionsPresenter(AssistantActionsViewInterface view,
                                     ActionsLocalRepository actionsRepository,
                                     ResidentListLocalRepository residentListLocalRepository) {
        super(view);
        repository = residentListLocalRepository;
        actionsLocalRepository = actionsRepository;
        mRemoteAction = ServiceFactory.getActionsService(RepositoryFactory.REMOTE);
    }

    /**
     * Fetch the Actions list from the server
     */
    public void fetchActions() {
        // Loading and input lock are set here; the observer's onComplete and onFinalError clear
        // them.
        this.getView().loadingView(true);
        this.getView().stopUserInteractions(true);
        this.executeActionsRequest(mRemoteAction);
    }

    public void loadActionsForLocation(int locationId) {
        // locationChanged is evaluated first in the ||, so it always runs and currentLocationId is
        // updated even when a clear flag alone would trigger the refilter.
        if(locationChanged(locationId) || HawkHelper.getClearMissedFlag()
                ||HawkHelper.getClearUpcomingFlag() || HawkHelper.getClearDueFlag() ) {
            getView().filterActionsByLocation();
        }
    }

    private void executeActionsRequest(ActionsService actionService) {
        // Facility id and timestamp are read from Hawk on every call, so a recall uses whatever
        // values are stored at that moment.
        actionService.getActions(HawkHelper.getFacilityId(), HawkHelper.getLastUpdateTimestamp(),
                new ActionsObserver());
    }

    /**
     * Has a side effect: a different id is stored, so repeated calls with the same id return true
     * then false (e.g. 5, 5 gives true, false).
     */
    private boolean locationChanged(int locationId) {
        boolean result;
        if(currentLocationId != locationId) {
            result = true;
            currentLocationId = locationId;
        } else {
            result = false;
        }
        return result;
    }

    public ActionsDomainModel getActionsFromLocalStorage() {
        // The cached actions object is looked up by the facility id stored in Hawk.
        return actionsLocalRepository.getActionObject(HawkHelper.getFacilityId());
    }

    public List<ActionItemDomainModel> filterActionsByLocation(List<ActionItemDomainModel> actions, int locationId) {
        List<ActionItemDomainModel> actionsFiltered = new ArrayList<>();
        // Location comes from each resident's current location in the local repository, not from
        // the action itself.
        List<Resident> residentList = repository.getItems();
        actionsFiltered.clear();
        // For ALL_LOCATION_ID the input list object itself is returned unfiltered.
        if( locationId != ResidentsSortUtils.ALL_LOCATION_ID) {
            // An action is kept when its resident id matches a resident whose current location
            // equals locationId. The output follows repository resident order, then input order
            // within each resident.
            for(int i = 0; i < residentList.size(); i++) {
                for(ActionItemDomainModel action : actions) {
                    if(residentList.get(i).getId() == action.getResidentId() && residentList.get(i).getCurrentLocationId() == locationId) {
                        actionsFiltered.add(action);
                    }
                }
            }
            actions = actionsFiltered;
        }
        return actions;
    }

    public List<ActionItemDomainModel> filterActionsByResidentId(List<ActionItemDomainModel> actions, int residentId) {
        List<ActionItemDomainModel> actionsByResident = new ArrayList<>();
        actionsByResident.clear();
        // A residentId of 0 returns an empty list rather than every action.
        if(residentId != 0) {
            for(ActionItemDomainModel action : actions) {
                if(action.getResidentId() == residentId) {
                    actionsByResident.add(action);
                }
            }
        }
        return actionsByResident;
    }
    // ***************************************************************************
//                                 EMBEDDED CLASSES
// ***************************************************************************

    // ------------------------------- REQUEST OBSERVERS --------------------------------

    private class ActionsObserver extends CustomRxObserver<ActionsDomainModel> {

        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
            AssistantActionsPresenter.this.getView().loadingView(false);
            AssistantActionsPresenter.this.getView().stopUserInteractions(false);
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Registers the subscription with the presenter so its lifetime follows the view, then
            // shows loading.
            AssistantActionsPresenter.this.manageViewDisposables(d);
            AssistantActionsPresenter.this.getView().loadingView(true);
        }

        @Override
        public void onNext(ActionsDomainModel actionsDomainModel) {
            super.onNext(actionsDomainModel);
            AssistantActionsPresenter.this.getView().loadingView(true);
            AssistantActionsPresenter.this.getView().stopUserInteractions(false);
            AssistantActionsPresenter.this.getView().successRequest(actionsDomainModel);
        }

        @Override
        public void recallRequest(String token) {
            // token is ignored; the retry uses the same remote service with freshly read Hawk
            // values.
            AssistantActionsPresenter.this.executeActionsRequest(mRemoteAction);
        }

        @Override
        public void addInQueue() {
            // Session expiry is broadcast on the default EventBus instead of being handled in this
            // presenter.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            AssistantActionsPresenter.this.getView().loadingView(false);
            AssistantActionsPresenter.this.getView().stopUserInteractions(false);
        }
    }
}
