/*
 * Fills in and sends a restraint chart for the resident chosen through listItemSelected. Submit,
 * or Done on the additional information field, hands the screen's values to RestraintPresenter for
 * checking; the RestraintView callbacks submitObservation, chartCreated, success,
 * notificationMessage and errorTimeFrame carry the flow on from there, so the fragment only reads
 * views and reacts. Spinner and switch handlers show or hide the matching "other" and devices
 * fields and clear whatever they hide. The presenter is built in onViewCreated or onResume and
 * released through sleep and destroy as the fragment is paused or torn down.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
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
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.chart.Restraint;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.RestraintView;
import renroVik.pointOfCare.presentation.ui.views.presenters.RestraintPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalTime;

/**
 * Restraint chart screen. With the care-given switch on, the type of restraint (and for physical
 * restraint the devices used), the triggers, the interventions, the time removed from restraint and
 * whether a discussion of risk took place are sent. With it off, only the care-given reason fields
 * and the additional information are sent.
 */
public class RestraintFragment extends BaseActionFragment implements RestraintView {

    /**
     * Positions in restraint_type_spinner, triggers_spinner and physical_restraint_devices that
     * RestraintPresenter.validateEntries checks.
     */
    private static final int TYPE_PHYSICAL = 2;
    private static final int TYPE_OTHER = 4;
    private static final int TRIGGER_OTHER = 5;
    /**
     * PHYSICAL_OTHER is a zero-based index into physical_restraint_devices and is compared against
     * selectedDevices, while the other three are compared with spinner positions.
     */
    private static final int PHYSICAL_OTHER = 5;

    /**
     * Hidden once the view is created and shown again only while the presenter reports loading
     * through loadingView.
     */
    @BindView(R.id.progress_layout_background)
    View progressLayout;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.restraint_submit)
    Button restraintSubmit;
    @BindView(R.id.restraint_cancel)
    Button restraintCancel;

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
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;

    @BindView(R.id.discussionOfRiskSwitch)
    Switch discussionOfRiskSwitch;
    @BindView(R.id.discussionOfRiskToolTipLayout)
    LinearLayout discussionOfRiskToolTipLayout;
    @BindView(R.id.hoursEditText)
    EditText hoursEditText;
    @BindView(R.id.minsEditText)
    EditText minsEditText;

    @BindView(R.id.typeOfRestraintSpinner)
    Spinner typeOfRestraintSpinner;
    @BindView(R.id.typeRestraintSpinnerOtherLayout)
    LinearLayout typeRestraintSpinnerOtherLayout;
    @BindView(R.id.typeRestraintSpinnerOtherEditText)
    EditText typeRestraintSpinnerOtherEditText;

    @BindView(R.id.physicalRestraintDevicesLayout)
    LinearLayout physicalRestraintDevicesLayout;
    /**
     * A TextView used as the devices picker: tapping it opens showMultiChoice, and its text lists
     * the ticked device names or the select_devices prompt.
     */
    @BindView(R.id.physicalRestraintDevicesSpinner)
    TextView physicalRestraintDevicesSpinner;
    @BindView(R.id.physicalOtherLayout)
    LinearLayout physicalOtherLayout;
    @BindView(R.id.physicalOtherEditText)
    EditText physicalOtherEditText;

    @BindView(R.id.triggersSpinner)
    Spinner triggersSpinner;
    @BindView(R.id.triggersOtherLayout)
    LinearLayout triggersOtherLayout;
    @BindView(R.id.triggersOtherEditText)
    EditText triggersOtherEditText;

    @BindView(R.id.interventionRestraintEditText)
    EditText interventionRestraintEditText;
    @BindView(R.id.intervetionsEditText)
    EditText intervetionsEditText;
    @BindView(R.id.additional_information)
    EditText additionalInformation;

    /**
     * Indices of physical_restraint_devices ticked in the multi-choice dialog.
     */
    private Integer[] selectedDevices = new Integer[0];

    /**
     * Set in listItemSelected and passed unchanged in both submitChart calls; actionId is an
     * Integer and goes on as given.
     */
    private int residentId;
    private Integer actionId;
    private RestraintPresenter presenter;
    private Context context;
    private Activity activity;
    private Unbinder unbinder;
    private ChartsUtils chartUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is taken once here and reused for dialogs, toasts and the keyboard, so
        // those calls rely on the fragment having been attached when it was created.
        context = activity = getActivity();
        chartUtils = new ChartsUtils();
        // Hawk must be built before submitObservation reads "designation" and the HawkHelper values.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_restraint, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The null check keeps the same presenter when the view is recreated; onResume builds one
        // too if this has not run.
        if (presenter == null)
            presenter = new RestraintPresenter(this, chartUtils, db, apiService);

        progressLayout.setVisibility(View.GONE);
        updateDateTime(datePickerTV, timePickerTV);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.restraint_type_spinner), typeOfRestraintSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.triggers_spinner), triggersSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        // The checked-change handler fires only on later changes, so the tool tip is matched to
        // the switch's starting state here.
        discussionOfRiskToolTipLayout.setVisibility(discussionOfRiskSwitch.isChecked() ? View.GONE : View.VISIBLE);
        Utils.hideKeyboard(view, activity);
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnClick(R.id.restraint_submit)
    public void restraintSubmitClicked() {
        // The button is disabled before validation, so a repeated tap cannot start a second one.
        restraintSubmit.setEnabled(false);
        // With the switch on only the restraint fields are checked; with it off only the
        // care-given reason fields and additional information are.
        if (careGivenSwitch.isChecked()) {
            // The devices "other" flag goes as PHYSICAL_OTHER when that device is ticked and 0
            // otherwise, alongside whether any device is ticked at all.
            presenter.validateEntries(typeOfRestraintSpinner.getSelectedItemPosition(),
                    typeRestraintSpinnerOtherEditText.getText().toString().trim(),
                    isPhysicalOtherSelected() ? PHYSICAL_OTHER : 0, selectedDevices.length > 0,
                    physicalOtherEditText.getText().toString().trim(),
                    triggersSpinner.getSelectedItemPosition(), triggersOtherEditText.getText().toString().trim());
        } else {
            // The first argument is always false here, since this branch runs only with the switch
            // off.
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
        }
    }

    @OnClick(R.id.restraint_cancel)
    public void restraintCancelClicked() {
        // An empty screen closes at once; anything entered asks for confirmation first, and only
        // OK closes it.
        if (isViewEmpty())
            closeScreen();
        else
            dialogProgressLost();
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Other editor actions return false so the keyboard handles them as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            restraintSubmitClicked();
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    /**
     * Switching on shows the restraint fields and hides the reason block. Each toggle resets the
     * reason spinner and clears the "other" text.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {
        careGivenReasonLinearLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    @OnItemSelected(R.id.careGiven_reason_spinner)
    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Position 4 of careGiven_spinner is the free-text "other" reason.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4)
            careGivenOtherEdit.setText("");
    }

    /**
     * The tool tip reminds the carer of the discussion of risk while it is not marked as done.
     */
    @OnCheckedChanged(R.id.discussionOfRiskSwitch)
    public void discussionOfRiskSwitch(boolean isChecked) {
        discussionOfRiskToolTipLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Physical restraint shows the devices row and "Other" its free-text field. Leaving physical
     * restraint clears the chosen devices.
     */
    @OnItemSelected(R.id.typeOfRestraintSpinner)
    public void typeOfRestraintSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Example: choosing position 4 shows the type "other" field and hides the devices row,
        // clearing the ticked devices; choosing 2 hides the "other" field, clears its text and
        // shows the devices row, keeping any devices already ticked.
        typeRestraintSpinnerOtherLayout.setVisibility(position == TYPE_OTHER ? View.VISIBLE : View.GONE);
        if (position != TYPE_OTHER)
            typeRestraintSpinnerOtherEditText.setText("");
        physicalRestraintDevicesLayout.setVisibility(position == TYPE_PHYSICAL ? View.VISIBLE : View.GONE);
        if (position != TYPE_PHYSICAL)
            clearDevices();
    }

    @OnItemSelected(R.id.triggersSpinner)
    public void triggersSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Example: position 5 shows the triggers "other" field; any other position hides it and
        // empties its text, so stale text is never sent.
        triggersOtherLayout.setVisibility(position == TRIGGER_OTHER ? View.VISIBLE : View.GONE);
        if (position != TRIGGER_OTHER)
            triggersOtherEditText.setText("");
    }

    /**
     * Opens the list of physical restraint devices. The ticked ones are kept in selectedDevices and
     * their names shown in the devices row.
     */
    @OnClick(R.id.physicalRestraintDevicesSpinner)
    public void showMultiChoice() {
        final String[] devices = getResources().getStringArray(R.array.physical_restraint_devices);
        // The dialog opens with selectedDevices already ticked, so reopening it shows the earlier
        // choice.
        new MaterialDialog.Builder(activity)
                .title(R.string.physical_restraint_devices)
                .items(R.array.physical_restraint_devices)
                .itemsCallbackMultiChoice(selectedDevices, (dialog, which, text) -> true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, action) -> {
                    // Cancel leaves selectedDevices as it was; a null selection from the dialog
                    // becomes an empty array.
                    selectedDevices = dialog.getSelectedIndices() != null ? dialog.getSelectedIndices() : new Integer[0];
                    StringBuilder names = new StringBuilder();
                    // Example: with indices 1 and 3 ticked the row reads the names at those
                    // positions of the devices array joined by ", "; with none ticked it falls
                    // back to the select_devices prompt.
                    for (Integer index : selectedDevices) {
                        if (names.length() > 0) names.append(", ");
                        names.append(devices[index]);
                    }
                    // The dialog can outlive the bound views, and unbind() sets them to null, so
                    // each is checked before use.
                    if (physicalRestraintDevicesSpinner != null)
                        physicalRestraintDevicesSpinner.setText(selectedDevices.length > 0 ? names.toString() : getString(R.string.select_devices));
                    if (physicalOtherLayout != null)
                        physicalOtherLayout.setVisibility(isPhysicalOtherSelected() ? View.VISIBLE : View.GONE);
                })
                .show();
    }

    /**
     * The == between an Integer element and the int constant unboxes the element, so the match is
     * by value.
     */
    private boolean isPhysicalOtherSelected() {
        for (Integer index : selectedDevices) {
            if (index == PHYSICAL_OTHER) return true;
        }
        return false;
    }

    /**
     * Used when the restraint type leaves physical and on reset; it empties the stored indices as
     * well as the row text and the devices "other" field.
     */
    private void clearDevices() {
        selectedDevices = new Integer[0];
        physicalRestraintDevicesSpinner.setText(getString(R.string.select_devices));
        physicalOtherLayout.setVisibility(View.GONE);
        physicalOtherEditText.setText("");
    }

    /**
     * One entry per ticked device, sent as its list index plus one like the other charts'
     * multi-choice lists; the "Other" entry carries the free text.
     */
    private List<Restraint.PhysicalRestraintDevices> getDevicesList() {
        List<Restraint.PhysicalRestraintDevices> devices = new ArrayList<>();
        for (Integer index : selectedDevices) {
            Restraint.PhysicalRestraintDevices device = new Restraint.PhysicalRestraintDevices();
            // Example: ticking index 5 sends selection 6 with isotherselection true and the typed
            // text; index 0 sends selection 1 with empty content.
            device.setSelection(index + 1);
            device.setIsotherselection(index == PHYSICAL_OTHER);
            device.setOtherselectioncontent(index == PHYSICAL_OTHER ? physicalOtherEditText.getText().toString() : "");
            devices.add(device);
        }
        return devices;
    }

    /**
     * Hours and minutes as "h:mm", or "" when neither was entered.
     */
    private String getTimeRemoved() {
        String hours = hoursEditText.getText().toString().trim();
        String mins = minsEditText.getText().toString().trim();
        // Example: hours "2" with minutes empty gives "2:00" and minutes "30" alone gives "0:30";
        // the values are passed as typed, so "2" and "5" give "2:5".
        if (hours.isEmpty() && mins.isEmpty()) return "";
        return (hours.isEmpty() ? "0" : hours) + ":" + (mins.isEmpty() ? "00" : mins);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int min) {
        // The time text is not set here; it changes only when the presenter calls updateTimeView.
        presenter.verifyTime(chartUtils, new LocalTime(hour, min), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void submitObservation() {
        // Switch on sends care given 2 with the restraint fields; switch off sends 1 with the reason
        // and empty restraint fields.
        if (careGivenSwitch.isChecked()) {
            // The reason position and text go as 0 and empty, the devices as the list built from
            // selectedDevices, and the discussion of risk as 2 when checked and 1 when not, the
            // same coding as care given.
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), 2, 0, "",
                    intervetionsEditText.getText().toString(), interventionRestraintEditText.getText().toString(),
                    triggersOtherEditText.getText().toString(), triggersSpinner.getSelectedItemPosition(),
                    physicalOtherEditText.getText().toString(), getDevicesList(),
                    typeRestraintSpinnerOtherEditText.getText().toString(), typeOfRestraintSpinner.getSelectedItemPosition(),
                    getTimeRemoved(), discussionOfRiskSwitch.isChecked() ? 2 : 1,
                    additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"),
                    residentId, actionId, HawkHelper.getUserID());
        } else {
            // The restraint fields go as empty strings, position 0 and an empty list, and the
            // discussion of risk as 0, a value the other branch never sends.
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), 1,
                    careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(),
                    "", "", "", 0, "", new ArrayList<>(), "", 0, "", 0,
                    additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"),
                    residentId, actionId, HawkHelper.getUserID());
        }
    }

    @Override
    public void chartCreated(Restraint chart) {
        // The chart built by the presenter is handed straight back to it to be sent.
        presenter.submitRestraintObservation(chart);
    }

    @Override
    public void success() {
        // Records the last screen action as a Crashlytics custom key so later crash reports carry
        // it.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "Restraint_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        // submitted may be null, in which case only the toast is shown.
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    @Override
    public void notificationMessage(int message) {
        Utils.showNotificationDialog(getContext(), getString(message), restraintSubmit);
    }

    @Override
    public void errorTimeFrame(int errorMessage, int pastTimeFrameDays, int futureTimeFrameHours) {
        // The string resource needs two format slots, filled in order with the past-days and the
        // future-hours limit.
        Utils.showNotificationDialog(context, String.format(context.getString(errorMessage), pastTimeFrameDays, futureTimeFrameHours), restraintSubmit);
    }

    @Override
    public void loadingView(boolean isLoading) {
        // The null check covers a presenter call arriving after the views were unbound.
        if (progressLayout != null)
            progressLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dialogProgressLost() {
        // The negative listener is empty, so that choice leaves the entries as they are.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action), (dialog, id) -> closeScreen(), (dialog, id) -> {
        });
    }

    @Override
    public void stopUserInteractions(boolean stop) {
    }

    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        // A newly chosen resident stores its ids and clears the previous entries; the name, fluid
        // amount and height are not used by this chart.
        this.residentId = residentId;
        this.actionId = actionId;
        removeDataFromViews();
    }

    /**
     * Only the typed-in fields and the two spinners count as input.
     */
    @Override
    public boolean isViewEmpty() {
        // Without a presenter or while hidden the screen counts as empty, so cancel then closes it
        // without asking.
        return presenter == null || !isVisible() || (typeOfRestraintSpinner.getSelectedItemPosition() == 0
                && triggersSpinner.getSelectedItemPosition() == 0
                && intervetionsEditText.getText().toString().isEmpty()
                && interventionRestraintEditText.getText().toString().isEmpty()
                && additionalInformation.getText().toString().isEmpty());
    }

    @Override
    protected void removeDataFromViews() {
        // Nothing is cleared while the fragment is hidden; the care-given switch and its reason
        // fields are not reset in either case.
        if (isVisible()) {
            // A set flag skips this one clear and is then reset.
            if (!HawkHelper.getClearViewsFlag()) {
                // When the position changes this also runs typeOfRestraintSpinner, which hides the
                // type "other" and devices fields.
                typeOfRestraintSpinner.setSelection(0);
                typeRestraintSpinnerOtherEditText.setText("");
                clearDevices();
                triggersSpinner.setSelection(0);
                triggersOtherEditText.setText("");
                intervetionsEditText.setText("");
                interventionRestraintEditText.setText("");
                hoursEditText.setText("");
                minsEditText.setText("");
                // Unchecking fires discussionOfRiskSwitch, which shows the tool tip again.
                discussionOfRiskSwitch.setChecked(false);
                additionalInformation.setText("");
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null)
            presenter = new RestraintPresenter(this, chartUtils, db, apiService);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter field is kept after sleep and destroy, so onResume does not build a new
        // one while it is set.
        if (presenter != null)
            presenter.sleep();
        // unbind() sets the bound views to null and throws if called twice, so it runs once per
        // bind in onViewCreated.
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
        // Runs on every pause, before onDestroyView and onDestroy call the presenter again.
        if (presenter != null)
            presenter.destroy();
    }
}
