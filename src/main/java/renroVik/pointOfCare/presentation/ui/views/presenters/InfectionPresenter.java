/*
 * Runs the infection chart screen. When the presenter is built, it loads the resident through the
 * sync ResidentService and hands the result to the view. After that it validates the form and
 * builds and sends an Infection chart. ResidentObserver handles the load: onNext clears the stored
 * tab state and fills the view, recallRequest retries through the remote service, and addInQueue
 * posts a session-expired event. The input lock set before loading is released in onNext,
 * onComplete and onFinalError.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.chart.Infection;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.InfectionView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InfectionPresenter extends BaseActionsPresenter<InfectionView> {

    private final ChartsUtils chartUtils;
    private final ResidentService mSyncService;
    /**
     * Assigned when the observable built in initResidentRequestObservable is subscribed. A value
     * emitted through it reruns the resident request.
     */
    private ObservableEmitter<Boolean> mResidentRequestEmitter;
    /**
     * The resident id used by executeResidentRequest for every load and retry.
     */
    public int residentId;
    private final ResidentService mRemoteService;
    private static final String TYPE_OTHER = "Other";
    private static final String TYPE_CHOOSE = "Choose";

    public ResidentService getmSyncService() {
        return mSyncService;
    }

    /**
     * The constructor starts the resident load, so the view must already accept calls before this
     * returns.
     */
    public InfectionPresenter(InfectionView infectionView, int _residentId, ResidentService residentService, ResidentService remoteResidentService, ApiService apiService, ChartsUtils chartsUtils, AppDatabase appDatabase) {
        super(infectionView, appDatabase, apiService);
        chartUtils = chartsUtils;
        residentId = _residentId;
        mSyncService = residentService;
        mRemoteService = remoteResidentService;
        initResidentRequestObservable();
    }

    private void initResidentRequestObservable() {
        getView().stopUserInteractions(true);
        Observable<Boolean> mResidentRequestObservable =
                Observable.create(emitter -> mResidentRequestEmitter = emitter);
        // The first load runs at once rather than through the emitter.
        executeResidentRequest(mSyncService);
        // The trigger subscription is registered with manageViewDisposables. Each emitted value
        // repeats the load through the sync service.
        manageViewDisposables(mResidentRequestObservable.subscribe(o -> executeResidentRequest(mSyncService)));
    }

    private void executeResidentRequest(ResidentService residentServiceMethods) {
        // Each call creates a new observer, so a retry gets fresh callbacks.
        residentServiceMethods.getResident(residentId, new InfectionPresenter.ResidentObserver());
    }


    public void careGivenValidityViewEntries(boolean careGiven, String reason, String otherReason, String additionalInformation) {

        // The "Other" reason without text is checked before the Choose reason; both checks apply
        // only when care was not given.
        if (!careGiven && reason.equals(TYPE_OTHER) && StringUtils.isEmpty(otherReason)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!careGiven && reason.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalInformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    public void infectionChartValidations(String details, String symptoms, String otherSymptoms, int dates) {
        // Checks run in order and only the first failure is shown: details still on Choose, then
        // "Other" in details or symptoms with no other text, then dates of 0. For example, details
        // "Fever, Other" with empty otherSymptoms reports symptomsOther_mandatory. Passing moves
        // the view to the additional-information step through infectionAdditional, not to
        // submission.
        if (details.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.symptoms_mandatory);
        } else if ((details.contains(TYPE_OTHER) || symptoms.contains(TYPE_OTHER)) && StringUtils.isEmpty(otherSymptoms)) {
            getView().notificationMessage(R.string.symptomsOther_mandatory);
        } else if (dates == 0) {
            getView().notificationMessage(R.string.infectionImprove_mandatory);
        }else {
            getView().infectionAdditional();
        }
    }

    /**
     * Builds and submits immediately. An actionId of -1 becomes null, and the argument must
     * not be null. A residentId of 0 falls back to SAVE_RESIDENT_ID, which must hold an Integer.
     */
    public Infection submitChart(String selectedDate, String selectedTime, int deliveredCareGiven, int reasonHowGivenCare,
                            String reasonOtherTitle, List<Infection.Symptoms>signsSymptoms, Integer isIncreaseOrDecrease,
                            String treatmentList, String otherTreatment, String diagnosis, String AssessmentLocation,
                            int observationGroupId, String infectionAdditionalInformation, String agencyStaffName, String agencyStaffDesignation,
                            int residentId, Integer actionId, String userID){

        getView().stopUserInteractions(true);
        getView().loadingView(true);

        String observationDateTime = chartUtils.formatDate(selectedDate, selectedTime);
        String currentTime = Utils.getCurrentLocalDate();

        actionId = actionId == -1 ? null : actionId;

        // Only the parameter is replaced here; the field residentId keeps the value given to the
        // constructor.
        if (residentId == 0) {
            MainActivity activity = new MainActivity();
            activity.logAnalyticsUserDetails();
            residentId  = (Integer) Hawk.get("SAVE_RESIDENT_ID");
        }

        Infection request = new Infection(
                deliveredCareGiven,
                reasonHowGivenCare,
                reasonOtherTitle,
                signsSymptoms,
                isIncreaseOrDecrease,
                treatmentList,
                otherTreatment,
                diagnosis,
                AssessmentLocation,
                observationGroupId,
                infectionAdditionalInformation,
                residentId,
                actionId,
                observationDateTime,
                agencyStaffName, agencyStaffDesignation, currentTime, userID);
        // The request is sent before it is returned, so the caller gets an already-submitted
        // chart.
        submitInfectionObservation(request);
        return request;
    }

    public void submitInfectionObservation(Infection request) {

        // Recorded under the "Infection" key, then sent as an INFECTION chart. The loading state
        // and lock set in submitChart are cleared afterwards.
        Utils.saveInfoAboutNotesAndObs(true,"Infection", request);
        sendChart(ChartType.INFECTION, request);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }


    /**
     * Callbacks for one resident load. Every ending path unlocks the view so the screen does not
     * stay blocked.
     */
    private class ResidentObserver extends CustomRxObserver<ResidentDomainModel> {

        @Override
        public void recallRequest(String token) {
            // A retry goes to the remote service, not the sync service used for the first attempt.
            executeResidentRequest(mRemoteService);
        }

        @Override
        public void addInQueue() {
            // Posts a session-expired event instead of retrying.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // The load's subscription is handed to manageViewDisposables, like the trigger
            // subscription.
            manageViewDisposables(d);
        }

        @Override
        public void onNext(ResidentDomainModel value) {
            super.onNext(value);
            // Stored tab state is cleared before the view shows the newly loaded resident.
            HawkHelper.clearTabState();
            getView().loadRecycleViewDataInfection(value);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }

        @Override
        public void onFinalError(Throwable e) {
            // A failure also unlocks the view, but no message is shown from here.
            super.onFinalError(e);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }
}
