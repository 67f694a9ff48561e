/*
 * Drives the agency user form by validating its entries and loading the designation list.
 * verifyEmptyAgencyViews checks the first name, last name and designation, then checks
 * connectivity, and opens the welcome screen only if all pass. fetchDesignationsList shows
 * loading, blocks input and sends the first request through the sync service. The inner observer
 * clears both states, hands results to the view, and on a recall sends the request again through
 * the remote service. getDesignationsMap reads the local repository and returns a map from
 * description to abbreviation.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.domain.service.DesignationService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.AgencyInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.Designation;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.network.InternetConnection;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AgencyUserPresenter extends BasePresenter<AgencyInterfaceView> {

    // ***************************************************************************
    //                                   MEMBERS
    // ***************************************************************************

    /**
     * Used for the first designations request
     */
    private DesignationService mSyncDesignationsService;

    /**
     * Used when the request is recalled
     */
    private DesignationService mRemoteDesignationsService;
    /**
     * Queried only in verifyEmptyAgencyViews, and only after all three text fields are non-empty.
     */
    private InternetConnection internetConnection;
    /**
     * Read only by getDesignationsMap; when it is null the method returns an empty map.
     */
    private DesignationListLocalRepository repository;

    // ***************************************************************************
    //                                      METHODS
    // ***************************************************************************

    // ------------------------------- CONSTRUCTOR --------------------------------
    public AgencyUserPresenter(AgencyInterfaceView view,
                               DesignationListLocalRepository local,
                               InternetConnection internetConnection) {
        super(view);
        repository = local;
        this.internetConnection = internetConnection;
        // Both services come from the same factory method with different repository keys: the sync
        // one serves fetchDesignationsList and the remote one serves every recall.
        this.mSyncDesignationsService = ServiceFactory.getDesignationList(RepositoryFactory.SYNC);
        this.mRemoteDesignationsService = ServiceFactory.getDesignationList(RepositoryFactory.REMOTE);
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. For example, an empty
     * first name with no connectivity shows only first_name_mandatory. The connectivity check is
     * reached only when all three fields are filled.
     */
    public void verifyEmptyAgencyViews(String firstName, String lastName, String designation) {
        if (StringUtils.isEmpty(firstName)) {
            getView().notificationMessage(R.string.first_name_mandatory);
        } else if (StringUtils.isEmpty(lastName)) {
            getView().notificationMessage(R.string.last_name_mandatory);
        } else if (StringUtils.isEmpty(designation)) {
            getView().notificationMessage(R.string.designation_mandatory);
        } else if (!this.internetConnection.isInternetAvailable()) {
            getView().notificationMessage(R.string.error_no_internet);
        } else {
            getView().openWelcomeScreen();
        }
    }

    /**
     * Fetch the designations list
     */
    public void fetchDesignationsList() {
        // Loading and the input lock are set before the request starts; the observer's onNext,
        // onComplete and onFinalError are what turn both off again.
        this.getView().loadingView(true);
        this.getView().stopUserInteractions(true);
        this.executeDesignationsListRequest(mSyncDesignationsService);
    }

    private void executeDesignationsListRequest(DesignationService designationService) {
        // A new observer is created per call, so the first request and each recall have separate
        // subscription state.
        designationService.getDesignationsList(new DesignationListObserver());
    }

    // ------------------------------------ UTILS -----------------------------------

    public Map<String, String> getDesignationsMap() {
        // Keys are descriptions and values are abbreviations. A later designation with the same
        // description overwrites the earlier abbreviation.
        Map<String, String> list = new HashMap<>();
        try {
            if (repository != null) {
                for (Designation designation : repository.getItems()) {
                    list.put(designation.getDescription(), designation.getAbbreviation());
                }
            }
        } catch (NullPointerException nullPointerException) {
            Log.e("AgencyUserPresenter", "getDesignationMap");
        }
        return list;
    }

    // ***************************************************************************
    //                                 EMBEDDED CLASSES
    // ***************************************************************************

    // ------------------------------- REQUEST OBSERVERS --------------------------------
    private class DesignationListObserver extends CustomRxObserver<List<DesignationDomainModel>> {

        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
            AgencyUserPresenter.this.getView().loadingView(false);
            AgencyUserPresenter.this.getView().stopUserInteractions(false);
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Hands the subscription to the base presenter's disposable handling so it is tied to
            // the view.
            AgencyUserPresenter.this.manageViewDisposables(d);
        }

        @Override
        public void onNext(List<DesignationDomainModel> responseBody) {
            super.onNext(responseBody);
            AgencyUserPresenter.this.getView().loadingView(false);
            AgencyUserPresenter.this.getView().stopUserInteractions(false);
            // Both view states are reset before successRequest, so the view receives the list with
            // loading off and input enabled.
            AgencyUserPresenter.this.getView().successRequest(responseBody);
        }

        @Override
        public void recallRequest(String token) {
            // Retries always use the remote service, whichever service made the first call.
            // token is not used.
            AgencyUserPresenter.this.executeDesignationsListRequest(mRemoteDesignationsService);
        }

        @Override
        public void addInQueue() {
            // Session expiry is not handled here; it is broadcast as a BaseEvent on the default
            // EventBus with no payload.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            AgencyUserPresenter.this.getView().loadingView(false);
            AgencyUserPresenter.this.getView().stopUserInteractions(false);
        }
    }
}
