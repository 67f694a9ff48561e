/*
 * Collects one urine observation for a resident and hands it to a presenter, which validates it,
 * changes the volume and checks the chosen time, then calls back into this fragment. A switch
 * decides between two flows: care given, which records continence, volume, leakage and pad
 * details, or care not given, which records a reason from a spinner and optional free text. Button
 * and switch handlers read the bound views and pass raw values to the presenter. The presenter
 * answers through the view methods, and submitObservation builds the Urine record from the current
 * view state and sends it back for saving. Resident and action ids arrive through
 * listItemSelected, which also clears the form.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.models.chart.Urine;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.UrineView;
import renroVik.pointOfCare.presentation.ui.views.presenters.UrinePresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

public class UrineFragment extends BaseActionFragment implements UrineView {

    @BindView(R.id.urine_submit)
    Button submitButton;
    @BindView(R.id.urine_amount)
    EditText urineAmount;
    @BindView(R.id.urine_option_continence)
    TextView urineContinenceText;
    @BindView(R.id.urine_leakage)
    Switch leakage;
    @BindView(R.id.urine_pad_changed)
    Switch padChanged;
    @BindView(R.id.pad_type)
    EditText padType;
    @BindView(R.id.urine_pad_layout)
    LinearLayout padLayout;
    @BindView(R.id.additional_information)
    EditText additionalInformation;

    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;
    @BindView(R.id.radio_group_urine)
    RadioGroup urineContinence;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.urine_volume_minus)
    Button urineMinusButton;
    @BindView(R.id.urine_volume_plus)
    Button urinePlusButton;
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;


    /**
     * Loaded from a string-array resource in onCreate and passed to the presenter's constructor.
     */
    protected  String[] fluidAmountValues;

    private UrinePresenter presenter;
    private ChartsUtils chartUtils;
    private Unbinder unbinder;
    private Activity activity;
    private Context context;
    /**
     * Holds the selected radio button's tag as an integer. A value of -1 means no continence
     * option is chosen; removeDataFromViews resets it to -1.
     */
    private int continence = -1;
    /**
     * Nullable. Null and -1 both mean there is no linked action, and submitObservation sends null
     * in either case.
     */
    private Integer createActionId;
    /**
     * A value of 0 means listItemSelected has not supplied a resident, so submitObservation falls
     * back to the id stored in Hawk.
     */
    private int residentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = activity = getActivity();
        chartUtils = new ChartsUtils();
        fluidAmountValues = getResources().getStringArray(R.array.fluid_intake_amount_urine);
        // The presenter is built only once, so onCreate running again on the same instance reuses
        // it.
        if (presenter == null) presenter = new UrinePresenter(this, fluidAmountValues, db, apiService);
        // Hawk is initialised here only if nothing has built it yet, because later code reads
        // stored values through Hawk.
        if (!Hawk.isBuilt()) Hawk.init(context).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_urine, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any bound view is touched, so it comes before the date, time
        // and spinner setup that follow.
        unbinder = ButterKnife.bind(this, view);
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);
        Utils.updateSpinnerItems(getActivity(),getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        urineAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Amounts above 1000 are rejected and the field is cleared
                if (!StringUtils.isEmpty(urineAmount.getText().toString())) {
                    // A value of 1000 is kept. Typing 1001 clears the field, and clearing it calls
                    // this watcher again with empty text, which the empty check skips.
                    if ((Integer.parseInt(urineAmount.getText().toString())) > 1000) {
                        urineAmount.setText("");
                        Toast.makeText(getActivity(), "Amount is greater than maximum value", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean status){
        // When the switch is checked (care given), the reason row is hidden and the chart fields
        // are shown; unchecking does the reverse. Either way the spinner goes back to position 0
        // and the "other" text is hidden and cleared, so a stale reason never carries over.
        careGivenReasonLinearLayout.setVisibility(status ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(status ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    public void careGivenReasonSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        // Only spinner position 4 shows the extra text field. Selecting another clears that text.
        careGivenOtherLayout.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        if(i != 4) careGivenOtherEdit.setText("");
    }

    @OnClick(R.id.urine_submit)
    public void submitClicked(){
        // Both branches disable the submit button before handing off to the presenter, so repeated
        // taps cannot start a second submission. notificationMessage and errorTimeFrame pass the
        // same button to the dialog helper. The care-given flow validates continence, volume and
        // pad values. The other flow validates the reason, the other text and the additional
        // information, all trimmed.
        if(careGivenSwitch.isChecked()) {
            submitButton.setEnabled(false);
            presenter.validateEntries(continence, urineAmount.getText().toString(), padChanged.isChecked(), padType.getText().toString());}
        else {
            submitButton.setEnabled(false);
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
        }
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Pressing Done on the additional-information field submits the form and hides the
        // keyboard. It returns true to consume the action; any other action returns false so it is
        // handled the default way.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitClicked();
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    @OnClick(R.id.urine_cancel)
    public void cancelClicked() {
        // Passes the form state so the presenter can decide whether closing needs the discard
        // confirmation from dialogProgressLost.
        presenter.verifyEmptyViews(continence, urineAmount.getText().toString(), leakage.isChecked(),
                padChanged.isChecked(), padType.getText().toString(), additionalInformation.getText().toString());
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // Opens a 24-hour picker set to the current time. The chosen time comes back through
        // onTimeSet.
        new TimePickerDialog(context, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnClick(R.id.urine_volume_plus)
    public void increaseUrineVolume() {
        // An empty field counts as 0, so a first tap on plus starts from 0. The presenter sends
        // the new value back through updateUrineVolume.
        if (urineAmount.getText().toString().equals("")) presenter.increaseUrineVolume(0);
        else presenter.increaseUrineVolume(Integer.parseInt(urineAmount.getText().toString()));
    }

    @OnClick(R.id.urine_volume_minus)
    public void decreaseUrineVolume() {
        // Unlike plus, minus does nothing when the field is empty.
        if (!StringUtils.isEmpty(urineAmount.getText().toString())) presenter.decreaseUrineVolume(Integer.parseInt(urineAmount.getText().toString()));
    }

    @OnCheckedChanged({R.id.radio_wet, R.id.radio_soaked, R.id.radio_dry, R.id.radio_urine_check})
    public void onUrineContinenceSelected(RadioButton button, boolean isSelected) {
        // This fires for the button being unchecked as well as the one being checked, so only the
        // checked button updates continence.
        if (isSelected) {
            continence = Integer.valueOf(button.getTag().toString());
            presenter.continenceSelected(button.getId(), isSelected);
        }
    }

    @OnCheckedChanged(R.id.urine_pad_changed)
    public void padChangedChecked(boolean isCheck) {
        padLayout.setVisibility(isCheck ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null) timePickerTV.setText(time);
    }

    @Override
    public void closeScreen() { if (submitted != null) submitted.actionCanceled(); }

    @Override
    public void dialogProgressLost() {
        Utils.showOkCancelDialog(context, getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(),
                (dialog, which) -> { });
    }

    @Override
    public void submitObservation() {
        // The timestamp combines the date and time shown in the two picker text views.
        // timeReadings holds the current local date separately.
        String dateTime = chartUtils.formatDate(datePickerTV.getText().toString(), timePickerTV.getText().toString());
        String timeReadings = Utils.getCurrentLocalDate();
        if (residentId == 0) {
            new MainActivity().logAnalyticsUserDetails();
            residentId = (Integer) Hawk.get("SAVE_RESIDENT_ID");
        }
        int value = 0;
        // An empty amount is sent as 0, and "250" is sent as 250.
        if (urineAmount != null) {
            Log.d("FLUIDSHIT", urineAmount.getText().toString());
            if (!urineAmount.getText().toString().equals(""))
                value = Integer.parseInt(urineAmount.getText().toString());
        }

        // Care given: record the urine details; otherwise record why care was not given
        if(careGivenSwitch.isChecked()) {
            // For example, createActionId of 7 is sent as 7, while -1 or null is sent as null. The
            // first two constructor arguments are 2 and 0 here, with empty reason text. Leakage
            // and pad changed are encoded as 2 for on and 1 for off.
            Integer createId = createActionId == null || createActionId == -1 ? null : createActionId;
            Urine urine = new Urine(2,0,"",residentId, dateTime, timeReadings, continence,
                    value, leakage.isChecked() ? 2 : 1, padChanged.isChecked() ? 2 : 1, padType.getText().toString(),
                    HawkHelper.getAgencyUserName(), (String)Hawk.get("designation"), additionalInformation.getText().toString(), createId,
                    HawkHelper.getUserID());
            presenter.submitUrineObservation(urine); }
        else {
            Integer createId = createActionId == null || createActionId == -1 ? null : createActionId;
            // This record starts with 1 and the spinner position as the reason, for example
            // position 4 with its free text. All continence, volume and pad fields are zero or
            // empty.
            presenter.submitUrineObservation
            (new Urine( 1,careGivenReasonSpinner.getSelectedItemPosition(),careGivenOtherEdit.getText().toString(),
                    residentId, dateTime, timeReadings, 0,0,0,0, "",
                    HawkHelper.getAgencyUserName(), (String)Hawk.get("designation"), additionalInformation.getText().toString(), createId,
                    HawkHelper.getUserID())); }

    }

    @Override
    public void notificationMessage(int messageId) {
        Utils.showNotificationDialog(context, getString(messageId), submitButton);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        LocalTime timePicked = new LocalTime( hourOfDay, minute);
        // Current time and facility data go with the picked time so the presenter can accept it
        // through updateTimeView or reject it through errorTimeFrame.
        presenter.verifyTime(chartUtils, timePicked ,LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is put to sleep before the views are unbound.
        if (presenter != null) presenter.sleep();
        unbinder.unbind();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is destroyed on pause as well as in onDestroy.
        if (presenter != null) presenter.destroy();
    }

    @Override
    public void success() {
        // Records the last UI action in Crashlytics, then shows a toast and tells the submitted
        // listener, if one is set.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action","Urine_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null) submitted.actionSubmitted();
    }

    @Override
    public void chartOutputCombinedCreated(FluidCombinedChartApiModel fluidCombinedChartApiModel) {
    }

    @Override
    public void loadingView(boolean visible) {
    }

    @Override
    public void stopUserInteractions(boolean isStopped) {
    }

    @Override
    public void updateUrineVolume(String text) {
        urineAmount.setText(text);
    }

    @Override
    public void updateContinenceText(int resId) {
        urineContinenceText.setText(resId);
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer createActionId) {
        // Only the resident id and action id are kept; the name, daily fluid amount and height are
        // ignored. The form is then cleared for the new resident.
        this.residentId = residentId; this.createActionId = createActionId; removeDataFromViews(); }

    @Override
    public boolean isViewEmpty() {
        // A missing presenter or a hidden fragment counts as empty; otherwise the presenter judges
        // the current field values.
        return presenter == null || !isVisible()
                || presenter.isViewEmpty(continence, urineAmount.getText().toString(), leakage.isChecked(),
                padChanged.isChecked(), padType.getText().toString(), additionalInformation.getText().toString());
    }

    @Override
    protected void removeDataFromViews() {
        if (isVisible()) {
            // When the stored clear-views flag is set, one clearing pass is skipped and the flag
            // is reset to false, so the next call clears normally. Setting presenter.urineVolume
            // to 0 keeps the plus and minus buttons in step with the "0" shown in the field.
            if(!HawkHelper.getClearViewsFlag()) {
                urineContinence.clearCheck();
                continence = -1;
                updateUrineVolume("0");
                presenter.urineVolume = 0;
                leakage.setChecked(false);
                padChanged.setChecked(false);
                padType.setText("");
                additionalInformation.setText("");
            }
            else
                HawkHelper.storeClearViewsFlag(false);
        }
    }

    @Override
    public void errorTimeFrame(int errorMessage, int timePast, int timeFuture) {
        // The message resource is expected to hold two integer placeholders, filled with the
        // allowed past and future time limits.
        Utils.showNotificationDialog(context, String.format(context.getString(errorMessage), timePast, timeFuture), submitButton);
    }

}
