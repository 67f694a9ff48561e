/*
 * Drives the single fluid intake chart screen. The validators report the first missing field
 * through notificationMessage, or else let the view submitObservation. submitChart locks the
 * screen, builds a FluidIntake from the form values and hands it to the view through chartCreated.
 * submitFluidChart then records and sends it before unlocking and reporting success. A stepper
 * walks the fluidAmountValues array and amountSelected picks the glass icon, while a remote
 * resident request fills in the consumed amount and unlocks the view.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.chart.FluidIntake;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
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

import org.greenrobot.eventbus.EventBus;

public class FluidIntakePresenter extends BaseActionsPresenter<FluidIntakeInterfaceView> {
    /**
     * Upper bounds, in mls, of the icon bands in amountSelected; each band includes its upper
     * bound.
     */
    private static final int GLASS_50 = 50;
    private static final int GLASS_250 = 250;
    private static final int GLASS_500 = 500;
    private static final int GLASS_1000 = 1000;
    /**
     * Spinner placeholder meaning no choice yet; it blocks submission in both validators.
     */
    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_ORAL = "Oral";
    /**
     * Spinner value that makes a free-text field mandatory in both validators.
     */
    private static final String TYPE_OTHER = "Other";
    private static final int ZERO_MLS = 0;

    /**
     * Resident fetched by getResident; submitChart and the bound getters use their own parameter
     * of the same name.
     */
    private final int mResidentId;
    private RequestsJobManager jobManager;
    private ChartsUtils chartUtils;
    private AuthenticationLocalRepository authenticationRepository;
    private FacilityLocalRepository facilityLocalRepository;
    /**
     * Stepper amounts as integer strings; the next and previous step are only meaningful if the
     * entries ascend.
     */
    private String[] fluidAmountValues;
    /**
     * Only resetFluidVolume assigns this, and only the value 0.
     */
    private int fluidAmountPosition;
    private final ResidentService mRemoteService;
    public final FacilityService mRemoteFacilityService;

    public FluidIntakePresenter(FluidIntakeInterfaceView view, int residentId, RequestsJobManager jobManager, ChartsUtils chartUtils, AuthenticationLocalRepository authenticationRepository, FacilityLocalRepository facilityLocalRepository, String[] fluidAmountValues, AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
        this.jobManager = jobManager;
        this.chartUtils = chartUtils;
        this.authenticationRepository = authenticationRepository;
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
        // ResidentObserver unlocks the view when the request ends and, on data, shows the consumed
        // amount.
        mRemoteService.getResident(mResidentId, new ResidentObserver());
    }

    /**
     * request resident
     */
    private void executeResidentRequest() {
        // Called by recallRequest, so a repeated request gets a new observer.
        mRemoteService.getResident(mResidentId, new ResidentObserver());
    }

    /**
     * preprocess data
     *
     * @param fluidIntake
     */
    public void submitFluidChart(FluidIntake fluidIntake) {
        // Recorded locally under the FluidIntake label, then sent by the base presenter as
        // FLUID_INTAKE.
        Utils.saveInfoAboutNotesAndObs(true, "FluidIntake", fluidIntake);
        sendChart(ChartType.FLUID_INTAKE, fluidIntake);
        // Reverses the lock and spinner set in submitChart, then reports success once sendChart
        // returns.
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    /**
     * remove view when is empty and user wants to close
     *
     * @param spinnerIntakeMethod
     * @param fluidName
     * @param additionalInformation
     */
    public void verifyEmptyViews(String spinnerIntakeMethod, String fluidName, String additionalInformation) {
        // An empty form closes directly; otherwise the view asks before progress is lost.
        if (isViewEmpty(spinnerIntakeMethod, fluidName, additionalInformation))
            getView().closeScreen();
        else
            getView().dialogProgressLost();
    }


    /**
     * check if fluidintake or altenative layout is empty
     *
     * @param spinnerIntakeMethod
     * @param fluidName
     * @param additionalInformation
     * @return
     */
    public boolean isViewEmpty(String spinnerIntakeMethod, String fluidName, String additionalInformation) {
        return checkProgress(spinnerIntakeMethod, fluidName, additionalInformation);
    }

    public boolean checkProgress(String spinnerIntakeMethod, String fluidName, String additionalInformation) {
        // Counts as empty when the method is still Oral and there is no additional information.
        // fluidName is not read, so a typed fluid name alone still closes the screen without the
        // warning.
        return spinnerIntakeMethod.equals(TYPE_ORAL) &&
                additionalInformation.equals("");
    }

    /**
     * check if inputs are valid for either intake or alternative layout
     *
     * @param spinnerIntakeMethod
     * @param otherIntakeMethod
     * @param fluidAmountChecked
     * @param fluidType
     * @param additionalInformation
     */
    public void validateViewEntries(String spinnerIntakeMethod, String otherIntakeMethod, boolean fluidAmountChecked, String fluidType, String additionalInformation) {
        // Stops at the first failure, in this order: method chosen, Other text when the method is
        // Other, fluid type given, amount ticked.
        if (spinnerIntakeMethod.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.intake_method_validation);
        } else if (spinnerIntakeMethod.equals(TYPE_OTHER) && StringUtils.isEmpty(otherIntakeMethod))
            getView().notificationMessage(R.string.other_intake_mandatory);
        else if (fluidType.equals(""))
            getView().notificationMessage(R.string.fluid_type_mandatory);
        else if (!fluidAmountChecked) {
            getView().notificationMessage(R.string.amount_mandatory);
        } else {
            getView().submitObservation();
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
        // When care was not given, an Other reason needs text and Choose is rejected. Additional
        // information is required in every case.
        if (!careGivenIntake && reasonLevelsIntake.equals(TYPE_OTHER) && StringUtils.isEmpty(otherReasonText))
            getView().notificationMessage(R.string.careGiven_mandatory);
        else if (!careGivenIntake && reasonLevelsIntake.equals(TYPE_CHOOSE))
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        else if (StringUtils.isEmpty(additionalInformation))
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        else
            getView().submitObservation();
    }

    /**
     * @param chartDate
     * @param chartTime
     * @param careGivenIntake
     * @param reasonLevelsIntake
     * @param otherReasonText
     * @param spinnerIntakeMethod
     * @param intakeMethodOtherText
     * @param amountValueText
     * @param isFluidOffered
     * @param fluidOfferedTypeText
     * @param additionalInformation
     * @param staffName
     * @param staffRole
     * @param mResidentId
     * @param fluidIntakeActionId
     * @param userId
     * @return
     */
    public FluidIntake submitChart(String chartDate, String chartTime, int careGivenIntake,
                                   int reasonLevelsIntake, String otherReasonText, int spinnerIntakeMethod,
                                   String intakeMethodOtherText, String amountValueText, int isFluidOffered,
                                   String fluidOfferedTypeText, String additionalInformation, String staffName,
                                   String staffRole, int mResidentId, Integer fluidIntakeActionId, String userId) {
        // Stays locked until submitFluidChart or a ResidentObserver callback clears both.
        getView().stopUserInteractions(true);
        getView().loadingView(true);
        // -1 or null becomes null.
        Integer combIntakeActionId = (fluidIntakeActionId == null || fluidIntakeActionId == -1) ? null : fluidIntakeActionId;
        // The parameter shadows the field of the same name, and only the parameter is read and
        // replaced here. 0 falls back to the Integer saved in Hawk under SAVE_RESIDENT_ID.
        if (mResidentId == 0) {
            new MainActivity().logAnalyticsUserDetails();
            mResidentId = (int) Hawk.get("SAVE_RESIDENT_ID");
        }
        // The chosen date and time are joined into one string, and currentDate records when the
        // chart was built.
        String chartDateTime = chartUtils.formatDate(chartDate, chartTime);
        String currentDate = Utils.getCurrentLocalDate();
        // intakeMethodOtherText is kept only when the method code is 4, and is null otherwise; the
        // amount is stored as the text the view supplied.
        FluidIntake fluidIntake = new FluidIntake(chartDateTime, currentDate, careGivenIntake, reasonLevelsIntake, otherReasonText, isFluidOffered,
                additionalInformation, spinnerIntakeMethod, fluidOfferedTypeText, amountValueText, (spinnerIntakeMethod == 4) ? intakeMethodOtherText : null, staffName,
                staffRole, mResidentId, combIntakeActionId, userId);

        // The view receives the same instance that is returned.
        getView().chartCreated(fluidIntake);
        return fluidIntake;
    }

    public void resetFluidVolume() {
        // Fails on an empty fluidAmountValues array. Shows the first step without updating the
        // icon.
        fluidAmountPosition = 0;
        getView().updateFluidAmount(fluidAmountValues[fluidAmountPosition]);
    }

    public void increaseFluidVolume(int fluidAmountMls) {
        // fluidAmountPosition is always 0, so this holds whenever there are two or more steps.
        if (fluidAmountPosition < fluidAmountValues.length - 1) {
            // Shows the first step strictly above the current amount. With steps 0, 50, 100 and a
            // current 30, it shows 50; at 100 or more nothing happens.
            for (int i = 0; i <= fluidAmountValues.length - 1; i++)
                if (fluidAmountMls < Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmount(fluidAmountValues[i]);
                    amountSelected(Integer.parseInt(fluidAmountValues[i]));
                    break;
                }
        }
    }

    public void decreaseFluidVolume(int fluidAmountMls) {
        // Always true, since fluidAmountPosition is never negative.
        if (fluidAmountPosition >= 0) {
            // From the top, shows the first step strictly below the current amount. With steps 0,
            // 50, 100 and a current 80, it shows 50; at 0 nothing happens.
            for (int i = fluidAmountValues.length - 1; i >= 0; i--)
                if (fluidAmountMls > Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmount(fluidAmountValues[i]);
                    amountSelected(Integer.parseInt(fluidAmountValues[i]));
                    break;
                }
        }
    }

    public double getFluidAmount(int mResidentId) {
        // Falls back to 0 when the repository or its items are null; the id passed in, not the
        // field, picks the resident.
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getConsumedFluidCombinedFluidIntakeAmountMlsForResidentId(mResidentId);
        }
        return 0;
    }

    public double getLowerBound(int mResidentId) {
        // Same 0 fallback without local facility data.
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getRecommendedMlsRangeLowerBoundForResidentId(mResidentId);
        }
        return 0;
    }

    public double getUpperBound(int mResidentId) {
        // Same 0 fallback without local facility data.
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getRecommendedMlsRangeUpperBoundForResidentId(mResidentId);
        }
        return 0;
    }

    public void amountSelected(int fluidAmountValue) {
        // For example, 700 falls in the 501–1000 band and shows the full glass; negatives and
        // values above 1000 leave the icon unchanged.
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
     * Fetch observer that registers its subscription with the base presenter, repeats or reports
     * expiry, and unlocks the view on data, completion or final error.
     */
    private class ResidentObserver extends CustomRxObserver<ResidentDomainModel> {
        @Override
        public void recallRequest(String token) {
            // Ignores the token and reissues the resident request.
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
            // Uses the resident's plain consumed amount, where the combined presenter uses the
            // combined intake figure.
            getView().updateFluidAmount(value.getConsumedFluidAmountMls());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }

        @Override
        public void onFinalError(Throwable e) {
            // The view is unlocked even though the request failed.
            super.onFinalError(e);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }
}
