/*
 * Drives the main screen: it loads the message of the day, decides whether to show it, holds
 * tutorials back behind it, and picks which screen, menu and action-bar controls the view shows
 * for the current fragment tag. The message flow and the tutorial flow meet in showTutorials,
 * which only shows anything once the daily message is dismissed and the filtered tutorial list has
 * arrived, so either flow may finish first. Each network call runs through a CustomRxObserver
 * subclass that hands its subscription to manageViewDisposables, reissues the request from
 * recallRequest, and posts a session-expired BaseEvent from addInQueue. Facility and label
 * requests also toggle the view's loading state.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.annotation.SuppressLint;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.LabelsService;
import renroVik.pointOfCare.domain.service.TutorialService;
import renroVik.pointOfCare.domain.service.helper.TutorialVersionFilter;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.DailyMessageLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.utils.DeviceUtils;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsFilterFragment;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialListActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.AgencyUserFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.AssistantActionsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.CareHomeListFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.MultipleSelectionResidentsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentsListFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.WelcomeFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.WorkspaceAgencyDialogFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions.MultipleActionsFragment;
import renroVik.pointOfCare.presentation.ui.views.iview.MainInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.presentation.utils.NomenclatureHelper;
import renroVik.pointOfCare.room.DailyMessage;
import renroVik.pointOfCare.room.Location;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<MainInterfaceView> implements Serializable {
    private final ApiService apiService;
    private final DailyMessageLocalRepository repository;
    private final FacilityLocalRepository facilityRepository;
    private final AuthenticationLocalRepository authenticationRepository;
    private final InternetConnection internetConnection;
    /**
     * Id of the message stored locally before the latest fetch, set by getFirstMessageFromDB.
     * shouldShowMessageOfTheDay compares against it to tell a new message from one already seen
     * today. It stays 0 if nothing was ever stored.
     */
    private int lastMessageId;
    /**
     * Gate for showTutorials. It is cleared at the start of every message fetch and set once the
     * message is dismissed or judged not to need showing.
     */
    private boolean mIsDailyMessageDismissed;
    /**
     * Tutorials waiting to be shown. It is null before preloadTutorialList delivers and again
     * after showTutorials has shown them.
     */
    private List<TutorialDomainModel> mTutorialList;
    private final FacilityService mRemoteFacilityService;
    private final TutorialService mRemoteTutorialService;
    /**
     * Labels are first requested through the SYNC service. The REMOTE one is used only when
     * LabelsListObserver retries.
     */
    private LabelsService mSyncLabelsService;
    private LabelsService mRemoteLabelsService;

    public MainPresenter(MainInterfaceView view
            , ApiService apiService
            , InternetConnection internetConnection
            , DailyMessageLocalRepository repository
            , FacilityLocalRepository locationsRepository
            , AuthenticationLocalRepository authenticationRepository) {
        super(view);
        this.apiService = apiService;
        this.internetConnection = internetConnection;
        this.repository = repository;
        facilityRepository = locationsRepository;
        this.authenticationRepository = authenticationRepository;
        // The remote and sync services come from ServiceFactory here rather than through the
        // constructor arguments.
        this.mRemoteFacilityService = ServiceFactory.getFacilityService(RepositoryFactory.REMOTE);
        this.mRemoteTutorialService = ServiceFactory.getTutorialService(RepositoryFactory.REMOTE);
        this.mSyncLabelsService = ServiceFactory.getLabelsListService(RepositoryFactory.SYNC);
        this.mRemoteLabelsService = ServiceFactory.getLabelsListService(RepositoryFactory.REMOTE);
    }

    /**
     * The database step runs first, then the network result follows, and each value reaches
     * successRequest on the main thread. concat subscribes to the network source only after the
     * database source completes, so lastMessageId is already set when the fresh message is judged.
     * A recallRequest restarts the whole fetch, including the dismiss reset.
     */
    public void getMessageOfTheDay() {
        // Resetting here holds tutorials back until the new message has been handled.
        resetDailyMessageDismissState();
        Observable.concat(getFirstMessageFromDB(), getMessageRetrofit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomRxObserver<DailyMessage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        manageViewDisposables(d);
                    }

                    @Override
                    public void onNext(DailyMessage value) {
                        super.onNext(value);
                        getView().successRequest(value);
                    }

                    @Override
                    public void recallRequest(String token) {
                        getMessageOfTheDay();
                    }

                    @Override
                    public void addInQueue() {
                        EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
                    }
                });

    }

    /**
     * Checks connectivity once and switches to the API call for the current user type. The result
     * is an empty stream whenever no data comes back.
     */
    private Observable<DailyMessage> getMessageRetrofit() {
        Log.e("REQUEST_COUNT", "get message of the day");
        return internetConnection.observeInternetOnce()
                .switchMap(internetExists -> {
                    // Non-workspace users call the API only when online, using the access token
                    // from the authentication repository. When offline the stream completes
                    // without a value.
                    if (!Globals.IS_WORKSPACE_USER) {
                        Log.d("MsgOfDay", "workspace");
                        if (internetExists) {
                            return apiService.getMessageOfTheDay("bearer " + authenticationRepository.getItems().getAccessToken(), facilityRepository.getItems().getId(), (String) Hawk.get("org_key"))
                                    .flatMap(model -> {
                                        // Data is cached only on a successful response. Any
                                        // non-null data is still emitted, even if the response was
                                        // not successful, and null data ends the stream without a
                                        // value.
                                        if (model.isSuccessful() && model.getData() != null) {
                                            repository.storeItems(model.getData());
                                        }
                                        return model.getData() != null ? Observable.just(model.getData()) : Observable.<DailyMessage>empty();
                                    });

                        } else {

                            return Observable.empty();

                        }
                    } else {
                        // Workspace users ignore the connectivity result and use the token kept in
                        // Hawk under authorization_token_key.
                        return apiService.getMessageOfTheDay("bearer " + Hawk.get("authorization_token_key"), facilityRepository.getItems().getId(), (String) Hawk.get("org_key"))
                                .flatMap(model -> {
                                    if (model.isSuccessful() && model.getData() != null) {
                                        repository.storeItems(model.getData());
                                        // Only in the workspace branch does a successful fetch
                                        // also mark release notes as available.
                                        HawkHelper.storeReleaseNotesAvailable(true);
                                    }
                                    return model.getData() != null ? Observable.just(model.getData()) : Observable.<DailyMessage>empty();
                                });
                    }

                });
    }

    /**
     * Reads the stored message only to record its id. The value it emits is a new DailyMessage,
     * not the stored one.
     */
    private Observable<DailyMessage> getFirstMessageFromDB() {
        return Observable.fromCallable(() -> {
            DailyMessage message = repository.getItems();
            if (message != null) {
                lastMessageId = message.getId();
            }
            return new DailyMessage();
        });
    }

    /**
     * Shows the message if this is the first opening today. Later the same day it shows it only if
     * the message is different from the one stored before the fetch. Every path that shows nothing
     * calls dailyMessageWasDismissed, so tutorials can follow. lastDate is compared through its
     * toString(), which must be at least nine characters long or substring throws
     * StringIndexOutOfBoundsException.
     */
    public void shouldShowMessageOfTheDay(Date currentDate, Object lastDate, DailyMessage messageOfTheDayModel) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formateDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        // The first nine characters of the dd/MM/yyyy HH:mm:ss pattern hold the day, month and
        // leading year digits, so the time of day never affects the result.
        boolean firstOpeningToday = lastDate == null || !formateDate.format(currentDate).substring(0, 9).equals(lastDate.toString().substring(0, 9));
        if (firstOpeningToday) {
            if (messageOfTheDayModel != null) {
                getView().showMessage(messageOfTheDayModel.getMessage());
            } else {
                dailyMessageWasDismissed();
            }
        } else if (messageOfTheDayModel != null) {
            if (messageOfTheDayModel.getId() != lastMessageId) {
                getView().showMessage(messageOfTheDayModel.getMessage());
            } else {
                dailyMessageWasDismissed();
            }
        } else {
            dailyMessageWasDismissed();
        }
    }

    public void dailyMessageWasDismissed() {
        mIsDailyMessageDismissed = true;
        showTutorials();
    }

    public void resetDailyMessageDismissState() {
        mIsDailyMessageDismissed = false;
    }

    /**
     * All four conditions must hold: the user is not on a first login, the message is dismissed,
     * and the list is non-null and non-empty. preloadTutorialList and dailyMessageWasDismissed
     * both call this, so the later of the two actually shows the tutorials.
     */
    public void showTutorials() {
        boolean shouldShowTutorials = !HawkHelper.isUserFirstLogin() && mIsDailyMessageDismissed && mTutorialList != null && mTutorialList.size() > 0;
        if (shouldShowTutorials) {
            getView().showTutorials(mTutorialList);
            // Clearing the list stops the same tutorials showing twice. Showing them again needs
            // another preloadTutorialList.
            mTutorialList = null;
        }
    }

    /**
     * access must be null or a Boolean, because the cast throws on anything else, and tag must be
     * non-null. The if/else chain opens at most one screen. The workspace check after it can then
     * also open the welcome page.
     */
    public void handleOnResumeFragments(Object access, boolean isIntroduceCode, boolean isChaneCareHomeContext, String tag) {
        boolean isLoggedIn = access != null && (boolean) access;

        // Logged in without a care-home change: the agency login opens while a code is being
        // introduced, otherwise the welcome page opens.
        if (isLoggedIn && !isChaneCareHomeContext) {
            if (isIntroduceCode)
                getView().openAgencyLogIn();
            else
                getView().openWelcomePage();
        } else if (isIntroduceCode &&
                (!tag.equals("") && !tag.equals(ResidentsListFragment.class.getSimpleName())
                        && !tag.equals(MultipleSelectionResidentsFragment.class.getSimpleName())
                        && !tag.equals(MultipleActionsFragment.class.getSimpleName())
                        && !tag.equals(AssistantActionsFragment.class.getSimpleName())
                        && !tag.equals(TutorialListActivity.class.getSimpleName())))
            getView().openAgencyLogIn();
        else if (tag.equals(ResidentsListFragment.class.getSimpleName()) || tag.equals(MultipleSelectionResidentsFragment.class.getSimpleName())) {
            // On the residents list nothing opens. On the multiple-selection list the
            // single-action menu is reopened.
            if (tag.equals(MultipleSelectionResidentsFragment.class.getSimpleName()))
                getView().openSingleActionMenu();
        } else if (access != null && (boolean) access) {
            // access is true here only with isChaneCareHomeContext set, because the first branch
            // takes the other logged-in case.
            if (Globals.IS_WORKSPACE_USER) {
                getView().getDailyMessage();
            } else
                getView().openAssistantActions();
        } else {
            // Not logged in: non-workspace users go to the login screen. Workspace users get
            // nothing here and rely on the check below.
            if (!Globals.IS_WORKSPACE_USER)
                getView().openLogIn();
        }
        // This runs after the chain, so for workspace users it can open the welcome page in
        // addition to what the chain chose. It is skipped when the tag is one of the listed
        // screens or the user has timed out.
        if (Globals.IS_WORKSPACE_USER) {
            if (!tag.equals(ResidentsListFragment.class.getSimpleName()) && !tag.equals(MultipleActionsFragment.class.getSimpleName()) && !tag.equals(MultipleSelectionResidentsFragment.class.getSimpleName())
                    && !tag.equals(AssistantActionsFragment.class.getSimpleName()) && !tag.equals(TutorialListActivity.class.getSimpleName())
                    && !Globals.IS_UserTimedOut)
                getView().openWelcomePage();
        }
    }


    /**
     * Sends the names of the current facility's locations to the spinner, in repository order.
     * Nothing happens if the repository or the list is null.
     */
    public void updateLocationSpinner() {
        Log.e("spinner", "changed 3");
        if (facilityRepository != null) {

            List<Location> locationList = facilityRepository.getLocationsForCurrentFacility();
            if (locationList != null) {

                ArrayList<String> tempLocations = new ArrayList<>();
                for (Location location : locationList) {

                    tempLocations.add(location.getLocationName());
                }
                getView().updateLocationsSpinner(tempLocations);
            }
        }

    }

    /**
     * tag must be non-null, since every condition after the access check calls tag.equals. Logged
     * in on any screen except welcome, care-home list or agency user gives the logged-in menu.
     * AgencyUserFragment always gives the agency menu, and WorkspaceAgencyDialogFragment gives it
     * only when not logged in. Everything else, including logged-in welcome or care-home list,
     * gets the logged-out menu.
     */
    public void refreshMenu(Object access, String tag) {
        if (!StringUtils.isEmpty(tag))
            Log.e("fragment", tag);
        if (access != null && (boolean) access
                && !tag.equals(WelcomeFragment.class.getSimpleName())
                && !tag.equals(CareHomeListFragment.class.getSimpleName())
                && !tag.equals(AgencyUserFragment.class.getSimpleName()))
            getView().setUpMenuLoggedIn();
        else if (tag.equals(AgencyUserFragment.class.getSimpleName()) || tag.equals(WorkspaceAgencyDialogFragment.class.getSimpleName()))
            getView().setUpMenuAgencyScreen();
        else if (tag.equals(WelcomeFragment.class.getSimpleName()) || tag.equals(CareHomeListFragment.class.getSimpleName()))
            getView().setUpMenuLoggedOut();
        else
            getView().setUpMenuLoggedOut();
    }

    /**
     * A null tag only logs. The final else pairs with the last else-if inside the null check, so
     * any unknown non-null tag hides the spinner, search, search bar, close and apply-filter
     * controls.
     */
    public void updateActionBar(String tag) {
        Log.e("main", tag == null ? "main" : tag);
        if (tag != null)
            if (AssistantActionsFragment.class.getSimpleName().equals(tag)) {
                getView().updateLocationSpinnerVisibility(true);
                getView().updateSearchIconVisibility(false);
                getView().updateCloseIconVisibility(false);
                getView().updateApplyFilterVisibility(false);
            } else if (ResidentsListFragment.class.getSimpleName().equals(tag)) {
                // Only the residents list sets the title, using the plural form of the resident
                // term.
                getView().updateActionBarTitle(NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()));
                getView().updateLocationSpinnerVisibility(true);
                getView().updateSearchIconVisibility(true);
                getView().updateCloseIconVisibility(false);
                getView().updateApplyFilterVisibility(false);
            } else if (MultipleSelectionResidentsFragment.class.getSimpleName().equals(tag)) {
                getView().updateSearchBarVisibility(false);
                getView().updateLocationSpinnerVisibility(true);
                getView().updateSearchIconVisibility(true);
                getView().updateCloseIconVisibility(false);
                getView().updateApplyFilterVisibility(false);
            } else if (MultipleActionsFragment.class.getSimpleName().equals(tag)) {
                getView().updateLocationSpinnerVisibility(false);
                getView().updateSearchIconVisibility(false);
                getView().updateSearchBarVisibility(false);
                getView().updateCloseIconVisibility(false);
                getView().updateApplyFilterVisibility(false);
            } else if (ActionsFilterFragment.class.getSimpleName().equals(tag)) {
                getView().updateLocationSpinnerVisibility(false);
                getView().updateSearchIconVisibility(false);
                getView().updateCloseIconVisibility(true);
                getView().updateApplyFilterVisibility(true);
            } else {
                getView().updateSearchIconVisibility(false);
                getView().updateSearchBarVisibility(false);
                getView().updateLocationSpinnerVisibility(false);
                getView().updateCloseIconVisibility(false);
                getView().updateApplyFilterVisibility(false);
            }

    }

    /**
     * Returns a location id, not a list index. With exactly one location its id is returned
     * whatever itemName is; otherwise the first location whose name equals itemName.toString()
     * wins. For example, names A and B with ids 7 and 9 and itemName B give 9. The result is -1
     * when no facility is stored, the list is empty, itemName is null or no name matches.
     * getLocationsForCurrentFacility must return non-null whenever a facility is stored.
     */
    public int getItemPosition(Object itemName) {

        if (facilityRepository != null && facilityRepository.getItems() != null) {
            List<Location> locationList = facilityRepository.getLocationsForCurrentFacility();
            if (locationList.size() == 1) {
                return locationList.get(0).getId();
            } else {
                for (int i = 0; i < locationList.size(); i++) {
                    if (itemName != null && locationList.get(i).getLocationName().equals(itemName.toString())) {
                        return locationList.get(i).getId();
                    }
                }
            }


        }
        return -1;
    }

    /**
     * Fetches tutorials and keeps only what filterDismissedTutorials returns for the current app
     * version code. It then calls showTutorials, which shows them now if the message is already
     * dismissed; otherwise they wait in mTutorialList.
     */
    public void preloadTutorialList() {
        mRemoteTutorialService.getTutorials(new CustomRxObserver<List<TutorialDomainModel>>() {
            @Override
            public void recallRequest(String token) {
                preloadTutorialList();
            }

            @Override
            public void addInQueue() {
                EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                manageViewDisposables(d);
            }

            @Override
            public void onNext(List<TutorialDomainModel> value) {
                super.onNext(value);
                TutorialVersionFilter tutorialVersionFilter = new
                        TutorialVersionFilter(DeviceUtils.getAppVersionCode());
                mTutorialList = tutorialVersionFilter.filterDismissedTutorials(value);
                showTutorials();
            }
        });
    }

    /**
     * Each call, including each retry, uses a new FacilityObserver.
     */
    public void preloadFacilityInfo() {
        mRemoteFacilityService.getFacilityDetails(new FacilityObserver());
    }

    /**
     * Shows loading and blocks the UI before the request. LabelsListObserver undoes both on data,
     * completion or final error.
     */
    public void fetchLabelsList() {
        getView().loadingView(true);
        getView().stopUserInteractions(true);
        executeLabelsListRequest(mSyncLabelsService);
    }

    private void executeLabelsListRequest(LabelsService labelsService) {
        labelsService.getLabelsList(new LabelsListObserver());
    }

    /**
     * Restores the view on every exit path so the screen does not stay locked. A retry goes to the
     * remote labels service, not the sync one that started the request.
     */
    private class LabelsListObserver extends CustomRxObserver<List<LabelsDomainModel>> {

        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            manageViewDisposables(d);
        }

        @Override
        public void onNext(List<LabelsDomainModel> labels) {
            super.onNext(labels);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
            getView().labelsList(labels);

        }

        @Override
        public void recallRequest(String token) {
            // Retries switch to mRemoteLabelsService, and the token argument is not passed on.
            executeLabelsListRequest(mRemoteLabelsService);
        }

        @Override
        public void addInQueue() {
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }

    /**
     * onNext sends the mapped charts to the view before the facility details. Loading is cleared
     * on data, completion and final error.
     */
    public class FacilityObserver extends CustomRxObserver<FacilityDomainModel> {
        @Override
        public void recallRequest(String token) {
            preloadFacilityInfo();
        }

        @Override
        public void addInQueue() {
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            manageViewDisposables(d);
        }

        @Override
        public void onNext(FacilityDomainModel response) {
            super.onNext(response);
            getView().loadingView(false);
            getView().getFacilityChartList(response.getMappedCharts());
            getView().facilityDetailsSuccess(response);
        }

        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
            getView().loadingView(false);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);
        }
    }
}
