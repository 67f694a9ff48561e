/*
 * Validates and submits the activities chart for a resident and loads the activity type choices.
 * The validation methods check form values in a fixed order and either show one message or call
 * submitObservation on the view. submitChart then builds an Activities record and hands it to
 * sendChart from the base presenter. verifyEmptyViews decides whether leaving the screen needs a
 * progress-lost warning. getSpinnerData fetches activity types with a bearer token, caches each
 * result locally and falls back to that cache on error.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Activities;
import renroVik.pointOfCare.persistence.repositories.local.ActivitySpinnerLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.ActivitiesView;
import renroVik.pointOfCare.room.ActivitySpinner;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivitiesPresenter extends BaseActionsPresenter<ActivitiesView> {

    /**
     * Spinner texts compared by the checks below. "Choose" means nothing has been picked, and
     * "Other" requires free text.
     */
    private static final String TYPE_CHOOSE = "Choose";

    private static final String TYPE_OTHER = "Other";

    private final ChartsUtils chartUtils;

    /**
     * Source of the access token when the user is not a workspace user. It may be null, which
     * getSpinnerData checks.
     */
    private AuthenticationLocalRepository repository;

    private final ActivitySpinnerLocalRepository activitySpinnerLocalRepository;

    public ActivitiesPresenter(ActivitiesView view,ApiService apiService, ChartsUtils chartsUtils,AuthenticationLocalRepository repository,ActivitySpinnerLocalRepository activitySpinnerLocalRepository,
                                AppDatabase db) {
        super(view,db, apiService);
        this.chartUtils = chartsUtils;
        this.repository = repository;
        this.activitySpinnerLocalRepository=activitySpinnerLocalRepository;

    }

    /**
     * Checks stop at the first failure. For example, activity "Other" with an empty duration
     * reports the duration message, not the other-text one. Activity comparisons here ignore case.
     */
    public void validateEntries(String activity, String activityother, String duration) {
        if (activity.equalsIgnoreCase(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.activity_activity_information_mandatory);
        } else if (StringUtils.isEmpty(duration)) {
            getView().notificationMessage(R.string.activity_duration_information_mandatory);
        } else if (activity.equalsIgnoreCase(TYPE_OTHER)  && StringUtils.isEmpty(activityother)) {
            getView().notificationMessage(R.string.activity_activity_information_mandatory);
        }
        else {
            getView().submitObservation();
        }
    }

    /**
     * Reason checks apply only when care was not given, and they compare case-sensitively.
     * Additional information is required either way, so care given with empty additional
     * information still yields careGiven_reason_additionalInfo.
     */
    public void careGivenValidityViewEntries(boolean isCareGivenToday, String reasonHidden,  String otherHidden, String additionalInformation) {
        if (!isCareGivenToday && (reasonHidden.equals(TYPE_OTHER) && (StringUtils.isEmpty(otherHidden)))) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!isCareGivenToday && (reasonHidden.equals(TYPE_CHOOSE))) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalInformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * Any chosen activity, any duration, or a non-zero attendance or purpose counts as progress.
     * Zero is treated as unselected for the two ints.
     */
    public void verifyEmptyViews(String activity, int attendance, int purposeOfActivity, String duration) {
        if (!activity.equalsIgnoreCase(TYPE_CHOOSE) || !StringUtils.isEmpty(duration) || attendance != 0 || purposeOfActivity!= 0) {
            getView().dialogProgressLost();
        }else {
            getView().closeScreen();
        }
    }

    /**
     * Unlike verifyEmptyViews, this ignores the activity choice, so a form with only an activity
     * picked still reads as empty.
     */
    public boolean isViewEmpty(int attendance, int purposeOfActivity, String duration) {
        return StringUtils.isEmpty(duration) && attendance == 0 && purposeOfActivity==0;
    }

    public Activities submitChart(String date, String time,
                                  int isCareGivenToday,
                                  int mainReason,
                                  String mainReasonOther,
                                  String activity,
                                  String activityOther, int attendance,

                                    int residentUnWillingToParticipate,int purposeOfActivity, String duration, String additionalInformation,
                                   String nurseNameFTWWTC, String nurseRegistationNumberFTWWTC, int mResidentId,Integer carePlanId,String userID) {
        // Input is locked and loading is shown before the record is built, and
        // submitActivitiesObservation undoes both.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        String dateOfObservation = chartUtils.formatDate(date, time);

        //current Date time
        String clientCreationDate = Utils.getCurrentLocalDate();

        // A zero id is treated as missing and replaced by the id stored under SAVE_RESIDENT_ID in
        // Hawk.
        if (mResidentId == 0) {
            MainActivity mainActivity=new MainActivity();
            mainActivity.logAnalyticsUserDetails();
            mResidentId= Hawk.get("SAVE_RESIDENT_ID");
        }

        Log.d("observedDAte", dateOfObservation);
        Log.d("clientCreationDateTime", clientCreationDate);

        // The value -1 marks no care plan and is stored as null in the record.
        if(carePlanId==-1){
            carePlanId=null;
        }

        Activities activities = new Activities(
                isCareGivenToday,
                mainReason,
                mainReasonOther,
                activity,
                activityOther, attendance,
                residentUnWillingToParticipate,purposeOfActivity, duration, additionalInformation,
                mResidentId,carePlanId, dateOfObservation, nurseNameFTWWTC, nurseRegistationNumberFTWWTC, clientCreationDate,userID);

        submitActivitiesObservation(activities);

        return activities;
    }

    /**
     * Records the observation through Utils.saveInfoAboutNotesAndObs under the label "Activities"
     * and sends it as ChartType.ACTIVITIES. The view is then unlocked and success is reported as
     * soon as sendChart returns.
     */
    public void submitActivitiesObservation(Activities activities) {

        Utils.saveInfoAboutNotesAndObs(true, "Activities", activities);

        sendChart(ChartType.ACTIVITIES, activities);

        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    public void getSpinnerData() {
        String auth;
        // Workspace users take the token from Hawk. Other users take it from the repository, which
        // gives null when the repository or its items are missing.
        if (Globals.IS_WORKSPACE_USER) {
            auth="bearer "+Hawk.get("authorization_token_key");
        }else {
            auth = (repository != null && repository.getItems() != null) ? ("bearer " + repository.getItems().getAccessToken()) : null;
        }
        // With no token nothing is requested, and the view's loading state is left as it is.
        if (auth != null)
        {
            apiService.getActivityTypes(auth, Hawk.get("org_key"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ActivitySpinner>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            manageViewDisposables(disposable);
                        }

                        @Override
                        public void onNext(ActivitySpinner dataSource)
                        {
                            // The result is cached before display so that onError can show the
                            // last good list later.
                            activitySpinnerLocalRepository.storeItems(dataSource);

                            getView().setSpinnerData(dataSource);
                            getView().stopUserInteractions(false);
                            getView().loadingView(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", String.valueOf(e.getMessage()));

                            // On failure the list cached by the last success is shown instead, and
                            // the view is unlocked just as in onNext.
                            getView().setSpinnerData(activitySpinnerLocalRepository.getItems());
                            getView().stopUserInteractions(false);
                            getView().loadingView(false);
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
