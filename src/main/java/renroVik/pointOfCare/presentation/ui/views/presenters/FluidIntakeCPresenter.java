/*
 * Drives the combined fluid intake chart screen. The validators check the form values the view
 * passes in, report the first problem through notificationMessage, and otherwise tell the view to
 * submitObservation. submitChart locks the screen, packs the raw form values into a
 * FluidCombinedChartApiModel that wraps a FluidIntakeCApiModel, and hands it to the view.
 * submitFluidChart then stores and sends that model and unlocks the screen. A stepper walks the
 * fluidAmountValues array and sets the glass icon through amountSelected, while a remote resident
 * request fills in the consumed combined intake and unlocks the view when it ends.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.FluidIntakeInterfaceView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FluidIntakeCPresenter extends BaseActionsPresenter<FluidIntakeInterfaceView> {
    /**
     * Upper bounds, in mls, of the bands amountSelected maps to glass icons; each band includes
     * its upper bound.
     */
    private static final int GLASS_50 = 50;
    private static final int GLASS_250 = 250;
    private static final int GLASS_500 = 500;
    private static final int GLASS_1000 = 1000;
    private static final String TYPE_ORAL = "Oral";
    private static final String TYPE_OTHER = "Other";
    /**
     * Spinner placeholder meaning nothing has been picked yet; the empty check and both validators
     * compare against it.
     */
    private static final String CHOOSE = "Choose";
    private static final int ZERO_MLS = 0;

    /**
     * Resident fetched by both getResident calls; submitChart takes its own resident id instead of
     * this one.
     */
    private final int mResidentId;
    private RequestsJobManager jobManager;
    private ChartsUtils chartUtils;
    private FacilityLocalRepository facilityLocalRepository;
    /**
     * Stepper amounts as text; each entry must parse as an integer, and the loops yield the next
     * and previous step only if the entries are in ascending order.
     */
    private String[] fluidAmountValues;
    /**
     * Only resetFluidVolume writes this, and only ever 0, so it stays 0 from construction onward;
     * the stepper guards compare against it.
     */
    private int fluidAmountPosition;
    private final ResidentService mRemoteService;
    public final FacilityService mRemoteFacilityService;

    public FluidIntakeCPresenter(FluidIntakeInterfaceView view, int residentId, RequestsJobManager jobManager, ChartsUtils chartUtils, FacilityLocalRepository facilityLocalRepository, String[] fluidAmountValues, AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
        this.jobManager = jobManager;
        this.chartUtils = chartUtils;
        this.facilityLocalRepository = facilityLocalRepository;
        this.fluidAmountValues = fluidAmountValues;
        mRemoteService = ServiceFactory.getResidentService(RepositoryFactory.REMOTE);
        mRemoteFacilityService = ServiceFactory.getFacilityService(RepositoryFactory.REMOTE);
        mResidentId = residentId;
    }

    /**
     * load resident information
     */
    public void preloadFacilityInfoResident() {
        // ResidentObserverC clears the loading state in onNext, onComplete or onFinalError; on
        // data it also shows the resident's consumed combined intake.
        mRemoteService.getResident(mResidentId, new ResidentObserverC());
    }

    /**
     * request resident
     */
    private void executeResidentRequest() {
        // Same call as preloadFacilityInfoResident; recallRequest goes through here, so each
        // repeated request gets a fresh observer.
        mRemoteService.getResident(mResidentId, new ResidentObserverC());
    }


    /**
     * build and send Chart
     *
     * @param fluidCombined
     */
    public void submitFluidChart(FluidCombinedChartApiModel fluidCombined) {
        // The chart is first recorded locally under the FluidCombined label, then sent through the
        // base presenter's sendChart as FLUID_COMBINED.
        Utils.saveInfoAboutNotesAndObs(true, "FluidCombined", fluidCombined);
        sendChart(ChartType.FLUID_COMBINED, fluidCombined);

        // Undoes the lock and spinner that submitChart turned on; success follows as soon as
        // sendChart returns.
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }


    /**
     * remove view when is empty and user wants to close
     *
     * @param spinnerIntakeChart
     * @param fluidName
     * @param amountValueText
     * @param amountOffered
     * @param additionalInformation
     */
    public void verifyEmptyViews(String spinnerIntakeChart, String fluidName, String amountValueText, int amountOffered, String additionalInformation) {
        // An untouched form closes at once; any entered value makes the view warn that progress
        // will be lost.
        if (isViewEmpty(spinnerIntakeChart, fluidName, amountValueText, amountOffered, additionalInformation))
            getView().closeScreen();
        else
            getView().dialogProgressLost();
    }


    /**
     * check if fluidintake or altenative layout is empty
     *
     * @param spinnerIntakeChart
     * @param fluidName
     * @param amountValueText
     * @param amountOffered
     * @param additionalInformation
     * @return
     */
    public boolean isViewEmpty(String spinnerIntakeChart, String fluidName, String amountValueText, int amountOffered, String additionalInformation) {
        return checkProgress(spinnerIntakeChart, fluidName, amountValueText, amountOffered, additionalInformation);
    }

    public boolean checkProgress(String spinnerIntakeChart, String fluidName, String amountValueText, int amountOffered, String additionalInformation) {
        // True only when all five inputs are at their defaults: spinner on Choose, both texts
        // empty and both amounts 0. amountValueText must be an integer string, since
        // Integer.parseInt throws NumberFormatException otherwise.
        return spinnerIntakeChart.equals(CHOOSE) &&
                fluidName.equals("") &&
                Integer.parseInt(amountValueText) == ZERO_MLS &&
                amountOffered == ZERO_MLS &&
                additionalInformation.equals("");
    }

    /**
     * check if inputs are valid for either intake or alternative layout
     *
     * @param spinnerIntakeChart
     * @param spinnerIntakeMethod
     * @param otherIntakeMethod
     * @param fluidAmountChecked
     * @param amountValueText
     * @param fluidName
     */
    public void validateViewEntries(String spinnerIntakeChart, String spinnerIntakeMethod, String otherIntakeMethod, boolean fluidAmountChecked, String amountValueText, String fluidName, String additionalInformation) {
        // Passes when neither spinner contains Other, or when otherIntakeMethod has text. For
        // example, method Other with an empty otherIntakeMethod fails here and shows
        // intake_method_validation.
        if ((!spinnerIntakeChart.contains(TYPE_OTHER) && !spinnerIntakeMethod.contains(TYPE_OTHER)) || !otherIntakeMethod.equals("")) {
            // The remaining checks stop at the first failure: chart type chosen, amount above 0,
            // fluid name present; only then does the view submit.
            if (!spinnerIntakeChart.equals(CHOOSE)) {
                if (Integer.parseInt(amountValueText) == ZERO_MLS)
                    getView().notificationMessage(R.string.amount_mandatory);
                else if (fluidName.equals(""))
                    getView().notificationMessage(R.string.fluid_type_mandatory);
                else
                    getView().submitObservation();
            } else {
                getView().notificationMessage(R.string.intake_method_validation);
            }
        } else {
            getView().notificationMessage(R.string.intake_method_validation);
        }
    }


    /**
     * check if inputs are valid for either intake or alternative layout
     *
     * @param careGivenIntake
     * @param reasonLevelsIntake
     * @param otherReasonText
     * @param additionalInformation
     */
    public void careGivenValidityViewEntries(boolean careGivenIntake, String reasonLevelsIntake, String otherReasonText, String additionalInformation) {
        // Checks run in order: when care was not given, an Other reason needs its text and the
        // reason must not be Choose. Additional information is required whether or not care was
        // given.
        if (!careGivenIntake && reasonLevelsIntake.equals(TYPE_OTHER) && StringUtils.isEmpty(otherReasonText))
            getView().notificationMessage(R.string.careGiven_mandatory);
        else if (!careGivenIntake && reasonLevelsIntake.equals(CHOOSE))
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        else if (StringUtils.isEmpty(additionalInformation))
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        else
            getView().submitObservation();
    }

    /**
     * submit fluid intake chart
     *
     * @param chartDate
     * @param chartTime
     * @param careGivenIntake
     * @param reasonLevelsIntake
     * @param otherReasonText
     * @param fluidIntakeMethodList
     * @param intakeAmountMls
     * @param intakeAmountDescription
     * @param fluidType
     * @param volumeAmountOffered
     * @param fluidThickener
     * @param fluidThickenerDetails
     * @param additionalInformation
     * @param staffName
     * @param staffRole
     * @param residentCombId
     * @param actionId
     * @param userId
     * @return
     */
    public FluidCombinedChartApiModel submitChart(String chartDate, String chartTime, int careGivenIntake, int reasonLevelsIntake, String otherReasonText, List<FluidIntakeMethodApiModel> fluidIntakeMethodList, int intakeAmountMls, int intakeAmountDescription, String fluidType, int volumeAmountOffered, int fluidThickener, String fluidThickenerDetails, String additionalInformation, String staffName, String staffRole, int residentCombId, Integer actionId, String userId) {

        // The screen stays locked with the spinner showing until submitFluidChart or a
        // ResidentObserverC callback turns both off.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        // -1 or null means no linked action and becomes null.
        Integer combIntakeActionId = (actionId == null || actionId == -1) ? null : actionId;
        // A resident id of 0 counts as missing, and the id saved in Hawk under SAVE_RESIDENT_ID is
        // used instead; the cast unboxes, so that key must hold a value.
        if (residentCombId == 0) {
            new MainActivity().logAnalyticsUserDetails();
            residentCombId = (int) Hawk.get("SAVE_RESIDENT_ID");
        }
        // chartDateTime joins the user-chosen date and time through ChartsUtils, while currentDate
        // records when the chart was built.
        String chartDateTime = chartUtils.formatDate(chartDate, chartTime);
        String currentDate = Utils.getCurrentLocalDate();
        FluidIntakeCApiModel fluidIntakeCApiModel =
                new FluidIntakeCApiModel(fluidIntakeMethodList, intakeAmountMls, intakeAmountDescription, fluidType, volumeAmountOffered, fluidThickener, fluidThickenerDetails);

        // Only the intake part is filled, and the argument after fluidIntakeCApiModel is passed as
        // null. The normalised action id and the resolved resident id go in here.
        FluidCombinedChartApiModel combinedInfo = new FluidCombinedChartApiModel(careGivenIntake, reasonLevelsIntake, otherReasonText, fluidIntakeCApiModel, null,
                additionalInformation, staffName, staffRole, residentCombId, chartDateTime, currentDate, combIntakeActionId, userId);

        // The view gets the model before it is returned, so the caller and the view hold the same
        // instance.
        getView().chartIntakeCombinedCreated(combinedInfo);
        return combinedInfo;
    }

    public void resetFluidVolume() {
        // Needs at least one entry in fluidAmountValues. The shown amount goes back to the first
        // step, and the icon is not touched.
        fluidAmountPosition = 0;
        getView().updateFluidAmount(fluidAmountValues[fluidAmountPosition]);
    }

    public void increaseFluidVolume(int fluidAmountMls) {
        // Because fluidAmountPosition is always 0, this passes whenever there are two or more
        // steps.
        if (fluidAmountPosition < fluidAmountValues.length - 1) {
            // Picks the first step strictly above the current amount. With steps 0, 50, 100, 150
            // and a current 60, it skips 0 and 50 and shows 100; at 150 or more nothing changes.
            for (int i = 0; i <= fluidAmountValues.length - 1; i++)
                if (fluidAmountMls < Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmount(fluidAmountValues[i]);
                    amountSelected(Integer.parseInt(fluidAmountValues[i]));
                    break;
                }
        }
    }

    public void decreaseFluidVolume(int fluidAmountMls) {
        // fluidAmountPosition is never negative, so this test always passes.
        if (fluidAmountPosition >= 0) {
            // Scans from the top for the first step strictly below the current amount. With steps
            // 0, 50, 100, 150 and a current 60 it shows 50; at 0 or below nothing changes.
            for (int i = fluidAmountValues.length - 1; i >= 0; i--)
                if (fluidAmountMls > Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmount(fluidAmountValues[i]);
                    amountSelected(Integer.parseInt(fluidAmountValues[i]));
                    break;
                }
        }
    }

    public double getFluidAmount(int residentId) {
        // Falls back to 0 when the repository or its items are null, so 0 can mean either no local
        // data or nothing consumed.
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getConsumedFluidCombinedFluidIntakeAmountMlsForResidentId(residentId);
        }
        return 0;
    }

    public double getLowerBound(int residentId) {
        // Same 0 fallback when there is no local facility data.
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getRecommendedMlsRangeLowerBoundForResidentId(residentId);
        }
        return 0;
    }

    public double getUpperBound(int residentId) {
        // Same 0 fallback when there is no local facility data.
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getRecommendedMlsRangeUpperBoundForResidentId(residentId);
        }
        return 0;
    }

    public void amountSelected(int fluidAmountValue) {
        // Bands are 0, 1–50, 51–250, 251–500 and 501–1000. For example, 300 picks the half full
        // glass; negatives or values above 1000 leave the icon unchanged.
        if (fluidAmountValue == 0)
            getView().updateAmountIcon(R.drawable.glass_empty);
        else if (fluidAmountValue > 0 && fluidAmountValue <= GLASS_50)
            getView().updateAmountIcon(R.drawable.glass50);
        else if (fluidAmountValue > GLASS_50 && fluidAmountValue <= GLASS_250)
            getView().updateAmountIcon(R.drawable.glass_100);
        else if (fluidAmountValue > GLASS_250 && fluidAmountValue <= GLASS_500)
            getView().updateAmountIcon(R.drawable.glass_half_full);
        else if (fluidAmountValue > GLASS_500 && fluidAmountValue <= GLASS_1000)
            getView().updateAmountIcon(R.drawable.glass_full);
    }

    /**
     * Observer for getResident that hooks its subscription into the view's disposables, repeats
     * the request or reports an expired session, and unlocks the view whether the stream brings
     * data, completes or ends in a final error.
     */
    private class ResidentObserverC extends CustomRxObserver<ResidentDomainModel> {
        @Override
        public void recallRequest(String token) {
            // The token is not used; the resident request is simply issued again.
            executeResidentRequest();
        }

        @Override
        public void addInQueue() {
            // Posts a session-expired BaseEvent on the default EventBus.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            manageViewDisposables(d);
        }

        @Override
        public void onNext(ResidentDomainModel value) {
            super.onNext(value);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
            // Shows the combined intake amount carried by the fetched resident, not a stepper
            // value.
            getView().updateFluidAmount(value.getConsumedFluidCombinedFluidIntakeAmountMls());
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
