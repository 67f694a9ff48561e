/*
 * Records one fluid output chart entry for a resident. The user picks output methods and personal
 * care types from multi-choice dialogs, sets a urine amount, and either marks care as given or
 * picks a reason it was not. Dialog choices are kept in fields as zero-based index arrays and
 * label strings. submitClicked hands them to the presenter for validation, and submitObservation
 * turns them into 1-based selection models for presenter.submitChart. listItemSelected must run
 * before submitting so residentId and creatActionId are set, and it also clears the form; bound
 * views are usable only between onViewCreated and onDestroyView.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.UrineView;
import renroVik.pointOfCare.presentation.ui.views.presenters.FluidOutputCPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalTime;

public class FluidOutputCFragment extends BaseActionFragment implements UrineView {

    /**
     * ButterKnife binds these views in onViewCreated, and unbinder releases them in onDestroyView,
     * so none may be touched outside that window.
     */
    @BindView(R.id.urine_submit)
    Button submitButton;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    /**
     * A TextView that opens the output method dialog; its text shows the first chosen label, with
     * "..." appended when several are chosen, or the select-method prompt.
     */
    @BindView(R.id.fluid_output_spinner)
    TextView spinner;
    @BindView(R.id.fluid_output_other_layout)
    TextInputLayout otherOutputLayout;
    @BindView(R.id.fluid_output_method)
    EditText otherOutputMethod;
    @BindView(R.id.urine_amount)
    EditText urineAmount;
    @BindView(R.id.sw_approximation)
    Switch approximation;
    @BindView(R.id.catheterised_spinner)
    Spinner catheterisedSpinner;
    @BindView(R.id.personal_care_spinner)
    TextView personalCareSpinner;
    @BindView(R.id.personal_care_other_layout)
    TextInputLayout otherPersonalCareLayout;
    @BindView(R.id.personal_care_other_text)
    EditText otherPersonalCare;
    @BindView(R.id.additional_information)
    EditText additionalInformation;
    @BindView(R.id.urine_volume_minus)
    Button urineMinusButton;
    @BindView(R.id.urine_volume_plus)
    Button urinePlusButton;
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;

    private Unbinder unbinder;
    private Context context;
    private Activity activity;
    private List<FluidOutputTypeApiModel> outputMethod;
    private List<PersonalCareApiModel> personalCareType;
    private FluidOutputCPresenter presenter;
    /**
     * Zero-based indices into fluid_output_type from the last confirmed dialog; they preselect the
     * dialog when it reopens and are shifted by one in submitObservation, and an empty array means
     * nothing is chosen.
     */
    private Integer[] selectedItems = {};
    /**
     * Zero-based indices into fluid_personal_care_type, kept and used the same way as
     * selectedItems.
     */
    private Integer[] selectedPersonalCareItems = {};
    private ChartsUtils chartUtils;
    private AuthenticationLocalRepository repository;
    private RequestsJobManager jobManager;
    /**
     * Labels of all chosen output methods joined with no separator, filled only when more than one
     * is chosen, and passed to validateEntries next to the spinner text.
     */
    private String outputTotal = "";
    private String personalCareTotal = "";
    /**
     * Set by listItemSelected and sent with every submitChart call; residentId stays 0 and
     * creatActionId null until then.
     */
    private int residentId;
    private Integer creatActionId;
    protected String[] fluidAmountValues;
    /**
     * Rebuilt on every confirmed personal care dialog and copied into selectedPersonalCareItems.
     */
    List<Integer> listPersonalCare = new ArrayList<>();

    public FluidOutputCFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        jobManager = new RequestsJobManager();
        repository = new AuthenticationLocalRepository();
        // Loaded before the presenter is built because its constructor takes these strings.
        fluidAmountValues = getResources()
                .getStringArray(R.array.fluid_intake_amount_urine);

        // An existing presenter is kept, so a new one is made only when the field is still null.
        if (presenter == null)
            presenter = new FluidOutputCPresenter(this, jobManager, chartUtils, repository, fluidAmountValues, db, apiService);

        // Hawk must be built before submitObservation reads the designation and HawkHelper values.
        if (!Hawk.isBuilt()) Hawk.init(context).build();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fluid_output_c, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because every bound view below would still be null without it.
        unbinder = ButterKnife.bind(this, view);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context,
                R.layout.fluid_spinner_item, getResources().getStringArray(R.array.fluid_catheterised_type));
        arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
        catheterisedSpinner.setAdapter(arrayAdapter);
        catheterisedSpinner.setSelection(0);
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);

        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), this.careGivenReasonSpinner);

        // Keeps the amount non-empty and at most 1000. The setText calls re-enter this watcher
        // with "0", which is neither empty nor above 1000, so it stops after one extra pass.
        // Typing "1200" resets the field to "0" and shows a toast, and values written by
        // updateUrineVolume go through the same check.
        urineAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(StringUtils.isEmpty(urineAmount.getText().toString()))  urineAmount.setText(String.valueOf(0));
                else{
                    int urineAmountInsert = Integer.parseInt(urineAmount.getText().toString());
                    if (urineAmountInsert > 1000){
                        urineAmount.setText(String.valueOf(0));
                        Toast.makeText(getActivity(), getResources().getString(R.string.greater_value), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

    }

    @OnClick(R.id.fluid_output_spinner)
    public void showMultiChoiceOutput() {
        // Any NullPointerException while building or showing the dialog is logged instead of
        // propagated.
        try {
            List<Integer> list = new ArrayList<>();
            new MaterialDialog.Builder(activity)
                    .title(R.string.fluid_output)
                    .items(R.array.fluid_output_type)
                    .itemsCallbackMultiChoice(selectedItems, (dialog, which, text) -> true)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) -> {
                        // Confirming with nothing ticked resets the label and selection and hides
                        // the free-text field.
                        if (dialog.getSelectedIndices().length == 0) {
                            spinner.setText(activity.getResources().getString(R.string.select_method));
                            selectedItems = new Integer[0];
                            if (otherOutputLayout != null)
                                otherOutputLayout.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < dialog.getSelectedIndices().length; i++) {
                                list.add(dialog.getSelectedIndices()[i]);
                                // Index 3 is the output option with a free-text field;
                                // submitObservation reads that text for selection 4, which is
                                // index 3 plus one.
                                if (dialog.getSelectedIndices()[i] == 3) {
                                    if (otherOutputLayout != null)
                                        otherOutputLayout.setVisibility(View.VISIBLE);
                                } else {
                                    if (otherOutputLayout != null)
                                        otherOutputLayout.setVisibility(View.GONE);
                                }
                                // Reassigned on each pass, so after the loop it holds every
                                // confirmed index.
                                selectedItems = list.toArray(new Integer[list.size()]);
                            }

                            // With indices {0,2}, outputTotal becomes label0+label2 and the
                            // spinner shows label0 followed by "...". With a single index,
                            // outputTotal stays "" and the spinner shows that label alone.
                            outputTotal = "";
                            if (selectedItems.length > 0) {
                                if (selectedItems.length > 1) {
                                    for (int j = 0; j < selectedItems.length; j++) {
                                        String select = activity.getResources().getStringArray(R.array.fluid_output_type)[selectedItems[j]];
                                        outputTotal = outputTotal + select;
                                    }
                                    spinner.setText(activity.getResources().getStringArray(R.array.fluid_output_type)[selectedItems[0]] + "...");
                                } else {
                                    spinner.setText(activity.getResources().getStringArray(R.array.fluid_output_type)[selectedItems[0]]);
                                }
                            } else {
                                spinner.setText(activity.getResources().getString(R.string.select_method));
                            }
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .show();
        } catch (NullPointerException e) {
            Log.e("FluidOutputCFragment", "Found NullPointerException " + e.getLocalizedMessage());
        }
    }


    /**
     * Follows the output dialog's flow without its NullPointerException guard; here index 4 is the
     * option with free text, matching selection 5 in submitObservation.
     */
    @OnClick(R.id.personal_care_spinner)
    public void showMultiChoicePersonalCare() {
        new MaterialDialog.Builder(activity)
                .title(R.string.personal_care)
                .items(R.array.fluid_personal_care_type)
                .itemsCallbackMultiChoice(selectedPersonalCareItems, (dialog, which, text) -> true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    if (dialog.getSelectedIndices().length == 0) {
                        personalCareSpinner.setText(activity.getResources().getString(R.string.select_method));
                        selectedPersonalCareItems = new Integer[0];
                        if (otherPersonalCareLayout != null)
                            otherPersonalCareLayout.setVisibility(View.GONE);
                    } else {
                        // A fresh list on each confirm keeps earlier picks from piling up.
                        listPersonalCare = new ArrayList<>();
                        for (int i = 0; i < dialog.getSelectedIndices().length; i++) {

                            listPersonalCare.add(dialog.getSelectedIndices()[i]);
                            if (dialog.getSelectedIndices()[i] == 4) {
                                if (otherPersonalCareLayout != null)
                                    otherPersonalCareLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (otherPersonalCareLayout != null)
                                    otherPersonalCareLayout.setVisibility(View.GONE);
                            }
                            selectedPersonalCareItems = listPersonalCare.toArray(
                                    new Integer[listPersonalCare.size()]);
                        }
                        if (selectedPersonalCareItems.length > 0) {
                            if (selectedPersonalCareItems.length > 1) {

                                // personalCareTotal is rebuilt only when several items are chosen.
                                personalCareTotal = "";
                                for (int i = 0; i < selectedPersonalCareItems.length; i++) {
                                    String select = activity.getResources().getStringArray(R.array.fluid_personal_care_type)[selectedPersonalCareItems[i]];
                                    personalCareTotal = personalCareTotal + select;
                                }
                                personalCareSpinner.setText(activity.getResources().getStringArray(R.array.fluid_personal_care_type)[selectedPersonalCareItems[0]] + "...");

                            } else {
                                personalCareSpinner.setText(activity.getResources().getStringArray(R.array.fluid_personal_care_type)[selectedPersonalCareItems[0]]);
                            }
                        } else {
                            personalCareSpinner.setText(activity.getResources().getString(R.string.select_method));
                        }
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean b) {
        // Checked means care was given, so the chart fields show and the reason block hides.
        // Either way, the reason spinner and its free text are reset so an old reason does not
        // carry across a toggle.
        careGivenReasonLinearLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(b ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    /**
     * Position 4 of the reason spinner shows the free-text box, which is cleared when another
     * position is chosen.
     */
    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4) {
            careGivenOtherEdit.setText("");
        }
    }

    @OnClick(R.id.urine_submit)
    public void submitClicked() {

        if (careGivenSwitch.isChecked()) {
            // The button is disabled before validation so a second tap cannot start another
            // validation while the presenter works.
            submitButton.setEnabled(false);
            presenter.validateEntries(spinner.getText().toString(), outputTotal, otherOutputMethod.getText().toString().trim(),
                    personalCareSpinner.getText().toString(), personalCareTotal, otherPersonalCare.getText().toString(), urineAmount.getText().toString());
        } else {
            submitButton.setEnabled(false);
            // In this branch careGivenSwitch.isChecked() is always false.
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(),
                    additionalInformation.getText().toString().trim());
        }
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {

        // Done on the last field submits just like the button; returning true consumes the action,
        // and other actions fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitClicked();
            Utils.hideSoftKeyboard(activity);
            return true;
        }

        return false;
    }

    @OnClick(R.id.urine_cancel)
    public void cancelClicked() {
        // Here the approximation is sent as 1 or 0, as in isViewEmpty, while submitObservation
        // sends it as 2 or 1.
        presenter.verifyEmptyViews(spinner.getText().toString(), otherOutputMethod.getText().toString(), urineAmount.getText().toString(),
                approximation.isChecked() ? 1 : 0, catheterisedSpinner.getSelectedItemPosition(),
                personalCareSpinner.getText().toString(), additionalInformation.getText().toString());
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {

        // Passing this as the listener routes the choice to onTimeSet. The picker opens at the
        // current clock time in 24-hour mode, not at the time shown in the field.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, this,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true);

        timePickerDialog.show();
    }

    @OnClick(R.id.urine_volume_plus)
    public void increaseUrineVolume() {
        // Does nothing while the field is empty; otherwise the presenter gets the current amount
        // parsed as an int.
        if (!StringUtils.isEmpty(urineAmount.getText().toString()))
            presenter.increaseUrineVolume(Integer.parseInt(urineAmount.getText().toString()));
    }

    @OnClick(R.id.urine_volume_minus)
    public void decreaseUrineVolume() {
        if (!StringUtils.isEmpty(urineAmount.getText().toString()))
            presenter.decreaseUrineVolume(Integer.parseInt(urineAmount.getText().toString()));
    }

    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null) timePickerTV.setText(time);
    }

    @Override
    public void closeScreen() {
        if (submitted != null) submitted.actionCanceled();
    }


    @Override
    public void dialogProgressLost() {
        // OK calls closeScreen, which reports the action as canceled to the submitted listener;
        // Cancel does nothing.
        Utils.showOkCancelDialog(context, getString(R.string.cancel_action), (dialog, which) -> closeScreen(), (dialog, which) -> {
        });
    }

    @Override
    public void submitObservation() {

        this.outputMethod = new ArrayList<>();

        // Adding one turns a dialog index into a selection code: indices {0,3} become selections 1
        // and 4, and only the entry with 4 gets the free text.
        for (int i = 0; i < selectedItems.length; i++) {
            this.outputMethod.add(new FluidOutputTypeApiModel(selectedItems[i] + 1, ""));
        }

        for (int j = 0; j < this.outputMethod.size(); j++) {
            if (this.outputMethod.get(j).getSelection() == 4)
                this.outputMethod.get(j).setOtherSelectionContent(otherOutputMethod.getText().toString());
        }

        personalCareType = new ArrayList<>();

        // Same shift for personal care: index 4 becomes selection 5, the only entry that gets
        // otherPersonalCare's text.
        for (int i = 0; i < selectedPersonalCareItems.length; i++) {
            personalCareType.add(new PersonalCareApiModel(selectedPersonalCareItems[i] + 1, ""));
        }

        for (int j = 0; j < personalCareType.size(); j++) {
            if (personalCareType.get(j).getSelection() == 5)//5 is for other selection
                personalCareType.get(j).setOtherSelectionContent(otherPersonalCare.getText().toString());
        }

        // In the care-given branch, the third argument is 2 and the amount is parsed from the
        // field. The approximation is sent as 2 when on and 1 when off, followed by the
        // catheterised position and the chosen personal care list.
        if (careGivenSwitch.isChecked()) {
            presenter.submitChart(
                    datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(),
                    2,
                    0,
                    "",
                    outputMethod,
                    new ArrayList<>(),
                    Integer.parseInt(
                            urineAmount != null ? urineAmount.getText().toString() : ""
                    ),
                    approximation.isChecked() ? 2 : 1,
                    catheterisedSpinner.getSelectedItemPosition(),
                    0,
                    0,
                    "",
                    0,
                    0,
                    "",
                    "",
                    personalCareType,
                    additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    residentId,
                    creatActionId,
                    HawkHelper.getUserID()
            );
        } else {
            // In the care-not-given branch, the third argument is 1 and the reason position and
            // its free text are sent. The output list has one entry with selection 0, the amounts
            // are zero, and personal care is empty, so any choices made in the dialogs are not
            // sent.
            presenter.submitChart(
                    datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(),
                    1,
                    careGivenReasonSpinner.getSelectedItemPosition(),
                    careGivenOtherEdit.getText().toString(),
                    Collections.singletonList(new FluidOutputTypeApiModel(
                            0,
                            "")
                    ),
                    new ArrayList<>(),
                    0,
                    0,
                    0,
                    0,
                    0,
                    "",
                    0,
                    0,
                    "",
                    "",
                    new ArrayList<>(),
                    additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    residentId,
                    creatActionId,
                    HawkHelper.getUserID()
            );
        }
    }

    @Override
    public void notificationMessage(int message) {
        // The message resource is resolved here and shown through the helper, which also receives
        // the submit button.
        Utils.showNotificationDialog(context, getString(message), submitButton);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
        // The chosen time is wrapped in a LocalTime and sent with the current time for the
        // presenter's check; this method does not change the time field.
        presenter.verifyTime(chartUtils, new LocalTime(hours, minutes), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter sleeps before unbind, because after unbind the bound view fields can no
        // longer be used.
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
        // destroy runs on every pause and again in onDestroy, each time on the same presenter
        // built in onCreate, which resuming does not rebuild.
        if (presenter != null) presenter.destroy();
    }

    @Override
    public void success() {
        // Records the last UI action in Crashlytics before the success feedback.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "FluidOutputC_submit");
        // Uses the application context so the toast does not depend on this fragment's activity.
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null) submitted.actionSubmitted();
    }

    @Override
    public void loadingView(boolean b) {
    }

    @Override
    public void stopUserInteractions(boolean b) {
    }

    @Override
    public void updateContinenceText(int i) { }

    @Override
    public void updateUrineVolume(String to) {
        // Goes through the text watcher, so any value above 1000 is reset to "0".
        urineAmount.setText(String.valueOf(to));
    }

    @Override
    public void chartOutputCombinedCreated(FluidCombinedChartApiModel chartModel) {
        presenter.submitFluidChart(chartModel);
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyValue, int heightResident, Integer actionId) {
        // Only the two ids are kept for submitObservation; the name, daily value and height are
        // ignored, and the form is cleared for the newly selected resident.
        this.residentId = residentId;
        this.creatActionId = actionId;
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {

        // Short-circuits: with no presenter, or when the fragment is hidden, the form counts as
        // empty and no views are read.
        return presenter == null || !isVisible() ||
                presenter.isViewEmpty(spinner.getText().toString(), otherOutputMethod.getText().toString(),
                        urineAmount.getText().toString(), approximation.isChecked() ? 1 : 0,
                        catheterisedSpinner.getSelectedItemPosition(), personalCareSpinner.getText().toString(),
                        additionalInformation.getText().toString());
    }

    @Override
    protected void removeDataFromViews() {
        // Clears the form only while the fragment is visible.
        if (isVisible()) {
            // A set clear-views flag skips exactly one clearing and is then reset; the care-given
            // switch, reason spinner and reason text are left as they are in either case.
            if (!HawkHelper.getClearViewsFlag()) {
                spinner.setText(activity.getResources().getString(R.string.select_method));
                otherOutputMethod.setText("");
                selectedItems = new Integer[0];
                selectedPersonalCareItems = new Integer[0];
                outputTotal = "";
                personalCareTotal = "";
                otherPersonalCare.setText("");
                updateUrineVolume("0");
                // Keeps the presenter's urineVolume field equal to the "0" shown in the view.
                presenter.urineVolume = 0;
                approximation.setChecked(false);
                catheterisedSpinner.setSelection(0);
                personalCareSpinner.setText(activity.getResources().getString(R.string.select_method));
                additionalInformation.setText("");
            } else HawkHelper.storeClearViewsFlag(false);
        }
    }

    @Override
    public void errorTimeFrame(int s, int past, int future) {
        // The message resource is formatted with the past and future values, in that order.
        Utils.showNotificationDialog(context, String.format(context.getString(s), past, future), submitButton);
    }
}
