/*
 * Backs the wound chart screen: it loads the resident's data, checks each step of the wound form,
 * and builds and sends the finished Wound chart. Loading starts in the constructor through the
 * sync service, and the view stays blocked until ResidentObserver reports a result, completion or
 * final error; a retried request goes through the remote service instead. The verify and validity
 * methods show a message and return false on the first rule that fails. submitChart blocks the
 * view, builds the Wound and hands it to submitWoundObservation, which sends it and unblocks the
 * view.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.chart.Wound;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.ui.views.iview.WoundView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class WoundPresenter extends BaseActionsPresenter<WoundView> {
    public int residentId;
    /**
     * Used for the first resident load and for every re-request pushed through
     * mResidentRequestEmitter.
     */
    private final ResidentService mSyncService;
    /**
     * Used only when ResidentObserver.recallRequest asks for the request to be repeated.
     */
    private final ResidentService mRemoteService;
    /**
     * Set when the observable built in initResidentRequestObservable is subscribed; each value
     * emitted on it reruns the resident request on mSyncService.
     */
    private ObservableEmitter<Boolean> mResidentRequestEmitter;
    /**
     * TYPE_OTHER and TYPE_CHOOSE are compared with the chosen care-given reason text in
     * careGivenValidityViewEntries.
     */
    private static final String TYPE_OTHER = "Other";
    private static final String TYPE_CHOOSE = "Choose";
    private final ChartsUtils chartUtils;



    public WoundPresenter(WoundView view, int residentId, ResidentService syncService, ResidentService remoteService, ApiService apiService, ChartsUtils chartUtils,AppDatabase appDatabase) {
        super(view,appDatabase,apiService);
        this.chartUtils = chartUtils;
        this.residentId = residentId;
        this.mSyncService = syncService;
        this.mRemoteService = remoteService;
        // Runs last so that residentId and mSyncService are already set when the first request
        // reads them.
        initResidentRequestObservable();
    }

    private void initResidentRequestObservable() {
        getView().stopUserInteractions(true);
        // Observable.create runs its lambda only on subscription, so the emitter is captured by
        // the subscribe call below, not here.
        Observable<Boolean> observable = Observable.create((ObservableEmitter<Boolean> emitter) -> mResidentRequestEmitter = emitter);
        // The first load runs at once rather than waiting for an emission.
        executeResidentRequest(mSyncService);
        manageViewDisposables(observable.subscribe(addToQueue -> executeResidentRequest(mSyncService)));
    }

    private void executeResidentRequest(ResidentService repository) {
        repository.getResident(residentId,new ResidentObserver());
    }

    public boolean isViewEmpty(int ObservationTypePosition, boolean dressChangeNo, String details) {
        // True only when the observation type position is 0, dressing change is answered no and
        // details is empty.
        return ObservationTypePosition == 0 && dressChangeNo && StringUtils.isEmpty(details);
    }

    public boolean careGivenValidityViewEntries(boolean IscareGivenTrue, String careGivenChoose, String careGivenOtherTextView,String additionalInformation) {

        // Rules run in order and the first failure wins: with care not given, reason "Other" and
        // empty other-text, the care-given message is shown, and a reason still at "Choose" shows
        // the reason message; a null careGivenChoose throws NullPointerException when care was not
        // given.
        if(IscareGivenTrue == false && careGivenChoose.equals(TYPE_OTHER) && StringUtils.isEmpty(careGivenOtherTextView)){
            getView().notificationMessage(R.string.careGiven_mandatory);
            return false;
        }
        if(IscareGivenTrue == false &&  careGivenChoose.equals(TYPE_CHOOSE)){
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
            return false;
        }
        // The additionalInformation text is required whether or not care was given.
        if(StringUtils.isEmpty(additionalInformation)){
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
            return false;
        }

        return true;
    }

    public boolean verifyStepOne(int ObservationTypePosition, boolean dressChangeNo, boolean dressChangeYes, String details) {
        // Position 0 is rejected first, so such a form never reaches the dressing check.
        if (ObservationTypePosition == 0) {
            getView().notificationMessage(R.string.wound_activeWounds_stepOneObservationType_empty);
            return false;
        } else if (dressChangeNo && StringUtils.isEmpty(details)) {
            getView().notificationMessage(R.string.wound_activeWounds_DressingChangeRequired_empty);
            return false;
        }
        return true;
    }

    public boolean verifyStepTwo(int ObservationTypePosition,String woundHealing,int pressureUlserPosition, int StarClassificationPosition) {
        // Only observation positions 2, 3 and 4 are checked; for example position 3 with
        // woundHealing "pressure ulcer" (case is ignored) and classification position 0 returns
        // false, while position 1 always passes.
        if (ObservationTypePosition == 2 || ObservationTypePosition ==3 || ObservationTypePosition== 4) {
            if(woundHealing.equalsIgnoreCase("Pressure Ulcer") && pressureUlserPosition==0){

                getView().notificationMessage(R.string.wound_activeWounds_Pressure_Ulcer_Classification_empty);
                return false;
            }
        }
        return true;
    }

    public Wound submitChart( String datePickerText, String timePickerText,
                           int selectedObservationType,
                           String observationLocation,
                           String observationDescription,
                           String observationType,
                           int observationId,
                           boolean dressingChange,
                           String details,
                           int pressureUlcerClassification,
                           int starClassification,
                           int repairStage,
                           String depth,
                           String width,
                           String length,
                           int woundColor,
                           String odour,
                           int exudateType,
                           int exudateAmount,
                           int woundEdgeAppearance,
                           int surroundingEdges,
                           String factorsAffectingHealing,
                           String woundImage,
                           String productImage,
                           String primaryDressingType,
                           String secondaryDressing,
                           String typeFixation,
                           String frequencyOfDressingChange,
                           String frequencyOfDressingCheck,
                           String nextReviewDate,
                           String additionalInformation,
                           int actionId,
                           int residentId,
                           String userId,
                           String agencyStaffName,
                           String agencyStaffDesignation,
                           int careGiven,int reason,String CareGivenOther
                           ) {
        // The view stays blocked and loading until submitWoundObservation unblocks it.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        // chartUtils joins the date and time picker texts into the chart's observation date, while
        // formattedCurrentDate below holds the current local date.
        String date = chartUtils.formatDate(datePickerText, timePickerText);


        String formattedCurrentDate = Utils.getCurrentLocalDate();
        // The residentId parameter, which shadows the field, is what the Wound receives.
        Wound wound = new Wound(
                selectedObservationType,
                observationLocation,
                observationDescription,
                observationType,
                observationId,
                dressingChange,
                details,
                pressureUlcerClassification,
                starClassification,
                repairStage,
                depth,
                width,
                length,
                woundColor,
                odour,
                exudateType,
                exudateAmount,
                woundEdgeAppearance,
                surroundingEdges,
                factorsAffectingHealing,
                woundImage,
                productImage,
                primaryDressingType,
                secondaryDressing,
                typeFixation,
                frequencyOfDressingChange,
                frequencyOfDressingCheck,
                nextReviewDate,
                date ,
                additionalInformation,
                actionId,
                residentId,
                userId,
                agencyStaffName,
                agencyStaffDesignation,
                formattedCurrentDate,


                careGiven,
                reason,
                CareGivenOther
        );
        // The same Wound is returned after it has been sent, so the caller holds what was
        // submitted.
        submitWoundObservation(wound);
        return wound;

    }



    public void submitWoundObservation(Wound wound) {
        // The observation is recorded through Utils under the "Wound" label before sendChart is
        // called with the WOUND chart type.
        Utils.saveInfoAboutNotesAndObs(true,"Wound",wound);
        sendChart(ChartType.WOUND, wound);
        // The loading view and interaction block set in submitChart are cleared, and success is
        // reported as soon as sendChart returns.
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }


    /**
     * onNext, onComplete and onFinalError each clear the loading view and unblock the interactions
     * that initResidentRequestObservable blocked.
     */
    private class ResidentObserver extends CustomRxObserver<ResidentDomainModel> {
        @Override
        public void recallRequest(String token) {
            // A retry goes to mRemoteService rather than the sync service, with a new observer of
            // the same class.
            executeResidentRequest(mRemoteService);
        }

        @Override
        public void addInQueue() {
            // Instead of queueing, a session-expired BaseEvent is posted on the default EventBus.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Registering the disposable ties the running request to the view's disposables.
            manageViewDisposables(d);
        }

        @Override
        public void onNext(ResidentDomainModel model) {
            super.onNext(model);
            // Saved tab state is cleared before the wound list is loaded from the new model.
            HawkHelper.clearTabState();
            getView().loadRecycleViewDataWound(model);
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
            super.onFinalError(e);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }
}
