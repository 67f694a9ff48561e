/*
 * Presenter for a combined fluid intake and output chart. It checks the form fields in several
 * groups, steps fluid amounts through preset value arrays, updates a glass icon, builds the chart
 * model and sends it, and loads the resident's consumed fluid from the remote service. submitChart
 * locks the view and hands the built model to the view through chartCombinedCreated.
 * submitFluidChart saves and sends a given model, then releases the lock and reports success.
 * Every result goes back through getView(), and the validators report only the first rule that
 * fails.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.FluidCombinedInterfaceView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"Unchecked", "unused"})
public class FluidCombinedPresenter extends BaseActionsPresenter<FluidCombinedInterfaceView> {

    // Intake and output amounts of zero count as "no data" when submitChart decides which parts to
    // send; the GLASS constants are the inclusive upper limits of the icon ranges in
    // amountSelected.
    private static final int ZERO_MLS = 0;
    private static final int GLASS_50 = 50;
    private static final int GLASS_250 = 250;
    private static final int GLASS_500 = 500;
    private static final int GLASS_1000 = 1000;
    // Validation treats this spinner label as "nothing selected"; some checks test for an exact
    // match and others use contains.
    private static final String CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";
    private static final String TYPE_ORAL = "Oral";
    // Both services come from ServiceFactory with the REMOTE source in the constructor; they are
    // not passed in by the caller.
    private final ResidentService mRemoteService;
    public final FacilityService mRemoteFacilityService;
    private final int mResidentId;
    private ChartsUtils chartUtils;
    private FacilityLocalRepository facilityLocalRepository;
    // Preset amounts as numeric strings; the step methods parse them with Integer.parseInt and
    // expect them in ascending order.
    private String[] fluidAmountValues;
    private int fluidAmountPosition;
    public int urineVolume;
    private String[] fluidAmountValuesUrine;

    public FluidCombinedPresenter(FluidCombinedInterfaceView view,
                                  int residentId, ChartsUtils chartUtils,
                                  FacilityLocalRepository facilityLocalRepository,
                                  String[] fluidAmountValues, String[] fluidAmountValuesUrine, AppDatabase appDatabase, ApiService mService) {
        super(view, appDatabase, mService);
        this.chartUtils = chartUtils;
        this.facilityLocalRepository = facilityLocalRepository;
        this.fluidAmountValues = fluidAmountValues;
        this.fluidAmountValuesUrine = fluidAmountValuesUrine;
        mRemoteService = ServiceFactory.getResidentService(RepositoryFactory.REMOTE);
        mRemoteFacilityService = ServiceFactory.getFacilityService(RepositoryFactory.REMOTE);
        mResidentId = residentId;
    }

    //preload the resident from server
    public void preloadFacilityInfoResident() {
        // The result arrives in ResidentObserver, whose onNext shows the resident's consumed fluid
        // amount and unlocks the view.
        mRemoteService.getResident(mResidentId, new ResidentObserver());
    }

    //execute Resident request
    private void executeResidentRequest() {
        // Sends the same request again; ResidentObserver.recallRequest calls it.
        mRemoteService.getResident(mResidentId, new ResidentObserver());
    }

    public void resetFluidVolume() {

    }

    // Moves to the first urine preset strictly above volume. With presets 50, 100, 200 and volume
    // 100, it sends 200; at or above the last preset, no update is sent.
    public void increaseUrineVolume(int volume) {
        if (urineVolume < (fluidAmountValuesUrine.length - 1)) {
            for (int i = 0; i <= (fluidAmountValuesUrine.length - 1); i++) {
                if (volume < Integer.parseInt(fluidAmountValuesUrine[i])) {
                    getView().updateUrineVolume(fluidAmountValuesUrine[i]);
                    return;
                }
            }
        }
    }

    // Scans from the end for the first preset strictly below volume. With presets 50, 100, 200 and
    // volume 100, it sends 50; at or below the first preset, nothing changes.
    public void decreaseUrineVolume(int volume) {
        if (urineVolume >= 0) {
            for (int i = fluidAmountValuesUrine.length - 1; i >= 0; i--) {
                if (volume > Integer.parseInt(fluidAmountValuesUrine[i])) {
                    getView().updateUrineVolume(fluidAmountValuesUrine[i]);
                    return;
                }
            }
        }
    }

    /**
     * Saves the chart locally, sends it and reports success to the view.
     */
    public void submitFluidChart(FluidCombinedChartApiModel fluidChart) {
        Utils.saveInfoAboutNotesAndObs(true, "FluidCombined", fluidChart);
        // sendChart comes from the base presenter and is tagged FLUID_COMBINED. The unlock and the
        // success call below run right after it returns, with no callback awaited here.
        sendChart(ChartType.FLUID_COMBINED, fluidChart);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    public FluidCombinedChartApiModel submitChart(String datePickerValue, String timePickerValue, int introductionCareGiven, int reasonCareNotLogged, String otherReasonLogged, List<FluidIntakeMethodApiModel> intakeMethod,
                                                  int intakeFluidAmountMls, int intakeFluidApproximation, String intakeOtherFluidType, int intakeOralAmountOffered, int intakeReducedFluid,
                                                  String intakeOtherReducedReason, List<FluidOutputTypeApiModel> outputFluidType, List<FluidOutputMethodApiModel> outputFluidMethod, int outputFluidOutputMls,
                                                  int outputFluidApproximation, int outputNonCatheterised, int outputContinenceStatusLevel, int outputCatheterChecks,
                                                  String outputOtherCatheterChecks, int outputPadsFluidOutput, int outputReasonPadsChanged, String outputPadsChangedOtherReason,
                                                  String outputPadsSizeAndAbsorbency, List<PersonalCareApiModel> personalCareType, String additionalInformation,
                                                  String agencyStaffName, String agencyStaffDesignation, int residentId, Integer createdFromActionId, String userID) {

        //An id of -1 means the chart was not created from 'Actions'; then null is sent instead
        Integer actionsID = createdFromActionId == null || createdFromActionId == -1 ? null : createdFromActionId;

        // chartUtils merges the separate picker strings into one date-time value; the current
        // local date is recorded apart from it.
        String dateTime = chartUtils.formatDate(datePickerValue, timePickerValue);
        String currentLocalDate = (Utils.getCurrentLocalDate());
        // The view stays locked and loading until submitFluidChart releases it.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        //The output is submitted only if it contains data; the intake is left out only when the output has data and the intake has none
        boolean shouldSubmitIntake = true;
        boolean shouldSubmitOutput = false;
        // Output counts as filled when it has a fluid type or a non-zero amount; the method list
        // is not checked. Example: output types empty and 0 mls sends intake only. Output at 300
        // mls with no intake method and 0 intake mls sends output only.
        if (!outputFluidType.isEmpty() || outputFluidOutputMls != ZERO_MLS) {
            shouldSubmitIntake = !(intakeMethod.isEmpty() && intakeFluidAmountMls == ZERO_MLS);
            shouldSubmitOutput = true;
        }

        // A part that is not submitted is passed to the chart as null. actionsID and userID go
        // into both the output model and the chart.
        FluidIntakeCApiModel intakeOral = (shouldSubmitIntake ? new FluidIntakeCApiModel(intakeMethod, intakeFluidAmountMls, intakeFluidApproximation, intakeOtherFluidType, intakeOralAmountOffered, intakeReducedFluid, intakeOtherReducedReason) : null);
        FluidOutputCApiModel outputFluid = (shouldSubmitOutput ? new FluidOutputCApiModel(outputFluidType, outputFluidMethod, outputFluidOutputMls, outputFluidApproximation, outputNonCatheterised, outputContinenceStatusLevel, outputCatheterChecks, outputOtherCatheterChecks, outputPadsFluidOutput, outputReasonPadsChanged, outputPadsChangedOtherReason, outputPadsSizeAndAbsorbency, personalCareType, actionsID, userID) : null);

        //fall back to the stored resident id when none was passed
        if (residentId == 0) {
            new MainActivity().logAnalyticsUserDetails();
            // The value stored under this key is unboxed into the int, so it must have been saved
            // earlier as an Integer.
            residentId = Hawk.get("SAVE_RESIDENT_ID");
        }

        FluidCombinedChartApiModel fluidChartCombinedModel = new FluidCombinedChartApiModel(introductionCareGiven, reasonCareNotLogged, otherReasonLogged, intakeOral, outputFluid, additionalInformation, agencyStaffName, agencyStaffDesignation, residentId, dateTime, currentLocalDate, actionsID, userID);
        // The same model goes to the view and back to the caller.
        getView().chartCombinedCreated(fluidChartCombinedModel);

        return fluidChartCombinedModel;
    }

    // Full-form check before submitting. Because && binds tighter than ||, each line of the first
    // condition is its own case. It fails when both methods are "Choose", or when one side has a
    // method and the other side has data but no method. Example: intake chosen, output "Choose",
    // output amount "200" gives the mandatory-method message.
    public void validateEntries(String intakeValue, String intakeTotal, String otherIntake, String fluidType, String outputValue, String otherOutput, String outputTotal,
                                String amountMilliliters, String outputAmount, String personalCareTotal, String personalCareValue, String personalCareOther) {
        if ((intakeValue.equals("Choose") && outputValue.equals("Choose")) ||
                !intakeValue.equals("Choose") && outputValue.equals("Choose") && !outputAmount.equals("") && Integer.parseInt(outputAmount) != 0 ||
                !intakeValue.equals("Choose") && outputValue.equals("Choose") && !personalCareValue.contains(CHOOSE) ||
                !outputValue.equals("Choose") && intakeValue.equals("Choose") && !amountMilliliters.equals("") && Integer.parseInt(amountMilliliters) != 0
                ) {
            getView().checkValidFluidIntake(false, R.string.intake_or_output_method_mandatory);
        } else if ((intakeValue.contains(TYPE_OTHER) || intakeTotal.contains(TYPE_OTHER)) && otherIntake.equals("")) {
            getView().checkValidFluidIntake(false, R.string.other_intake_mandatory);
        } else if ((outputValue.contains(TYPE_OTHER) || outputTotal.contains(TYPE_OTHER)) && otherOutput.equals("")) {
            getView().checkValidFluidOutput(false, R.string.other_output_mandatory);
        } else if ((personalCareValue.contains(TYPE_OTHER) || personalCareTotal.contains(TYPE_OTHER)) && personalCareOther.equals("")) {
            getView().checkValidFluidOutput(false, R.string.personal_care_mandatory);
        } else if (fluidType.equals("") && !intakeValue.contains(CHOOSE)) {
            getView().checkValidFluidIntake(false, R.string.fluid_type_mandatory);
        } else if (amountMilliliters.equals("") && !intakeValue.contains(CHOOSE)) {
            getView().checkValidFluidIntake(false, R.string.intake_amount_mandatory);
        } else if (!intakeValue.contains(CHOOSE) && Integer.parseInt(amountMilliliters) == 0) {
            getView().checkValidFluidIntake(false, R.string.intake_amount_mandatory);
        } else if (outputAmount.equals("") && !outputValue.contains(CHOOSE)) {
            getView().checkValidFluidOutput(false, R.string.output_amount_mandatory);
        } else if (!outputValue.contains(CHOOSE) && Integer.parseInt(outputAmount) == 0) {
            getView().checkValidFluidOutput(false, R.string.output_amount_mandatory);
        } else {
            // The view is asked to submit only when no rule above matched.
            getView().submitObservation();
        }


    }

    // Checks the intake side alone, in the same order as validateEntries. On success it calls
    // setBooloenFluidIntake instead of submitting.
    public void CheckFluidIntake(String value, String total, String otherIntake, String fluidType, String valueF, String otherOutput, String outputTotal, String amountMilliliters, String outputAmount,
                                 String personalCareTotal, String personalCareValue, String personalCareOther) {
        if (value.equals("Choose")) {
            getView().checkValidFluidIntake(false, R.string.intake_or_output_method_mandatory);
        } else if ((value.contains(TYPE_OTHER) || total.contains(TYPE_OTHER)) && otherIntake.equals("")) {
            getView().checkValidFluidIntake(false, R.string.other_intake_mandatory);
        } else if (fluidType.equals("") && !value.contains(CHOOSE)) {
            getView().checkValidFluidIntake(false, R.string.fluid_type_mandatory);
        } else if (value.contains(TYPE_OTHER) && otherIntake.equals("")) {
            getView().checkValidFluidIntake(false, R.string.other_intake_mandatory);
        } else if (amountMilliliters.equals("") && !value.contains(CHOOSE)) {
            getView().checkValidFluidIntake(false, R.string.intake_amount_mandatory);
        } else if (Integer.parseInt(amountMilliliters) == 0 && !value.contains(CHOOSE)) {
            getView().checkValidFluidIntake(false, R.string.intake_amount_mandatory);

        } else {
            getView().setBooloenFluidIntake();
        }
    }

    // Checks the output side alone. The output type and then the output method must each be
    // chosen, and an "Other" choice in either needs its own text. Unlike validateEntries, an
    // amount of "0" passes; only an empty amount is rejected.
    public void CheckFluidOutput(String value, String total, String otherIntake, String fluidType, String valueF, String otherOutput, String methodValue, String otherOutputOther, String outputTotal, String outputMetodTotal, String amountMilliliters, String outputAmount,
                                 String personalCareTotal, String personalCareValue, String personalCareOther) {
        if (valueF.equals("Choose")) {
            // A missing output type or method is reported through checkValidFluidIntake with the
            // shared intake-or-output message.
            getView().checkValidFluidIntake(false, R.string.intake_or_output_method_mandatory);
        } else if ((valueF.contains(TYPE_OTHER) || outputTotal.contains(TYPE_OTHER)) && otherOutput.equals(""))  {
            getView().checkValidFluidOutput(false, R.string.other_output_mandatory);
        } else if (methodValue.equals(CHOOSE)) {
            getView().checkValidFluidIntake(false, R.string.intake_or_output_method_mandatory);
        } else if ((methodValue.contains(TYPE_OTHER) || outputMetodTotal.contains(TYPE_OTHER)) && otherOutputOther.equals("")) {
            getView().checkValidFluidOutput(false, R.string.other_output_mandatory);        } else if ((personalCareValue.contains(TYPE_OTHER) || personalCareTotal.contains(TYPE_OTHER)) && personalCareOther.equals("")) {
            getView().checkValidFluidOutput(false, R.string.personal_care_mandatory);
        } else if (outputAmount.equals("") && !valueF.contains(CHOOSE)) {
            getView().checkValidFluidOutput(false, R.string.output_amount_mandatory);
        } else {
            getView().setBooloen();
        }
    }

    // The care-not-given reasons are only checked when care was not given. An "Other" reason then
    // needs text, and "Choose" is rejected. Additional information is required in every case.
    public void careGivenValidityViewEntries(boolean introductionCareGiven, String notAloggedReason, String anotherReason, String additionalInfo) {
        if (!introductionCareGiven && notAloggedReason.equals(TYPE_OTHER) && StringUtils.isEmpty(anotherReason)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!introductionCareGiven && notAloggedReason.equals(CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalInfo)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    // An id of 0 means nothing was picked for the fluid output or the pad-change reason. Reason id
    // 5 is the one that requires the free-text field.
    public void checkPadValidations(int outputFluidId, int reasonPadsId, String reasonPadsAnother) {
        if (outputFluidId == 0) {
            getView().notificationMessage(R.string.fluidOutputPad_mandatory);
        } else if (reasonPadsId == 0) {
            getView().notificationMessage(R.string.reasonForChange_mandatory);
        } else if (reasonPadsId == 5 && StringUtils.isEmpty(reasonPadsAnother)) {
            getView().notificationMessage(R.string.reasonForChangeOther_mandatory);
        } else {
            getView().padValidation();
        }
    }

    // An untouched form closes at once; any entered data makes the view show its progress-lost
    // dialog instead.
    public void verifyEmptyViews(String intakeValue, String intakeOther, String intakeLiquid, String intakeAmountMlsSText,
                                 int idOralIntakeFraction, String outputValue, String outputOther, String outputAmountMlsText, int getIdOutputFraction, int isCompositeMode, String personalCareValue, String additionalInformation) {
        if (isViewEmpty(intakeValue, intakeOther, intakeLiquid, intakeAmountMlsSText, idOralIntakeFraction, outputValue, outputOther, outputAmountMlsText, getIdOutputFraction, isCompositeMode, personalCareValue, additionalInformation)) {
            getView().closeScreen();
        } else {
            getView().dialogProgressLost();
        }
    }

    // True only when every field is at its default. Null or empty amount text counts as 0, so "0"
    // is also empty. Only the two amount strings are null-checked; the other strings must be
    // non-null.
    public boolean isViewEmpty(String intakeValue, String intakeOther, String intakeLiquid, String intakeAmountMlsSText,
                               int idOralIntakeFraction, String outputValue, String outputOther, String outputAmountMlsText, int getIdOutputFraction, int isCompositeMode, String personalCareValue, String additionalInformation) {
        int intakeAmount = (intakeAmountMlsSText != null && !intakeAmountMlsSText.equals("") ? Integer.parseInt(intakeAmountMlsSText) : 0);
        int outputAmount = (outputAmountMlsText != null && !outputAmountMlsText.equals("") ? Integer.parseInt(outputAmountMlsText) : 0);


        return intakeValue.equals("Choose") && intakeOther.equals("") && intakeLiquid.equals("") && intakeAmount == 0 && idOralIntakeFraction == 0 &&
                outputValue.equals("Choose") && outputOther.equals("") && outputAmount == 0 && getIdOutputFraction == 0 && isCompositeMode == 0 && personalCareValue.equals("Choose") && additionalInformation.equals("");
    }

    // Same search as increaseUrineVolume over the fluid presets, and it also refreshes the glass
    // icon. With presets 50, 250, 500 and volume 250, it shows 500 and the half-full glass.
    public void increaseFluidVolume(int volume) {
        if (fluidAmountPosition < (fluidAmountValues.length - 1)) {
            for (int i = 0; i <= (fluidAmountValues.length - 1); i++) {
                if (volume < Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmount(fluidAmountValues[i]);
                    this.amountSelected(Integer.parseInt(fluidAmountValues[i]));
                    return;
                }
            }
        }
    }

    // Same upward step for the offered amount, without touching the icon.
    public void increaseFluidVolumeOffered(int volume) {
        if (fluidAmountPosition < (fluidAmountValues.length - 1)) {
            for (int i = 0; i <= (fluidAmountValues.length - 1); i++) {
                if (volume < Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmountOffered(fluidAmountValues[i]);
                    return;
                }
            }
        }
    }

    // Steps down to the highest preset below volume and refreshes the icon. With presets 50, 250,
    // 500 and volume 250, it picks 50 and the glass50 icon.
    public void decreaseFluidVolume(int volume) {
        if (fluidAmountPosition >= 0) {
            for (int i = fluidAmountValues.length - 1; i >= 0; i--) {
                if (volume > Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmount(fluidAmountValues[i]);
                    this.amountSelected(Integer.parseInt(fluidAmountValues[i]));
                    return;
                }
            }
        }
    }

    // Same downward step for the offered amount, without an icon update.
    public void decreaseFluidVolumeOffered(int volume) {
        if (fluidAmountPosition >= 0) {
            for (int i = fluidAmountValues.length - 1; i >= 0; i--) {
                if (volume > Integer.parseInt(fluidAmountValues[i])) {
                    getView().updateFluidAmountOffered(fluidAmountValues[i]);
                    return;
                }
            }
        }
    }

    // Returns 0 when the local facility repository or its items are missing; otherwise it returns
    // the stored amount for the resident.
    public double getFluidAmount(int resID) {
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getConsumedFluidCombinedFluidIntakeAmountMlsForResidentId(resID);
        }
        return 0;
    }

    // Same guard as getFluidAmount. A missing repository gives a lower bound of 0.
    public double getLowerBound(int resID) {
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getRecommendedMlsRangeLowerBoundForResidentId(resID);
        }
        return 0;
    }

    // Same guard as getFluidAmount. A missing repository gives an upper bound of 0.
    public double getUpperBound(int resID) {
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            return facilityLocalRepository.getRecommendedMlsRangeUpperBoundForResidentId(resID);
        }
        return 0;
    }

    // Picks the icon by inclusive upper limits. For example, 50 gives glass50, 250 gives glass_100
    // and 300 gives glass_half_full. A negative amount or one above 1000 leaves the current icon
    // unchanged.
    public void amountSelected(int intake) {


        if (intake == 0) {
            getView().updateAmountIcon(R.drawable.glass_empty);
        } else if (intake > ZERO_MLS && intake <= GLASS_50 ) {
            getView().updateAmountIcon(R.drawable.glass50);

        } else if (intake > GLASS_50 && intake <= GLASS_250) {
            getView().updateAmountIcon(R.drawable.glass_100);

        } else if (intake > GLASS_250 && intake <= GLASS_500) {
            getView().updateAmountIcon(R.drawable.glass_half_full);

        } else if (intake > GLASS_500 && intake <= GLASS_1000) {
            getView().updateAmountIcon(R.drawable.glass_full);
        }
    }

    // Handles getResident results. Every terminal callback below unlocks the view and turns off
    // loading.
    private class ResidentObserver extends CustomRxObserver<ResidentDomainModel> {

        @Override
        public void recallRequest(String token) {
            executeResidentRequest();
        }

        @Override
        public void addInQueue() {
            // Posts a session-expired event on the default EventBus for whatever subscribes to it.
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Hands the subscription to the base presenter's manageViewDisposables, after the base
            // class has handled it.
            manageViewDisposables(d);
        }

        @Override
        public void onNext(ResidentDomainModel t) {
            super.onNext(t);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
            // Shows the resident's consumed combined intake as returned by the server.
            getView().updateFluidAmountC(t.getConsumedFluidCombinedFluidIntakeAmountMls());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }

        @Override
        public void onFinalError(Throwable e) {
            // The base class runs first, then the view is unlocked so the form stays usable after
            // a failed load.
            super.onFinalError(e);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }
}
