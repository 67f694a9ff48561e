/*
 * Records one fluid-intake chart entry for the resident handed in through listItemSelected, either
 * as care given (methods, amount, approximation, type, notes) or care not given (a reason and
 * optional text). Input is gathered from the bound views and passed to FluidIntakeCPresenter for
 * validation, volume stepping, time checks and submission. The presenter calls back through
 * FluidIntakeInterfaceView methods such as submitObservation, success, updateFluidAmount and
 * notificationMessage. The method dialog writes selectedItems and intakeMethodTotal, and both
 * validation and submit() read them. residentId and createActionId are read by every presenter
 * query and by the submitted chart. The presenter is created lazily in onViewCreated or onResume,
 * and the view methods that query it run only after that.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.models.chart.FluidIntake;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.FluidIntakeInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.FluidIntakeCPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalTime;

public class FluidIntakeCFragment extends BaseActionFragment implements TimePickerDialog.OnTimeSetListener, FluidIntakeInterfaceView {

    //*********************************
    // Variables
    //*********************************
    private Context context;
    private Activity activity;
    /**
     * Set by listItemSelected. Until then it keeps the int default 0, which onViewCreated already
     * passes to the presenter and bound lookups.
     */
    private int residentId;
    /**
     * Today's total shown in the consumed label. listItemSelected and setDailyConsumption
     * overwrite it.
     */
    private int fluidConsumed;
    /**
     * May be null. It is passed through unchanged as the last-but-one action id in both
     * submitChart branches.
     */
    private Integer createActionId;
    /**
     * Dialog indices of the chosen intake methods. Starting empty means the dialog first opens
     * with nothing checked, and submit() then sends an empty method list.
     */
    private Integer[] selectedItems = new Integer[0];
    private Unbinder unbinder;
    protected RequestsJobManager jobManager;
    protected FluidIntakeCPresenter presenter;
    protected ChartsUtils chartUtils;
    protected String[] fluidAmountValues;
    protected FacilityLocalRepository facilityLocalRepository;
    private List<FluidIntakeMethodApiModel> fluidMethod;
    /**
     * Concatenated method names, with no separator, filled only when more than one method is
     * chosen. It stays "" for zero or one method and is passed to validateViewEntries.
     */
    private String intakeMethodTotal = "";

    //*********************************
    // UI
    //*********************************
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.fluid_intake_spinner)
    TextView spinner;
    @BindView(R.id.additional_information)
    EditText additionalInformation;
    @BindView(R.id.fluid_intake_type)
    EditText fluidType;
    @BindView(R.id.fluid_amount)
    EditText fluidAmountText;
    @BindView(R.id.fluid_intake_approximation)
    Switch fluidApproximation;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.progress_layout_background)
    View progressLayout;
    @BindView(R.id.daily_fluid_consumed)
    TextView fluidAmountConsumed;
    @BindView(R.id.recommended_fluid)
    TextView recommendedFluid;
    @BindView(R.id.glass)
    TextView fluidIntakeGlass;
    @BindView(R.id.fluid_intake_submit)
    Button submitFluid;
    @BindView(R.id.fluid_intake_other_layout)
    TextInputLayout otherIntakeLayout;
    @BindView(R.id.fluid_intake_other_method)
    EditText textOtherMethod;

    // Chart
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;

    // careGiven_reason (visible for care not given scenarios)
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;

    // (visible for care given scenarios)
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        jobManager = new RequestsJobManager();
        facilityLocalRepository = new FacilityLocalRepository();
        // Loaded once here so the presenter can be built with it in onViewCreated or onResume.
        fluidAmountValues = getResources().getStringArray(R.array.fluid_intake_amount);
        // Hawk is initialised only when needed, because later code reads the "designation" key and
        // HawkHelper values from it.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fluid_intake_c, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getActivity() != null)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The presenter survives view recreation, so a new one is made only if none exists. It
        // must exist before the setDailyConsumption and setRecommendedConsumption calls below,
        // which query it.
        if (presenter == null) {
            presenter = new FluidIntakeCPresenter(this, residentId, jobManager, chartUtils, facilityLocalRepository, fluidAmountValues, db, apiService);
        }
        progressLayout.setVisibility(View.GONE);
        updateDateTime(datePickerTV, timePickerTV);
        setDailyConsumption();
        setRecommendedConsumption();
        Utils.hideKeyboard(view, activity);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);

        // Checks if entered amount is not greater than 1000 mls
        fluidAmountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as 0. Values up to 1000 go to the presenter. Anything
                // larger resets the text to "0", which fires this watcher again and sends 0. For
                // example, typing 1200 ends with the field at 0 and amountSelected(0).
                if (!StringUtils.isEmpty(fluidAmountText.getText().toString())) {
                    if (Integer.parseInt(fluidAmountText.getText().toString()) <= 1000)
                        presenter.amountSelected(Integer.parseInt(fluidAmountText.getText().toString()));
                    else
                        fluidAmountText.setText(String.valueOf(0));
                } else {
                    presenter.amountSelected(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.fluid_intake_spinner)
    public void showMultiChoiceLimitedMin() {
        try {
            // A fresh list per dialog opening, so indices from an earlier confirmation are not
            // carried over into this one.
            List<Integer> list = new ArrayList<>();

            new MaterialDialog.Builder(activity)
                    .title(R.string.intake_method_dialog)
                    .items(R.array.fluid_intake_type)
                    .itemsCallbackMultiChoice(selectedItems,
                            (dialog, selectedIndexes, text) -> true)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, action) -> {
                        // Confirming with nothing ticked resets the label, the stored selection
                        // and the "Other" field.
                        if (dialog.getSelectedIndices().length == 0) {
                            if (spinner != null)
                                spinner.setText(activity.getResources().getString(R.string.select_method));
                            selectedItems = new Integer[0];
                            if (otherIntakeLayout != null)
                                otherIntakeLayout.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < dialog.getSelectedIndices().length; i++) {
                                list.add(dialog.getSelectedIndices()[i]);
                                // Index 4 ("Other") becomes API selection 5 in submit(), the one
                                // that carries the text from textOtherMethod. Visibility is set
                                // once per index, so the last index in the loop decides it.
                                if (dialog.getSelectedIndices()[i] == 4) {
                                    if (otherIntakeLayout != null)
                                        otherIntakeLayout.setVisibility(View.VISIBLE);
                                } else {
                                    if (otherIntakeLayout != null)
                                        otherIntakeLayout.setVisibility(View.GONE);
                                }
                                // Reassigned on every pass, so after the loop it holds every
                                // ticked index in dialog order.
                                selectedItems = list.toArray(new Integer[list.size()]);
                            }

                            // Cleared before rebuilding so an earlier multi-selection does not
                            // linger. For indices [0, 2] it becomes the two names joined, and the
                            // label shows the first name followed by "...".
                            intakeMethodTotal = "";
                            if (selectedItems.length > 0) {
                                if (selectedItems.length > 1) {
                                    for (int i = 0; i < selectedItems.length; i++) {
                                        String selectedType = activity.getResources().getStringArray(R.array.fluid_intake_type)[selectedItems[i]];
                                        intakeMethodTotal += selectedType;
                                    }
                                    if (spinner != null)
                                        spinner.setText(activity.getResources().getStringArray(R.array.fluid_intake_type)[selectedItems[0]] + "...");
                                } else {
                                    if (spinner != null)
                                        spinner.setText(activity.getResources().getStringArray(R.array.fluid_intake_type)[selectedItems[0]]);
                                }
                            } else {
                                if (spinner != null)
                                    spinner.setText(activity.getResources().getString(R.string.select_method));
                            }
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .show();
        } catch (NullPointerException e) {
            // Views may already be unbound by onDestroyView while the dialog is still showing. The
            // null checks above cover the label and layout, and this catch swallows other null
            // dereferences with only a log entry.
            Log.e("FluidIntakeCFragment", "Found Null pointer Exception ");
        }
    }

    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean checked) {
        // Care given shows the chart fields and hides the reason row, and care not given does the
        // reverse. Each toggle also resets the reason to the first entry and clears its free text,
        // so a stale reason is not submitted.
        careGivenReasonLinearLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(checked ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    public void careGivenReasonSpinner(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 4 of the reason list is the only one that reveals the free-text field. Any
        // other position clears that text so it cannot be sent with an unrelated reason.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4)
            careGivenOtherEdit.setText("");
    }

    @OnClick(R.id.increase_fluid)
    public void increaseFluidVolume() {
        // An empty field is treated as 0 before the presenter steps the volume up. The new value
        // comes back through updateFluidAmount(String).
        presenter.increaseFluidVolume(StringUtils.isEmpty(fluidAmountText.getText().toString()) ? 0 : Integer.parseInt(fluidAmountText.getText().toString()));
    }

    @OnClick(R.id.decrease_fluid)
    public void decreaseFluidVolume() {
        // Same empty-as-0 rule as increase. The presenter decides the stepped-down value.
        presenter.decreaseFluidVolume(StringUtils.isEmpty(fluidAmountText.getText().toString()) ? 0 : Integer.parseInt(fluidAmountText.getText().toString()));
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // Use the current time as the default values for the picker
        Calendar c = Calendar.getInstance();
        // The picker opens at the device's current time and in 24-hour mode, since the last
        // constructor argument is true.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create and show a 24-hour TimePickerDialog
        new TimePickerDialog(context, this, hour, minute,
                true).show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // The chosen time is checked by the presenter against the current time. The result arrives
        // through updateTimeView or an error callback.
        presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void notificationMessage(int msg) {
        Utils.showNotificationDialog(context, getString(msg), submitFluid);
    }

    @Override
    public void loadingView(boolean value) {
        progressLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @Override
    public void closeScreen() {
        // Cancelling relies on the host-provided submitted callback. With none attached, nothing
        // happens.
        if (submitted != null)
            submitted.actionCanceled();
    }

    @Override
    public void dialogProgressLost() {
        // Only OK discards the entry and closes the screen. Cancel leaves the form as it is.
        DialogInterface.OnClickListener OkListener = (dialog, whichButton) -> closeScreen();
        DialogInterface.OnClickListener CancelListener = (dialog, whichButton) -> {
            // cancel clicked
        };
        Utils.showOkCancelDialog(context, getString(R.string.cancel_action), OkListener, CancelListener);
    }

    @Override
    public void submitObservation() {
        // When care was given and showFluidLevelDialog holds, the chart is submitted and the host
        // is notified only when the user confirms the fluid-level dialog. success() checks the
        // same condition and skips its own notification, so the host is signalled once on either
        // path.
        if (careGivenSwitch.isChecked()) {
            if (showFluidLevelDialog()) {
                submit();
                // Show Dialog Box
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setView(R.layout.dialog_fluid_level).
                        setCancelable(false).
                        setPositiveButton(android.R.string.ok, (dialog1, whichButton) -> {
                            if (submitted != null) {
                                submitted.actionSubmitted();
                            }
                        })
                        .show();
            } else {
                submit();
            }
        } else {
            submit();
        }
    }

    private boolean showFluidLevelDialog() {
        // True when today's total plus the entered amount, or today's total alone, exceeds the
        // lower bound, and the facility has the combined fluid total enabled. For example, a total
        // of 900 plus 200 entered against a bound of 1000 gives 1100 > 1000, so it is true if the
        // flag is set. The amount field must hold an integer here.
        return (((int) presenter.getFluidAmount(residentId) + Integer.parseInt(fluidAmountText.getText().toString())) > presenter.getLowerBound(residentId) ||
                (presenter.getFluidAmount(residentId)) > presenter.getLowerBound(residentId)) && facilityLocalRepository.getHasFluidCombinedFluidIntakeTotal(residentId);
    }

    private void submit() {
        fluidMethod = new ArrayList<>();
        // API selection equals the dialog index plus one: index 0 is sent as 1, "Other" (4) as 5.
        for (int i = 0; i < selectedItems.length; i++) {
            // Selection is API +1
            fluidMethod.add(new FluidIntakeMethodApiModel(selectedItems[i] + 1, ""));
        }

        // Only selection 5 ("Other") receives the trimmed free text. The others keep the empty
        // content set above.
        for (int i = 0; i < fluidMethod.size(); i++) {
            if (fluidMethod.get(i).getSelection() == 5) {
                fluidMethod.get(i).setOtherSelectionContent(textOtherMethod.getText().toString().trim());
            }
        }

        // The care-given branch passes 2 as the third argument, the parsed amount and 2/1 for
        // approximation on/off. The not-given branch passes 1, the reason position and its text, a
        // single method with selection 0, and zeros for the amount fields.
        if (careGivenSwitch.isChecked()) {
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(),
                    2, 0, "", fluidMethod,
                    Integer.parseInt(fluidAmountText != null ? fluidAmountText.getText().toString() : ""),  fluidApproximation.isChecked() ? 2 : 1,
                    fluidType.getText().toString(), 0, 0, "", additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), residentId, createActionId, HawkHelper.getUserID());
        } else {
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), 1,
                    careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(), Collections.singletonList(new FluidIntakeMethodApiModel(0, "")), 0, 0, "",
                    0, 0, "", additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), residentId, createActionId, HawkHelper.getUserID());
        }
    }

    @Override
    public void stopUserInteractions(boolean enable) {

    }

    @Override
    public void chartCreated(FluidIntake chartModel) {

    }

    @Override
    public void chartIntakeCombinedCreated(FluidCombinedChartApiModel chartModel) {
        // The presenter's first step produced a combined chart model, and this second call submits
        // it.
        presenter.submitFluidChart(chartModel);
    }

    @Override
    public void success() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "FluidintakeC_submit");

        if (submitted != null) {
            // This mirrors the submitObservation condition. When the fluid-level dialog is
            // showing, its OK button notifies the host instead, so the toast and actionSubmitted
            // happen only here otherwise.
            if (!careGivenSwitch.isChecked() || !showFluidLevelDialog()) {
                Toast.makeText(activity.getApplicationContext(),
                        getString(R.string.observation_added),
                        Toast.LENGTH_LONG).show();
                submitted.actionSubmitted();
            }
        }
    }

    @Override
    public void updateFluidAmount(String amount) {
        fluidAmountText.setText(amount);
    }

    @Override
    public void updateFluidAmount(double amount) {
        // The double is truncated for display, and non-positive values show 0. For example, 750.9
        // shows "750 mls consumed today".
        if (amount > 0)
            fluidAmountConsumed.setText((int) amount + " mls consumed today");
        else
            fluidAmountConsumed.setText("0 mls consumed today");
    }

    @Override
    public void updateAmountIcon(int resId) {
        fluidIntakeGlass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, resId));
    }

    @Override
    public boolean isViewEmpty() {
        // Short-circuits to true when there is no presenter or the fragment is not visible, so the
        // views are only read when they can be.
        return presenter == null || !isVisible() || presenter.isViewEmpty(spinner.getText().toString(), fluidType.getText().toString(), fluidAmountText.getText().toString(), fluidApproximation.isChecked() ? 1 : 0, additionalInformation.getText().toString());
    }

    @Override
    public void listItemSelected(int residentId, String name, int totalFluidIntake, int residentHeight, Integer actionId) {
        // A new resident replaces the id and today's total, and the form is cleared for them.
        this.residentId = residentId;
        this.fluidConsumed = totalFluidIntake;
        this.createActionId = actionId;
        removeDataFromViews();
    }

    @Override
    public void errorTimeFrame(int msg, int pastTime, int futureTime) {
        // The message resource is formatted with the past and future limits in that order.
        Utils.showNotificationDialog(context, String.format(context.getString(msg), pastTime, futureTime), submitFluid);
    }

    @OnClick(R.id.cancel_btn)
    void cancelClicked() {
        presenter.verifyEmptyViews(spinner.getText().toString(), fluidType.getText().toString(),
                fluidAmountText.getText().toString(),
                fluidApproximation.isChecked() ? 1 : 0, additionalInformation.getText().toString());
    }

    @OnClick(R.id.fluid_intake_submit)
    void submitButtonPressed() {
        // The button is disabled before validation in both branches to stop repeated presses while
        // the presenter handles the entry. Care given validates the full form, and care not given
        // validates only the reason fields.
        if (careGivenSwitch.isChecked()) {
            // Disable button after press
            submitFluid.setEnabled(false);
            presenter.validateViewEntries(spinner.getText().toString(), intakeMethodTotal, textOtherMethod.getText().toString().trim(), fluidApproximation.isChecked(),
                    fluidAmountText.getText().toString(), fluidType.getText().toString(), additionalInformation.getText().toString());
        } else {
            submitFluid.setEnabled(false);
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
        }
    }

    private boolean isFluidAmountValid() {
        // Without approximation, 0 or more is accepted. With approximation, the amount must be
        // above 0. For example, 0 passes only when the switch is off. The field must parse as an
        // integer.
        return !fluidApproximation.isChecked() ? !(Integer.parseInt(fluidAmountText.getText().toString()) < 0) :
                !(Integer.parseInt(fluidAmountText.getText().toString()) <= 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is rebuilt here if none exists, then facility and resident information is
        // preloaded on every resume.
        if (presenter == null) {
            presenter = new FluidIntakeCPresenter(this, residentId, jobManager, chartUtils, facilityLocalRepository, fluidAmountValues, db, apiService);
        }
        presenter.preloadFacilityInfoResident();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is put to sleep before the views are unbound, since unbinding nulls the
        // bound fields.
        if (presenter != null)
            presenter.sleep();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.destroy();
    }

    @Override
    protected void removeDataFromViews() {
        // Clearing happens only while the fragment is visible. If the clear-views flag is set,
        // this call keeps the entries and resets the flag, so only one clear is skipped.
        if (isVisible()) {
            if (!HawkHelper.getClearViewsFlag()) {
                spinner.setText(getActivity().getResources().getString(R.string.select_method));
                textOtherMethod.setText("");
                fluidType.setText("");
                updateFluidAmount("0");
                fluidApproximation.setChecked(false);
                // Resets the presenter's stepped volume to match the "0" just written to the
                // field.
                presenter.resetFluidVolume();
                additionalInformation.setText("");
                fluidAmountConsumed.setText(fluidConsumed + " mls consumed today");
                fluidIntakeGlass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, R.drawable.glass_empty));
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    public void setRecommendedConsumption() {
        // Both bounds are truncated to int before formatting. For example, 1499.7 shows as 1499.
        String recommendationFluid = String.format(getResources().getString(R.string.recommended_fluid_consumption), (int) presenter.getLowerBound(residentId), (int) presenter.getUpperBound(residentId));
        recommendedFluid.setText(recommendationFluid);
    }

    public void setDailyConsumption() {
        // Without the combined fluid total for this resident, the label is hidden but still takes
        // space because it uses INVISIBLE.
        if (facilityLocalRepository.getHasFluidCombinedFluidIntakeTotal(residentId)) {
            fluidConsumed = (int) presenter.getFluidAmount(residentId);
            // Change to red if below minimum
            String dailyConsumption = String.format(getResources().getString(R.string.daily_consumption), (fluidConsumed));
            // Meeting or exceeding the lower bound colours the total green, and below it turns
            // red. For example, 1200 against 1500 shows red.
            if (presenter.getFluidAmount(residentId) >= presenter.getLowerBound(residentId))
                fluidAmountConsumed.setTextColor(getResources().getColor(R.color.green_btn_bg));
            else
                fluidAmountConsumed.setTextColor(getResources().getColor(R.color.red));
            fluidAmountConsumed.setText(dailyConsumption);
        } else {
            fluidAmountConsumed.setVisibility(View.INVISIBLE);
        }
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Done on this field runs the same validation as the submit button. Returning true
        // consumes the action; any other action is left to the editor.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitButtonPressed();
            // The keyboard is hidden after the same validation that the submit button runs has
            // been started.
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }
}
