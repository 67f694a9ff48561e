/*
 * A view model for a reposition chart form. It creates a default domain model for one resident;
 * bound spinners, radio groups, cream checkboxes and a time picker then write into that model, and
 * the date, time and other-cream visibility are read back through bindable getters. The facility's
 * time allowances load asynchronously at construction and decide whether a picked time is
 * accepted. Submission goes through onButtonClick, which branches on a stored care-given value and
 * a global flag: the form is either validated and submitted as entered, or most reposition fields
 * are cleared and the chart is saved with the stored reason. Outcomes reach the view as callback
 * methods called by name.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.databinding.Bindable;

import renroVik.pointOfCare.BR;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.RepositionChartApiConverter;
import renroVik.pointOfCare.data.models.chart.RepositionApiChart;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionCreams;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionSkinCheck;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

public class RepositionFragmentViewModel extends BaseViewModel<RepositionViewModelCallback>
        implements TimePickerDialog.OnTimeSetListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    private static final String TYPE_OTHER = "Other";

    /**
     * Backs getOtherCreamsLayoutVisibility and is changed only when the checkbox with id
     * check_cream_other is toggled.
     */
    private boolean isOtherCreamsLayoutVisible;
    /**
     * The one model that every listener mutates in place and that is handed by reference to the
     * converter on submit.
     */
    private final RepositionChartDomainModel mRepositionDomainModel;
    private RepositionChartApiConverter mConverter;
    private final FacilityService mLocalFacilityService;
    private final ChartsUtils mChartUtils;

    /**
     * Both stay 0 until facility details arrive, so a time picked before then is checked against a
     * zero past allowance.
     */
    private int mPastTimeAllowence, mFutureTimeAllowence;

    protected ApiService apiService;
    protected AppDatabase db;


    /**
     * The model is created and given its defaults before anything can read it, and the allowance
     * fetch starts last.
     */
    public RepositionFragmentViewModel(int residentId, Integer actionId, AppDatabase db, ApiService apiService){
        mLocalFacilityService = ServiceFactory.getFacilityService(RepositoryFactory.LOCAL);
        mChartUtils = new ChartsUtils();
        mRepositionDomainModel = new RepositionChartDomainModel(residentId, actionId);
        mRepositionDomainModel.initWithDefaults();
        mConverter = new RepositionChartApiConverter();
        this.db = db;
        this.apiService = apiService;

        fetchTimeAllowence();
    }

    /**
     * The subscription is passed to manageViewDisposables. Errors are ignored, so on failure both
     * allowances keep their current values.
     */
    private void fetchTimeAllowence(){
        mLocalFacilityService.getFacilityDetails(new Observer<FacilityDomainModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                manageViewDisposables(d);
            }

            @Override
            public void onNext(FacilityDomainModel facilityDomainModel) {
                // Each emission overwrites both fields, so the last facility emitted wins.
                mPastTimeAllowence = facilityDomainModel.getProgressNoteTimePastAllowance();
                mFutureTimeAllowence = facilityDomainModel.getProgressNoteTimeFutureAllowance();
            }

            @Override
            public void onError(Throwable e) {
                //Nothing to do
            }

            @Override
            public void onComplete() {
                //Nothing to do
            }
        });
    }

    /**
     * Date and time are both formatted from the same observation date, so both must be notified
     * whenever it changes.
     */
    @Bindable
    public String getDate() {
        return DateTimeUtils.convertToUIDate1(mRepositionDomainModel.getObservationDate());
    }

    @Bindable
    public String getTime() {
        return DateTimeUtils.convertToUITime1(mRepositionDomainModel.getObservationDate());
    }

    @Bindable
    public RepositionChartDomainModel getRepositionDomainModel(){
        return mRepositionDomainModel;
    }

    @Bindable
    public boolean getOtherCreamsLayoutVisibility(){
        return isOtherCreamsLayoutVisible;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        LocalTime localTime = new LocalTime(hourOfDay, minute);
        // The future allowance is passed as 0 here, yet the error callback still reports the
        // stored future allowance next to the past one.
        if(mChartUtils.verifyTime(localTime, LocalTime.now(), mPastTimeAllowence, 0)) //no future time allowance for this chart
            updateRepositionDateTime(hourOfDay, minute);
        else
            executeCallbackMethods(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "errorTimeFrame", mPastTimeAllowence, mFutureTimeAllowence);
    }

    private void updateRepositionDateTime(int hourOfDay, int minute){
        // The observation date is rebuilt from the picked hour and minute only, and both bound
        // properties are refreshed because both read this one field.
        mRepositionDomainModel.setObservationDate(DateTimeUtils.createDate(hourOfDay, minute));
        // data binding ids of the date and time properties
        notifyPropertyChanged(BR.date);
        notifyPropertyChanged(BR.time);
    }

    /**
     * A new listener is returned on each call; it routes the selection by the spinner's view id.
     */
    @Bindable
    public AdapterView.OnItemSelectedListener getSpinnerItemSelectedListener(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setRepositionSpinnerOption(parent.getId(), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Nothing to do
            }
        };
    }

    private void setRepositionSpinnerOption(int spinnerId, int option){
        // Positions are shifted by one so that 0 stays free to mean "not chosen", which
        // isMandatoryRepositionOptionMissing relies on. For example, position 0 stores 1 and
        // position 6 stores 7, while position 7 gives 8 and is ignored.
        int optionIndex = option + 1;
        if(optionIndex > 7)
            return;
        // An id that matches none of the three spinners leaves the model unchanged.
        switch (spinnerId){
            case R.id.reposition_from_action:
                mRepositionDomainModel.setRepositionFrom(optionIndex);
                break;
            case R.id.reposition_to_action:
                mRepositionDomainModel.setRepositionTo(optionIndex);
                break;
            case R.id.careGiven_reason_spinner:
                mRepositionDomainModel.setReason(optionIndex);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Groups other than the skin-check and pressure-cushion groups are ignored.
        switch (group.getId()){
            case R.id.reposition_skin_check_group:
                setSkinCheckSelection(checkedId);
                break;
            case  R.id.reposition_pressure_cushion_group:
                setPressureCushionSelection(checkedId);
        }
    }

    private void setSkinCheckSelection(int radioBtnCheckedId){
        // Any checked id other than the intact button, including the -1 sent when a group is
        // cleared, is stored as not intact.
        mRepositionDomainModel.setSkinCheck(radioBtnCheckedId == R.id.radio_btn_skin_intact
                ? RepositionSkinCheck.SKIN_INTACT : RepositionSkinCheck.SKIN_NOT_INTACT);
    }

    private void setPressureCushionSelection(int radioBtnCheckedId){
        // Yes is stored as 2 and any other id as 1, which keeps 0 as the "unanswered" value tested
        // by isViewEmpty.
        mRepositionDomainModel.setPressureCushion(radioBtnCheckedId == R.id.radio_btn_pressure_yes ? 2 : 1);
    }

    @Bindable
    public View.OnClickListener getTimePickerListener(){
        // Opens a 24-hour dialog preset to the current hour and minute, with this view model as
        // listener so that the pick arrives in onTimeSet.
        return (v) ->
                new TimePickerDialog(v.getContext(), this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each cream checkbox must carry its numeric cream type as a string tag; parseInt throws
        // on a missing or non-numeric tag. Keeping the value boxed makes remove below remove by
        // value, not by index.
        Integer creamType = Integer.parseInt((String)buttonView.getTag());
        List<Integer> creams = mRepositionDomainModel.getCreams();
        // Repeated events for the same state neither duplicate nor fail, because membership is
        // checked first.
        if(isChecked && !creams.contains(creamType))
            creams.add(creamType);
        else if(!isChecked && creams.contains(creamType))
            creams.remove(creamType);
        mRepositionDomainModel.setCreams(creams);

        // Only the other-cream checkbox toggles the free-text layout; all checkboxes share the
        // list update above.
        if(buttonView.getId() == R.id.check_cream_other)
            updateOtherCreamsLayout(isChecked);
    }

    private void updateOtherCreamsLayout(boolean setVisibleOtherCreamsLayout){
        isOtherCreamsLayoutVisible = setVisibleOtherCreamsLayout;
        notifyPropertyChanged(BR.otherCreamsLayoutVisibility);
        // Hiding the layout also clears the other-cream text and refreshes the bound model, so
        // stale text is not submitted.
        if(!isOtherCreamsLayoutVisible){
            mRepositionDomainModel.setCreamOther(null);
            notifyPropertyChanged(BR.repositionDomainModel);
        }
    }

    /**
     * Returns true only when no reposition side is chosen and every other listed field is unset.
     * Cancel uses it to choose between the progress-lost dialog and closing straight away.
     */
    public boolean isViewEmpty(){
        if(isMandatoryRepositionOptionMissing() &&
                mRepositionDomainModel.getSkinCheck() == 0 &&
                StringUtils.isEmpty(mRepositionDomainModel.getPressureSetting()) &&
                mRepositionDomainModel.getPressureCushion() == 0 &&
                mRepositionDomainModel.getCreams().size() == 0 &&
                StringUtils.isEmpty(mRepositionDomainModel.getAdditionalInformation()))
            return true;
        return false;
    }
    /**
     * Checks run in order: first the reposition choices, then the other-cream text. The client
     * creation time is stamped only once both pass.
     */
    private void onSubmitButtonClick(){
        if(isMandatoryRepositionOptionMissing())
            executeCallbackMethods(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "notificationMessage",
                                        R.string.reposition_mandatory_msg);
        else if(isOtherCreamSelectionInvalid())
            executeCallbackMethods(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "notificationMessage",
                                        R.string.other_cream_mandatory);
        else{
            mRepositionDomainModel.setClientCreationDate(DateTime.now().toLocalDateTime());
            submitRepositionChart(mRepositionDomainModel);
        }
    }

    private boolean isMandatoryRepositionOptionMissing(){
        // 0 means unchosen because the spinner handler stores position plus one; a missing from
        // side or a missing to side is enough.
        if(mRepositionDomainModel.getRepositionFrom() == 0 || mRepositionDomainModel.getRepositionTo() == 0)
            return true;
        return false;
    }

    private boolean isRepositionSelectionDifferent(){
        if(mRepositionDomainModel.getRepositionFrom() != mRepositionDomainModel.getRepositionTo())
            return true;
        return false;
    }

    private boolean isOtherCreamSelectionInvalid(){
        // Choosing the other cream requires its free text as well.
        if(mRepositionDomainModel.getCreams().contains(RepositionCreams.OTHER) && StringUtils.isEmpty(mRepositionDomainModel.getCreamOther()))
            return true;
        return false;
    }
    /**
     * The chart is converted, recorded, inserted into Room and then sent; the success callback
     * follows once these helper calls return, with no result checked.
     */
    private void submitRepositionChart(RepositionChartDomainModel repositionChartDomainModel){
        RepositionApiChart repositionApiChart = mConverter.transform(repositionChartDomainModel);

        Utils.saveInfoAboutNotesAndObs(true, "Reposition", repositionApiChart);
        Utils.InsertObservationInRoom(ChartType.REPOSITIONING, repositionApiChart, db);
        Utils.SendObservations(db, apiService);
        executeCallbackMethodsWithoutParameters(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "success");
    }

    private static final String TYPE_CHOOSE = "Choose";
    /**
     * Cancel shows the progress-lost dialog when anything has been entered and otherwise closes
     * the screen.
     */
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: {
                if (!isViewEmpty())
                    executeCallbackMethodsWithoutParameters(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "dialogProgressLost");
                else
                    executeCallbackMethodsWithoutParameters(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "closeScreen");
                break;
            }

            case R.id.btn_submit:
                // When no care-given value is stored, submit does nothing.
                if (HawkHelper.getCareGiven()!= null) {
                    // In this branch care given is 2, and the reason and other text are reset
                    // before the usual reposition validation runs.
                    if (Globals.CAREGIVEN_REPOS == 2) {
                        mRepositionDomainModel.setCareGiven(2);
                        mRepositionDomainModel.setReason(0);
                        mRepositionDomainModel.setOther("");
                        onSubmitButtonClick();
                    } else {
                        // Otherwise care given is 1, and the stored reason is checked in order:
                        // reason "4" needs the other text, reason "0" counts as no reason, and
                        // additional information is always required.
                        mRepositionDomainModel.setCareGiven(1);
                        if (HawkHelper.getCareGivenReason().equalsIgnoreCase("4") && StringUtils.isEmpty(mRepositionDomainModel.getOther())) {
                            executeCallbackMethodsCareGiven(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "notificationMessage", R.string.careGiven_mandatory);
                        } else if (HawkHelper.getCareGivenReason().equalsIgnoreCase("0")) {
                            executeCallbackMethodsCareGiven(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "notificationMessage", R.string.careGiven_reason_mandatory);
                        } else if (StringUtils.isEmpty(mRepositionDomainModel.getAdditionalInformation())) {
                            executeCallbackMethodsCareGiven(renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback.class, "notificationMessage", R.string.careGiven_reason_additionalInfo);
                        } else {
                            // Reposition, skin, cream and pressure fields are reset so the saved
                            // chart carries only the reason, the other text and the additional
                            // information. This path skips onSubmitButtonClick, so no client
                            // creation time is set here.
                            mRepositionDomainModel.setCreams(new ArrayList<Integer>());
                            mRepositionDomainModel.setPressureCushion(0);
                            mRepositionDomainModel.setPressureSetting("");
                            if (HawkHelper.getCareGivenReason() != null) {
                                // The stored reason string is parsed directly, so "2" is saved as
                                // reason 2.
                                mRepositionDomainModel.setReason(Integer.parseInt(HawkHelper.getCareGivenReason()));
                            }
                            mRepositionDomainModel.setRepositionFrom(0);
                            mRepositionDomainModel.setRepositionTo(0);
                            mRepositionDomainModel.setSkinCheck(0);
                            mRepositionDomainModel.setOther(mRepositionDomainModel.getOther());
                            submitRepositionChart(mRepositionDomainModel);
                        }
                    }
                }
               break;
        }

    }
}
