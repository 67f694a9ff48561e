package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.SummaryCarePlanService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.ui.views.iview.SummaryInterfaceView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * SummaryCarePlanPresenter class, listen interaction, download and show the data from the service.
 */
public class SummaryCarePlanPresenter extends BaseActionsPresenter<SummaryInterfaceView> {

    private SummaryCarePlanService mSummaryService;
    private FacilityService mFacilityService;
    /**
     * The residentId passed to the constructor is the one used for the request and its retries.
     */
    private int residentId;

    public SummaryCarePlanPresenter(SummaryInterfaceView view, int residentId, FacilityService facilityService,
                                    SummaryCarePlanService summaryCarePlanService, AppDatabase db, ApiService service) {
        super(view, db, service);
        this.residentId = residentId;
        this.mFacilityService = facilityService;
        this.mSummaryService = summaryCarePlanService;
    }

    /**
     * fetchSummaryCarePlan
     * <p>
     * show the summary care plan message if the flag is false, otherwise, start the summary care plan request service.
     */
    public void fetchSummaryCarePlan() {
        // The view is locked only when a request is actually sent. The matching unlock happens in
        // the observer's onComplete.
        if (getHasSummaryCarePlanFlag(residentId)) {
            getView().loadingView(true);
            getView().stopUserInteractions(true);
            executeSummaryCarePlanRequest(mSummaryService);
        } else {
            getView().notificationMessage(R.string.summary_msg);
        }
    }

    private void executeSummaryCarePlanRequest(SummaryCarePlanService summaryCarePlanService) {
        //start the summary care plan request
        summaryCarePlanService.getSummaryCarePlan(residentId, new SummaryCarePlanObserver());
    }

    protected boolean getHasSummaryCarePlanFlag(int residentId) {
        return mFacilityService.getHasSummaryCarePlan(residentId);
    }

    /**
     * Returns "-" when there is no message. Replacements are literal and case-sensitive and
     * applied in order. For example, with a resident nomenclature of "service user", "the
     * resident" becomes "the service user". A capitalised "Resident" is left unchanged.
     */
    public String getSummaryCarePlanMsg(int residentId) {
        String summaryCarePlanMsg = mFacilityService.getSummaryCarePlanMsg(residentId);
        if (summaryCarePlanMsg != null) {
            if (HawkHelper.getResidentNomenclature() != null)
                summaryCarePlanMsg = summaryCarePlanMsg.replace("resident", HawkHelper.getResidentNomenclature());
            summaryCarePlanMsg = summaryCarePlanMsg.replace("care plan", HawkHelper.getCarePlanNomenclature());

            return summaryCarePlanMsg;
        }
        return "-";
    }

    /**
     * SummaryCarePlanObserver define callbacks to handle the emitted response.
     */
    private class SummaryCarePlanObserver extends CustomRxObserver<SummaryCarePlanDomainModel> {

        //callback execute on subscribe state.
        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            manageViewDisposables(d);

        }

        //callback execute on next state.
        @Override
        public void onNext(SummaryCarePlanDomainModel domainModel) {
            super.onNext(domainModel);
            getView().updateCareDomains(domainModel);
        }

        //callback execute on error state.
        @Override
        public void onFinalError(Throwable e) {
            // Adds nothing beyond the base class. Loading and the interaction lock are released
            // only in onComplete.
            super.onFinalError(e);
        }

        //callback execute on complete state.
        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);

            getView().stopUserInteractions(false);
        }

        //run the request again.
        @Override
        public void recallRequest(String token) {
            // token is ignored; the same request is reissued with the constructor residentId.
            executeSummaryCarePlanRequest(mSummaryService);
        }

        //post a pending request event.
        @Override
        public void addInQueue() {
            // Posts an event with no payload and type 1004.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

    }

}
