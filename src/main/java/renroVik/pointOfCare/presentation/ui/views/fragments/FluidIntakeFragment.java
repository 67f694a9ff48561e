/*
 * Records one fluid-intake observation for a resident through a form whose shape depends on the
 * care-given switch. When the switch is on, the method spinner, fluid type and amount fields are
 * shown and validated; when it is off, a reason spinner with an optional free-text reason replaces
 * them. onCreate builds the helpers and repositories, onViewCreated binds the views and creates
 * FluidIntakePresenter from them, and user actions are forwarded to the presenter, which answers
 * through the view-interface methods overridden here. listItemSelected stores the resident id,
 * today's consumed amount and the originating action id, which submit later passes into the chart.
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.models.chart.FluidIntake;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.FluidIntakeInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.FluidIntakePresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

public class FluidIntakeFragment extends BaseActionFragment implements TimePickerDialog.OnTimeSetListener,
        FluidIntakeInterfaceView {

    @SuppressWarnings("FieldCanBeLocal")
    private Unbinder unbinder;
    @BindView(R.id.fluid_intake_spinner)
    Spinner spinner;
    @BindView(R.id.fluid_intake_other_layout)
    TextInputLayout otherIntakeLayout;
    @BindView(R.id.fluid_intake_type)
    EditText fluidType;
    @BindView(R.id.additional_information)
    EditText additionalInformation;
    @BindView(R.id.fluid_intake_method)
    EditText intakeMethod;
    @BindView(R.id.fluid_intake_submit)
    Button submitFluid;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.glass)
    TextView fluidIntakeGlass;
    @BindView(R.id.daily_fluid_consumed)
    TextView fluidAmountConsumed;
    @BindView(R.id.recommended_fluid)
    TextView recommendedFluid;
    @BindView(R.id.fluid_amount)
    EditText fluidAmountText;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.progress_layout_background)
    View progressLayout;

    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.fluid_chart_specificFields)
    LinearLayout fluidChartSpecificFields;

    private Context context;

    private Activity activity;

    /**
     * Amount labels from a string array, loaded in onCreate and handed to the presenter
     * constructor.
     */
    protected String[] fluidAmountValues;

    /**
     * Millilitres consumed today; set by listItemSelected and overwritten by setDailyConsumption
     * from the presenter's stored total.
     */
    private int fluidConsumed;

    /**
     * Action that opened this form, possibly null; passed through unchanged to submitChart.
     */
    private Integer createdFromActionId;

    protected FluidIntakePresenter presenter;

    protected RequestsJobManager jobManager;

    protected ChartsUtils chartUtils;

    protected AuthenticationLocalRepository authenticationRepository;

    protected FacilityLocalRepository facilityLocalRepository;

    /**
     * Resident whose chart is being entered. It is also the id given to the presenter constructor,
     * so a presenter created before listItemSelected keeps the id it was built with, while the
     * getFluidAmount and bound lookups here pass the current field value.
     */
    private int residentId;

    /**
     * Called when a resident is picked: stores the selection, then resets the form so no entries
     * from the previous resident remain. The name and residentHeight arguments are not used here.
     */
    @Override
    public void listItemSelected(int id, String name, int fluidAmount, int residentHeight, Integer actionId) {
        residentId = id;
        this.fluidConsumed = fluidAmount;
        this.createdFromActionId = actionId;
        removeDataFromViews();
    }

    /**
     * Does nothing while the fragment is not visible. Otherwise a stored clear-views flag makes
     * one reset be skipped: the flag is consumed by setting it back to false, and the entries
     * stay. Without the flag, the fields, the spinner and the presenter's volume are reset, and
     * the consumed label shows fluidConsumed, for example 750 giving "750 mls consumed today",
     * with the empty glass icon.
     */
    @Override
    protected void removeDataFromViews() {
        if (!isVisible()) {
            return;
        }
        if (!HawkHelper.getClearViewsFlag()) {
            spinner.setSelection(0);
            intakeMethod.setText("");
            fluidType.setText("");
            presenter.resetFluidVolume();
            additionalInformation.setText("");
            fluidAmountConsumed.setText(fluidConsumed + " mls consumed today");
            fluidIntakeGlass.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    ContextCompat.getDrawable(context, R.drawable.glass_empty));
        } else {
            HawkHelper.storeClearViewsFlag(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the host activity and are null if the fragment is not attached yet.
        context = getActivity();
        activity = getActivity();
        this.chartUtils = new ChartsUtils();
        jobManager = new RequestsJobManager();
        this.authenticationRepository = new AuthenticationLocalRepository();
        this.facilityLocalRepository = new FacilityLocalRepository();
        fluidAmountValues = getResources().getStringArray(R.array.fluid_intake_amount);
        // Hawk must be built before HawkHelper and Hawk.get are read in removeDataFromViews and
        // submit.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fluid_intake, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, since every step below touches bound views; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(FluidIntakeFragment.this, view);
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Only built when absent, so a presenter kept across a view recreation is reused; onResume
        // applies the same check.
        if (presenter == null) {
            this.presenter = new FluidIntakePresenter(this, residentId, jobManager, chartUtils,
                    authenticationRepository, facilityLocalRepository, fluidAmountValues, db, apiService);
        }
        progressLayout.setVisibility(View.GONE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.fluid_spinner_item,
                getResources().getStringArray(R.array.fluid_intake_method));
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        spinner.setAdapter(adapter);

        spinner.setSelection(0);

        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner),
                careGivenReasonSpinner);

        // These calls read the presenter's stored amounts and bounds, so they must stay after the
        // presenter is created.
        updateDateTime(datePickerTV, timePickerTV);
        setDailyConsumption();
        setRecommendedConsumption();
        Utils.hideKeyboard(view, activity);
        // Each edit of the amount is pushed to the presenter: empty text sends 0, values up to
        // 1000 are sent as typed, and larger ones only raise a toast, leaving the presenter's last
        // amount in place. Typing "1200" therefore sends 1, 12 and 120, and the final digit only
        // shows the toast.
        fluidAmountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(fluidAmountText.getText().toString())) {
                    if (Integer.parseInt(fluidAmountText.getText().toString()) <= 1000) {
                        presenter.amountSelected(Integer.parseInt(fluidAmountText.getText().toString()));
                    } else {
                        Toast.makeText(getActivity(),
                                FluidIntakeFragment.this.getResources().getString(R.string.greater_value),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    presenter.amountSelected(0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Switch on shows the fluid-specific fields and hides the reason block; switch off does the
     * reverse. Either way the reason spinner returns to its first entry and any free-text reason
     * is cleared, so a reason never survives a toggle.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean expanded) {
        careGivenReasonLinearLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
        fluidChartSpecificFields.setVisibility(expanded ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }


    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position,
                                       long id) {
        // Spinner position 4 opens the free-text "other" field, which is emptied when another
        // position is chosen.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4) {
            careGivenOtherEdit.setText("");
        }
    }

    /**
     * Position 4 reveals the other-intake layout and empties the intake method text; any other
     * position hides the layout and leaves the method text as it is.
     */
    public void fluidIntakeSelected(AdapterView<?> parent, View view, int position,
                                    long id) {
        otherIntakeLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position == 4) {
            intakeMethod.setText("");
        }
    }

    /**
     * An empty amount field counts as 0, so the presenter always receives a number to step from;
     * decreaseFluidVolume below follows the same rule.
     */
    @OnClick(R.id.increase_amount)
    public void increaseFluidVolume() {
        if (fluidAmountText.getText().toString().equals("")) {
            presenter.increaseFluidVolume(0);
        } else {
            presenter.increaseFluidVolume(Integer.parseInt(fluidAmountText.getText().toString()));
        }
    }

    @OnClick(R.id.decrease_amount)
    public void decreaseFluidVolume() {
        if (fluidAmountText.getText().toString().equals("")) {
            presenter.decreaseFluidVolume(0);
        } else {
            presenter.decreaseFluidVolume(Integer.parseInt(fluidAmountText.getText().toString()));
        }
    }

    /**
     * Opens a 24-hour picker preset to the current hour and minute; the chosen value arrives in
     * onTimeSet.
     */
    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        new TimePickerDialog(context, this,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The chosen time and the current time go to the presenter for checking, together with a
        // new FacilityLocalRepository rather than the stored one.
        this.presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute),
                LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void notificationMessage(int messageId) {
        Utils.showNotificationDialog(context, getString(messageId), submitFluid);
    }

    /**
     * The catch covers calls that arrive after the views were unbound, when progressLayout no
     * longer refers to a view; the failure is only logged.
     */
    @Override
    public void loadingView(boolean loadingViewVisible) {
        try {
            progressLayout.setVisibility(loadingViewVisible ? View.VISIBLE : View.GONE);
        } catch (NullPointerException e) {
            Log.e("FluidIntakeFragment:262", "Found Null pointer Exception ");
        }
    }

    @Override
    public void updateTimeView(String date) {
        // Null check for the same reason: a time may be reported after onDestroyView has cleared
        // the bound views.
        if (this.timePickerTV != null) {
            this.timePickerTV.setText(date);
        }
    }

    /**
     * Tells the host, through the inherited submitted listener, that the action was cancelled;
     * with no listener nothing happens.
     */
    @Override
    public void closeScreen() {
        if (this.submitted != null) {
            this.submitted.actionCanceled();
        }
    }

    /**
     * Confirming closes the screen through closeScreen; the cancel handler is empty, so the form
     * stays as it was.
     */
    @Override
    public void dialogProgressLost() {
        Utils.showOkCancelDialog(context, getString(R.string.cancel_action), (dialog, which)
                        -> closeScreen(),
                (dialog, which) -> {
                });
    }

    @Override
    public void submitObservation() {
        if (careGivenSwitch.isChecked()) {
            if (showFluidLevelDialog()) {
                submit();
            } else {
                submit();
            }
        } else {
            submit();
        }
    }

    /**
     * True when the stored daily amount plus the typed amount, or the stored amount alone, exceeds
     * the lower bound; an empty field counts as 0. With 1400 stored, 200 typed and a lower bound
     * of 1500, the sum 1600 > 1500 gives true.
     */
    private boolean showFluidLevelDialog() {
        String enteredAmountText = fluidAmountText.getText().toString();
        int enteredAmount = enteredAmountText.equals("") ? 0 : Integer.parseInt(enteredAmountText);
        return (int) presenter.getFluidAmount(residentId) + enteredAmount > presenter.getLowerBound(residentId)
                || presenter.getFluidAmount(residentId) > presenter.getLowerBound(residentId);
    }

    /**
     * Builds the chart from the form. With the switch on, the fluid fields are sent with 2 as the
     * third argument, reason position 0 and an empty reason. With it off, the reason position and
     * free text are sent with 1, method position 0, empty method and type, and amount "0". Both
     * branches pass the same notes, user name, designation, resident, action id and user id.
     */
    private void submit() {
        if (careGivenSwitch.isChecked()) {
            presenter.submitChart(datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(), 2, 0, "",
                    spinner.getSelectedItemPosition(),
                    intakeMethod.getText().toString(),
                    fluidAmountText != null ? fluidAmountText.getText().toString() : "",
                    2,
                    fluidType.getText().toString(),
                    additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    residentId,
                    createdFromActionId,
                    HawkHelper.getUserID());
        } else {
            presenter.submitChart(datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(), 1,
                    careGivenReasonSpinner.getSelectedItemPosition(),
                    careGivenOtherEdit.getText().toString(),
                    0,
                    "",
                    "0",
                    2,
                    "",
                    additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    residentId,
                    createdFromActionId,
                    HawkHelper.getUserID());
        }
    }

    @Override
    public void chartCreated(FluidIntake o) {
        // The FluidIntake handed back here is passed straight to submitFluidChart for sending.
        presenter.submitFluidChart(o);
    }

    @Override
    public void success() {
        // The last UI action is recorded for crash reports first; the toast and actionSubmitted
        // only happen when a listener is attached.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "FluidIntake_submit");
        if (this.submitted != null) {
            Toast.makeText(activity.getApplicationContext(),
                    getString(R.string.observation_added),
                    Toast.LENGTH_LONG).show();
            this.submitted.actionSubmitted();
        }
    }

    @Override
    public void updateFluidAmount(String amount) {
        fluidAmountText.setText(amount);
    }

    /**
     * The double is truncated to whole millilitres, so 512.7 shows "512 mls consumed today"; zero
     * or negative values show 0.
     */
    @Override
    public void updateFluidAmount(double amountCount) {
        if (amountCount > 0) {
            fluidAmountConsumed.setText((int) amountCount + " mls consumed today");
        } else {
            fluidAmountConsumed.setText("0 mls consumed today");
        }
    }

    @Override
    public void updateAmountIcon(int glassResId) {
        fluidIntakeGlass.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                ContextCompat.getDrawable(context, glassResId));
    }

    /**
     * Passes the current entries to the presenter for its empty-views check; dialogProgressLost is
     * the matching confirmation.
     */
    @OnClick(R.id.fluid_intake_cancel)
    void cancelClicked() {
        presenter.verifyEmptyViews(spinner.getSelectedItem().toString(),
                fluidType.getText().toString(),
                additionalInformation.getText().toString());
    }

    /**
     * The submit button is disabled before validation in both branches, so repeated taps do not
     * start a second validation. Switch on validates the fluid fields and amount; switch off
     * validates the reason, the trimmed free text and the trimmed notes.
     */
    @OnClick(R.id.fluid_intake_submit)
    void submitButtonPressed() {
        if (careGivenSwitch.isChecked()) {
            submitFluid.setEnabled(false);
            presenter.validateViewEntries(spinner.getSelectedItem().toString(),
                    intakeMethod.getText().toString(),
                    isFluidAmountValid(),
                    fluidType.getText().toString(),
                    additionalInformation.getText().toString());
        } else {
            submitFluid.setEnabled(false);
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                    careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(),
                    additionalInformation.getText().toString().trim());
        }
    }

    /**
     * Empty text and zero are both invalid: "" and "0" give false, while "250" gives true.
     */
    private boolean isFluidAmountValid() {
        if (fluidAmountText.getText().toString().equals("")) {
            return false;
        } else return Integer.parseInt(fluidAmountText.getText().toString()) > 0;
    }

    /**
     * Recreates the presenter if it is missing, then preloads facility and resident information
     * each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new FluidIntakePresenter(this, residentId, jobManager, chartUtils,
                    authenticationRepository, facilityLocalRepository, fluidAmountValues, db, apiService);
        }
        presenter.preloadFacilityInfoResident();
    }

    /**
     * The presenter is put to sleep before the views are unbound; unbinding then clears the bound
     * view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.sleep();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * The presenter's destroy runs on pause as well as in onDestroy, and both places check for
     * null first.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // The keyboard Done action on the notes field runs the same validation step as the
        // submit button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitButtonPressed();
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    /**
     * The string resource receives the past and future allowances, in that order, as its two
     * format arguments.
     */
    @Override
    public void errorTimeFrame(int resId, int pastTimeAllowance, int futureTimeAllowance) {
        Utils.showNotificationDialog(context,
                String.format(context.getString(resId), pastTimeAllowance, futureTimeAllowance),
                submitFluid);
    }

    /**
     * Shows the resident's recommended range, with the lower and upper bounds truncated to whole
     * numbers before formatting.
     */
    public void setRecommendedConsumption() {
        String recommendedFluidString = String.format(getResources().getString(R.string.recommended_fluid_consumption),
                (int)presenter.getLowerBound(residentId), (int)presenter.getUpperBound(residentId));
        recommendedFluid.setText(recommendedFluidString);
    }

    /**
     * Refreshes fluidConsumed from the presenter and colours the label green when today's total
     * reaches the lower bound, red otherwise. With a lower bound of 1500, a total of 1500 is green
     * and 1499 is red.
     */
    public void setDailyConsumption() {
        fluidConsumed = (int)presenter.getFluidAmount(residentId);
        String dailyFluidString = String.format(getResources().getString(R.string.daily_consumption), fluidConsumed);
        if (presenter.getFluidAmount(residentId) >= presenter.getLowerBound(residentId)) {
            fluidAmountConsumed.setTextColor(getResources().getColor(R.color.green_btn_bg));
        } else {
            fluidAmountConsumed.setTextColor(getResources().getColor(R.color.red));
        }
        fluidAmountConsumed.setText(dailyFluidString);
    }

    @Override
    public void chartIntakeCombinedCreated(FluidCombinedChartApiModel chart) {

    }

    /**
     * Reports the view as empty whatever has been entered.
     */
    @Override
    public boolean isViewEmpty() {
        return true;
    }

    @Override
    public void stopUserInteractions(boolean enable) {

    }
}
